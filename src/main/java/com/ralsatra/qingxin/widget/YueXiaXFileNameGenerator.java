package com.ralsatra.qingxin.widget;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 视频缓存文件名：取地址去掉参数后的 MD5，同一视频总是对应同一个缓存文件
 */
public class YueXiaXFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes());
            return String.format("%032x", new BigInteger(1, digest)) + ".mp4";
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(path.hashCode()) + ".mp4";
        }
    }
}
