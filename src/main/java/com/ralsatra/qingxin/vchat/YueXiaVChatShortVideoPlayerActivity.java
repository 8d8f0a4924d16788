/*
 * Plays a list of short videos one per page in a vertically swiped pager, starting at the page
 * given by the POSITION extra. onCreate reads the video list from the MODEL extra, builds one
 * player per video up front and hands those same players to the pager adapter. Selecting a page,
 * or resuming, calls play, which releases every player before starting the chosen one. Broadcasts
 * with action send.gift are queued into a YueXiaShowGiftManager and shown over giftTips until the
 * activity is destroyed.
 */
package com.ralsatra.qingxin.vchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACVideoInfoModel;
import com.ralsatra.qingxin.utils.YueXiaImageLoaderUtil;
import com.ralsatra.qingxin.utils.YueXiaShowGiftManager;
import com.ralsatra.qingxin.widget.YueXiaXVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 短视频播放页：上下滑动切换主播的短视频，从 POSITION 开始播放；收到的礼物在 gift_tips 中显示
 */
public class YueXiaVChatShortVideoPlayerActivity extends YueXiaFullScreenModeActivity {

    /**
     * Used right after ButterKnife.bind in onCreate, so the binding must have set it by then.
     */
    YueXiaVerticalViewPager verticalViewpager;
    LinearLayout giftTips;

    /**
     * Starts empty so the loops and the adapter still work when the MODEL extra is missing;
     * otherwise it is replaced by the list from the intent.
     */
    private List<YueXiaACVideoInfoModel> mVideos = new ArrayList<>();
    /**
     * Index i holds the player for mVideos index i and is also pager position i; players are built
     * once in onCreate and reused as page views.
     */
    private final List<YueXiaXVideoPlayer> mPlayers = new ArrayList<>();
    private YueXiaShowGiftManager mShowGiftManager;

    private final BroadcastReceiver mGiftReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the bundle is ignored.
            Bundle bundle = intent.getBundleExtra("GIFT_BUNDLE");
            if (bundle == null) {
                return;
            }
            // Each extra must hold an object of the cast type or the cast fails; a missing key
            // comes back from getSerializable as null and is passed on as null.
            mShowGiftManager.addGift((YueXiaACGiftModel) bundle.getSerializable("GIFT_MODEL"),
                    (YueXiaACUserPublicInfoModel) bundle.getSerializable("SENDER_MODEL"),
                    (YueXiaACUserPublicInfoModel) bundle.getSerializable("RECEIVER_MODEL"));
            mShowGiftManager.showGift();
        }
    };

    /**
     * Covers the unchecked cast of the MODEL extra to a typed list.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_vchat_short_video_player);
        ButterKnife.bind(this);
        List<YueXiaACVideoInfoModel> videos = (List<YueXiaACVideoInfoModel>) getIntent().getSerializableExtra("MODEL");
        if (videos != null) {
            mVideos = videos;
        }
        // One player per video is created eagerly, so ten videos give ten player views before any
        // page is shown.
        for (int i = 0; i < mVideos.size(); i++) {
            YueXiaXVideoPlayer player = new YueXiaXVideoPlayer(this);
            player.setUp(mVideos.get(i).getVideoUrl(), "", 0);
            // The cover goes into the player's thumbnail view so a page shows an image before
            // playback starts.
            YueXiaImageLoaderUtil.getInstance(this).loadImage_glide(this, mVideos.get(i).getCoverUrl(), player.thumbImageView);
            mPlayers.add(player);
        }
        verticalViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPlayers.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the player view itself, so identity is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Adds the pre-built player rather than creating a view; destroyItem only detaches
                // it, so the same player can be added again later.
                container.addView(mPlayers.get(position));
                return mPlayers.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        verticalViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                play(position);
            }
        });
        // Defaults to the first page; the first playback does not depend on this call firing
        // onPageSelected, because onResume plays the current item.
        int position = getIntent().getIntExtra("POSITION", 0);
        verticalViewpager.setCurrentItem(position, false);

        // Created before the receiver is registered, so onReceive never sees a null manager.
        mShowGiftManager = new YueXiaShowGiftManager(this, giftTips);
        // Registered without export; the matching unregister is in onDestroy.
        registerReceiver(mGiftReceiver, new IntentFilter("send.gift"), Context.RECEIVER_NOT_EXPORTED);
    }

    private void play(int position) {
        // Also covers an empty list, where getCurrentItem still returns 0.
        if (position < 0 || position >= mPlayers.size()) {
            return;
        }
        // Releasing first means at most one video plays, even when pages change quickly.
        YueXiaXVideoPlayer.releaseAllVideos();
        mPlayers.get(position).startVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        play(verticalViewpager.getCurrentItem());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback while the activity is not in front; onResume starts the current page
        // again.
        YueXiaXVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mGiftReceiver);
    }
}
