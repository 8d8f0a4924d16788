/*
 * Holds the list of beginner tasks, where each ListBean is one task with its description, coin
 * reward and status.
 */
package com.ralsatra.qingxin.bean;

import java.util.List;

/**
 * 新手任务列表
 */
public class MyTaskBean {
    /**
     * Null until set, so callers must check it before they loop over it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条任务：说明、奖励赠币、状态（1 已领取）
     */
    public static class ListBean {
        private String desc;
        /**
         * Reward in bonus coins; status 1 marks a task whose reward has been claimed.
         */
        private int coin;
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
