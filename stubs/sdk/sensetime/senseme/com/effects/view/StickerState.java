// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): download state of a sticker.
package sensetime.senseme.com.effects.view;

public enum StickerState {
    NORMAL_STATE, LOADING_STATE, DONE_STATE
}
