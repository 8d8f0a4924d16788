// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects), plain: the vendor
// beauty renderer is not rebuilt. Told when the preview size changes (the stand-in never changes it).
package sensetime.senseme.com.effects.display;

public interface ChangePreviewSizeListener {
    void onChangePreviewSize(int previewW, int previewH);
}
