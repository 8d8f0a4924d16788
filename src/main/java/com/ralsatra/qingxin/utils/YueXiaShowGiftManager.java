/*
 * Shows queued gift banners one at a time inside a container. addGift only enqueues an entry.
 * showGift takes the head entry, inflates a banner naming the sender, receiver and gift, slides it
 * in from the left, waits, fades it out, removes it and then calls itself for the next entry. The
 * isShowing flag is shared by showGift and the fade-end callback so that only one banner is on
 * screen at once. Callers must call showGift after adding, because adding alone never starts
 * display.
 */
package com.ralsatra.qingxin.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

import java.util.LinkedList;

/**
 * 礼物横幅队列：收到的礼物依次从左侧滑入容器，停留后淡出，再显示下一个
 */
public class YueXiaShowGiftManager {

    /**
     * Milliseconds from the start of the slide-in until the fade-out begins; the 400 ms slide
     * falls inside this span.
     */
    private static final long SHOW_TIME = 3000;

    private final Activity mActivity;
    private final LinearLayout mGiftContainer;
    /**
     * Each entry is a three-element array ordered gift, sender, receiver, and showGift casts the
     * elements by that position.
     */
    private final LinkedList<Object[]> mGiftQueue = new LinkedList<>();
    private boolean isShowing = false;

    public YueXiaShowGiftManager(Activity activity, LinearLayout container) {
        mActivity = activity;
        mGiftContainer = container;
    }

    public void addGift(YueXiaACGiftModel gift, YueXiaACUserPublicInfoModel sender, YueXiaACUserPublicInfoModel receiver) {
        mGiftQueue.add(new Object[]{gift, sender, receiver});
    }

    public void showGift() {
        // Does nothing while a banner is up, when the queue is empty or when the activity is
        // finishing. Entries left in the queue wait for the next call.
        if (isShowing || mGiftQueue.isEmpty() || mActivity.isFinishing()) {
            return;
        }
        isShowing = true;
        Object[] item = mGiftQueue.poll();
        YueXiaACGiftModel gift = (YueXiaACGiftModel) item[0];
        YueXiaACUserPublicInfoModel sender = (YueXiaACUserPublicInfoModel) item[1];
        YueXiaACUserPublicInfoModel receiver = (YueXiaACUserPublicInfoModel) item[2];

        // Inflated with the container as parent so its layout params fit, but not attached;
        // addView attaches it below once its fields are filled.
        final View giftView = LayoutInflater.from(mActivity).inflate(R.layout.yue_xia_item_gift_tips, mGiftContainer, false);
        ((YueXiaAvatarView) giftView.findViewById(R.id.iv_sender_avatar)).setAvatarUrl(sender.getAvatarUrl());
        ((TextView) giftView.findViewById(R.id.tv_sender_name)).setText(sender.getName());
        ((TextView) giftView.findViewById(R.id.tv_gift_desc)).setText(String.format("送给%s %s", receiver.getName(), gift.getName()));
        YueXiaImageLoaderUtil.getInstance(mActivity).loadImage_glide(mActivity, gift.getIcon(),
                (ImageView) giftView.findViewById(R.id.iv_gift_icon));
        mGiftContainer.addView(giftView);
        YueXiaTLog.debug("show gift %s from %s", gift.getName(), sender.getUid());

        // Starts one full screen width to the left of its place, so the slide to zero comes in
        // from off-screen.
        giftView.setTranslationX(-YueXiaTDevice.getScreenWidth());
        giftView.animate().translationX(0).setDuration(400).setListener(null).start();
        giftView.postDelayed(new Runnable() {
            @Override
            public void run() {
                giftView.animate().alpha(0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The order matters here. The view is removed and the flag cleared before
                        // recursing, because otherwise the early-return check in showGift would
                        // stop the queue.
                        mGiftContainer.removeView(giftView);
                        isShowing = false;
                        showGift();
                    }
                }).start();
            }
        }, SHOW_TIME);
    }
}
