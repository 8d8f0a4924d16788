// Stand-in for the Tencent IM SDK's V2TIMImageElem (com.tencent.imsdk.v2): the picture of an image message: the local path and its three images (original, thumbnail, large), here all pointing at the same picture.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    private final String mPath;
    private final List<V2TIMImage> mImages = new ArrayList<>();

    V2TIMImageElem(String path) {
        mPath = path;
        String url = path.contains("://") ? path : Uri.fromFile(new File(path)).toString();
        for (int i = 0; i < 3; i++) {
            mImages.add(new V2TIMImage(url));
        }
    }

    public String getPath() {
        return mPath;
    }

    public List<V2TIMImage> getImageList() {
        return mImages;
    }

    public static class V2TIMImage {
        private final String mUrl;

        V2TIMImage(String url) {
            mUrl = url;
        }

        public String getUrl() {
            return mUrl;
        }
    }
}
