/*
 * Mutable, Serializable holder for one user record, built with the no-argument constructor and
 * then filled field by field through setters. Being Serializable, the whole object can be written
 * out or put into a Bundle or Intent extra as one value. Some fields have both a getter and a
 * setter, while the rest are only ever set in this class.
 */
package com.ralsatra.qingxin.bean;

import java.io.Serializable;

/**
 * 本地保存的登录用户
 */
public class YueXiaUserBean implements Serializable {

    /**
     * Numeric id returned by getId; it is 0 until setId is called.
     */
    private int id;
    /**
     * Kept as a String, so any caller doing arithmetic on it has to parse it first.
     */
    private String gold;
    private String sig;
    private String avatar;
    private String user_nicename;
    private String signature;
    /**
     * Returned unchanged by getToken, and null until setToken runs.
     */
    private String token;
    private String city;
    private String coin;
    /**
     * Integer code stored as passed in; no range is checked here.
     */
    private int sex;
    private int level;
    private String chips;
    private String experience;
    private String max_exp;
    private int isauth;
    private String votestotal;
    private int is_improve;

    /**
     * Leaves every String field null and every int field 0 until the setters run.
     */
    public YueXiaUserBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChips(String chips) {
        this.chips = chips;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setMax_exp(String max_exp) {
        this.max_exp = max_exp;
    }

    public void setIsauth(int isauth) {
        this.isauth = isauth;
    }

    public void setVotestotal(String votestotal) {
        this.votestotal = votestotal;
    }

    public void setIs_improve(int is_improve) {
        this.is_improve = is_improve;
    }
}
