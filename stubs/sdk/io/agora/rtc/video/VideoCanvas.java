// Stand-in for io.agora.rtc.video.VideoCanvas of the Agora RTC SDK 3.x: the view a user's video is
// drawn into.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
