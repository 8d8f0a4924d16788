/*
 * Implements the video cache library's FileNameGenerator. The authority that is kept includes any
 * port, and every name ends in .mp4 whatever the video's actual format.
 */
package com.ralsatra.qingxin.widget;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;
import com.tortenex.deviceunique.utils.Encryption;

/**
 * 视频缓存文件名：取地址去掉参数后的 MD5，同一视频总是对应同一个缓存文件
 */
public class YueXiaXFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
        return Encryption.INSTANCE.md5(path) + ".mp4";
    }
}
