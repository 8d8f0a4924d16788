/*
 * Describes one page for the web container to show: its url and title, which are public fields,
 * and a flag for a transparent background.
 */
package com.ralsatra.qingxin.base;

/**
 * 网页容器要打开的内容：地址、标题，以及页面背景是否透明。
 */
public class WebTransportModel {

    public String url;
    public String title;
    /**
     * Defaults to false, so the page background is not transparent unless setTrans(true) is
     * called.
     */
    private boolean trans;

    public WebTransportModel() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTrans() {
        return trans;
    }

    public void setTrans(boolean trans) {
        this.trans = trans;
    }
}
