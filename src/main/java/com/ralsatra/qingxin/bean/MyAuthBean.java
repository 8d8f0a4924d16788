/*
 * Holds the real-name authentication status, where 1 means verified, and a show_award value for
 * the reward shown once authentication is done.
 */
package com.ralsatra.qingxin.bean;

/**
 * 实名认证状态（1 已认证）与认证完成后要展示的奖励
 */
public class MyAuthBean {
    private int auth_status;
    /**
     * An int flag; this class gives no meaning to its values, and callers decide what each one
     * means.
     */
    private int show_award;

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public int getShow_award() {
        return show_award;
    }

    public void setShow_award(int show_award) {
        this.show_award = show_award;
    }
}
