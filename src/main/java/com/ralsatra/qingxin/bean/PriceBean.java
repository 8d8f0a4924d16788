/*
 * Holds one price tier: the level it needs and its price.
 */
package com.ralsatra.qingxin.bean;

/**
 * 一档价格：所需等级与每分钟（或每条）的价格
 */
public class PriceBean {
    private int level;
    private int price;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
