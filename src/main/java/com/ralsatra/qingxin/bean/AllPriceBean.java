/*
 * Data for the pricing page: the user's level, the current chat and call prices, and the price
 * tiers a user can choose for each.
 */
package com.ralsatra.qingxin.bean;

import java.util.List;

/**
 * 价格页：用户等级、当前私信与视频价格，以及各自可选的价格档
 */
public class AllPriceBean {
    /**
     * Each PriceBean pairs a tier's price with the level it needs; the lists are null until set.
     */
    private List<PriceBean> chat_price_config;
    private List<PriceBean> call_price_config;
    private int level;
    private int chat_price;
    private int call_price;

    public List<PriceBean> getChat_price_config() {
        return chat_price_config;
    }

    public void setChat_price_config(List<PriceBean> chat_price_config) {
        this.chat_price_config = chat_price_config;
    }

    public List<PriceBean> getCall_price_config() {
        return call_price_config;
    }

    public void setCall_price_config(List<PriceBean> call_price_config) {
        this.call_price_config = call_price_config;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getChat_price() {
        return chat_price;
    }

    public void setChat_price(int chat_price) {
        this.chat_price = chat_price;
    }

    public int getCall_price() {
        return call_price;
    }

    public void setCall_price(int call_price) {
        this.call_price = call_price;
    }
}
