/*
 * A ViewPager banner: setImageList copies the URLs and refreshes the adapter, each page is an
 * ImageView loaded through Glide, and a click opens the link at the same index through
 * YueXiaUIHelper.showWebView when one exists. Auto-advance runs on a main-looper Handler.
 * startPlay posts mPlayRunnable after INTERVAL milliseconds, and the runnable reposts itself each
 * time until setIsAutoPlay(false) or detaching removes it. Call startPlay after the lists are set,
 * and again after the view is re-attached, to resume advancing.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的图片横幅；设置了链接时，点第 i 张图打开第 i 个链接。
 */
public class YueXiaSlideShowView extends FrameLayout {

    private static final int INTERVAL = 3000;

    private ViewPager mViewPager;
    private List<String> mImageUrls = new ArrayList<>();
    private List<String> mLinkUrls = new ArrayList<>();
    private boolean isAutoPlay = true;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Wraps to the first page after the last: with 3 images and page 2 shown, (2+1)%3 = 0. It
     * reposts even with 0 or 1 image, so advancing starts by itself once more images arrive.
     */
    private Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mImageUrls.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public YueXiaSlideShowView(Context context) {
        this(context, null);
    }

    public YueXiaSlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new SlideAdapter());
    }

    public void setImageList(List<String> imageUrls) {
        // Copying means later changes to the caller's list don't alter what the adapter counts;
        // null becomes an empty list.
        mImageUrls = imageUrls == null ? new ArrayList<String>() : new ArrayList<>(imageUrls);
        // ViewPager throws an IllegalStateException if the adapter's count changes without this
        // notification.
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void setUrlList(List<String> linkUrls) {
        mLinkUrls = linkUrls == null ? new ArrayList<String>() : new ArrayList<>(linkUrls);
    }

    public void setIsAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
        // Turning autoplay on only sets the flag; advancing begins at the next startPlay.
        if (!autoPlay) {
            mHandler.removeCallbacks(mPlayRunnable);
        }
    }

    public void startPlay() {
        // Removing first keeps a repeated call from queueing a second loop, which would advance
        // twice per interval.
        mHandler.removeCallbacks(mPlayRunnable);
        if (isAutoPlay) {
            mHandler.postDelayed(mPlayRunnable, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting loop; a re-attached view stays still until startPlay is called
        // again.
        mHandler.removeCallbacks(mPlayRunnable);
    }

    private class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged, so new URLs are loaded instead of the old pages being kept.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView).load(mImageUrls.get(position)).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Links pair with images by index; images past the end of the link list do
                    // nothing on click.
                    if (position < mLinkUrls.size()) {
                        YueXiaUIHelper.showWebView(getContext(), mLinkUrls.get(position), "");
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
