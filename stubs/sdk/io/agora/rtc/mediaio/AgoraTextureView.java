// Stand-in for io.agora.rtc.mediaio.AgoraTextureView of the Agora RTC SDK 3.x: a plain TextureView.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AgoraTextureView extends TextureView {
    public AgoraTextureView(Context context) {
        super(context);
    }

    public AgoraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
