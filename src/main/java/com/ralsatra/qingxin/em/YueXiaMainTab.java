/*
 * Defines the four bottom tabs of the main page in display order. Each tab carries a 1-based
 * index, a label, an icon resource and the page class to show, all read back through getters.
 */
package com.ralsatra.qingxin.em;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.fragment.YueXiaBroadcastFragment;
import com.ralsatra.qingxin.fragment.YueXiaRankingFragment;
import com.ralsatra.qingxin.hyphenate.YueXiaConversationMainFragment;
import com.ralsatra.qingxin.vchat.YueXiaVChatHomePageFragment;

/**
 * 主页底部的标签：序号、名称、图标、页面。序号 3 的消息标签带未读红点。
 */
public enum YueXiaMainTab {

    HOME(1, "首页", R.drawable.yue_xia_tab_home, YueXiaBroadcastFragment.class),

    RANK(2, "排行", R.drawable.yue_xia_tab_rank, YueXiaRankingFragment.class),

    /**
     * Index 3, the tab that the class comment says shows the unread red dot.
     */
    MESSAGE(3, "消息", R.drawable.yue_xia_tab_msg, YueXiaConversationMainFragment.class),

    ME(4, "我的", R.drawable.yue_xia_tab_mine, YueXiaVChatHomePageFragment.class);

    private int idx;
    private String resName;
    private int resIcon;
    /**
     * Page class returned by getClz; typed Class<?>, so the enum itself does not require any
     * particular base type.
     */
    private Class<?> clz;

    YueXiaMainTab(int idx, String resName, int resIcon, Class<?> clz) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getIdx() {
        return idx;
    }

    public String getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
