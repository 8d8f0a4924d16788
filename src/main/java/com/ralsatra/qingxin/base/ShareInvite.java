/*
 * Holds the data of one share request from a web page: the share type, a picture, title, link,
 * content text and avatar. It has plain getters and setters only, and a new instance has type 0
 * until setType is called.
 */
package com.ralsatra.qingxin.base;

/**
 * 网页分享请求：网页通过 appInterface.shareJsBtn / shareToPyq 传入的 JSON。
 * type 为 0 时分享图片 picture，否则分享链接 link。
 */
public class ShareInvite {

    private int type;
    private String picture;
    private String title;
    private String link;
    private String content;
    private String avatar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
