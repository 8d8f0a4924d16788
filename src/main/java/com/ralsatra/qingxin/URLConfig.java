package com.ralsatra.qingxin;

/**
 * 应用内网页地址：都在 YueXiaAppConfig.MAIN_URL 所指的服务器上
 */
public class URLConfig {
    /** 充值弹窗（网页里调用 appInterface.closePay() 关闭，地址须含 /appPayToast） */
    public static String APP_PAY_TOAST = YueXiaAppConfig.MAIN_URL + "page/appPayToast";
    /** 充值 */
    public static String RECHARGE = YueXiaAppConfig.MAIN_URL + "page/recharge";
    /** 收益 */
    public static String CASH_INCOME = YueXiaAppConfig.MAIN_URL + "page/cashIncome";
    /** 等级 */
    public static String LEVEL_PAGE = YueXiaAppConfig.MAIN_URL + "page/level";
    /** 邀请 */
    public static String INVITE_HOME = YueXiaAppConfig.MAIN_URL + "page/invite";
}
