// Stand-in for cn.sharesdk.onekeyshare.OnekeyShare (MobTech ShareSDK share dialog; its share service
// can't be reached here): collects the share content and reports an error to the callback on show.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        // Nothing is shown and the context is ignored, unlike the real OnekeyShare, which opens
        // its share page; the platform given to onError is null unless setPlatform named a known
        // platform.
        Platform platform = ShareSDK.getPlatform((String) params.get("platform"));
        if (callback != null) {
            callback.onError(platform, Platform.ACTION_SHARE,
                    new IllegalStateException("share service is not available"));
        }
    }
}
