package com.ralsatra.qingxin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.interf.YueXiaIImageLoader;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * description : 图片加载库的帮助类
 * 特色功能 ：
 * 1、加载图片
 * 2、圆角图片
 */

public class YueXiaImageLoaderUtil implements YueXiaIImageLoader {

    private DisplayImageOptions mHighDefiniteOption;
    private DisplayImageOptions userHeadBigOptions;
    private DisplayImageOptions userHeadOptions;
    private static final String RES_DRAWABLE = "drawable://";
    private static YueXiaImageLoaderUtil instance = null;

    /**
     * The constructor runs once, so only the first caller's context configures the loader and
     * later contexts are ignored. Synchronization stops two threads from both building and
     * initializing the loader.
     */
    public static synchronized YueXiaImageLoaderUtil getInstance(Context context) {
        if (instance == null) instance = new YueXiaImageLoaderUtil(context);
        return instance;
    }

    private YueXiaImageLoaderUtil(Context context) {
        File path = StorageUtils.getOwnCacheDirectory(context, "phoneLive/image/cache");
        // Decoded images for the memory cache are capped at 480x480, the memory cache at 6 MB and
        // the disk cache at 50 MB. Connect timeout is 5 s and read timeout 30 s. LIFO order makes
        // the newest requests load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 480)
                .threadPoolSize(3)
                .taskExecutor(Executors.newFixedThreadPool(3))
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(6 * 1024 * 1024)
                .diskCache(new UnlimitedDiskCache(path))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheExtraOptions(480, 480, null)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .denyCacheImageMultipleSizesInMemory()
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
                .build();
        // The loader is initialized here before any displayImage call, which every UIL-based
        // method below depends on.
        ImageLoader.getInstance().init(config);

        // Used only as a template that userHeadOptions clones.
        final DisplayImageOptions baseOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).decodingOptions(new BitmapFactory.Options())
                .resetViewBeforeLoading(false).build();

        // Cached in memory but not on disk. The view is cleared before loading, and the logo shows
        // while loading, for an empty URI and on failure.
        userHeadBigOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.yue_xia_logo)
                .showImageForEmptyUri(R.drawable.yue_xia_logo)
                .showImageOnFail(R.drawable.yue_xia_logo)
                .cacheInMemory(true).cacheOnDisk(false).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).decodingOptions(new BitmapFactory.Options())
                .resetViewBeforeLoading(true).build();

        // Same placeholders and sampling as the big-head set, but also cached on disk, with each
        // loaded image fading in over 300 ms.
        mHighDefiniteOption = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.yue_xia_logo)
                .showImageForEmptyUri(R.drawable.yue_xia_logo)
                .showImageOnFail(R.drawable.yue_xia_logo)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).decodingOptions(new BitmapFactory.Options())
                .displayer(new FadeInBitmapDisplayer(300)).resetViewBeforeLoading(true)
                .build();

        // Inherits EXACTLY_STRETCHED scaling, RGB_565 and no view reset from baseOptions, and
        // swaps in the default head placeholder.
        userHeadOptions = new DisplayImageOptions.Builder()
                .cloneFrom(baseOptions)
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(R.drawable.yue_xia_default_head)
                .showImageForEmptyUri(R.drawable.yue_xia_default_head)
                .showImageOnFail(R.drawable.yue_xia_default_head).build();
    }

    @Override
    public void loadImageUserHeadBig(Context context, String avatar, ImageView view) {
        if (avatar != null && !avatar.equals("")) {
            // A cache hit is set synchronously, skipping the loader and its placeholder; a miss
            // goes to the loader with the big-head options.
            Bitmap bm = ImageLoader.getInstance().getMemoryCache().get(avatar);
            if (bm == null) {
                ImageLoader.getInstance().displayImage(avatar, view, userHeadBigOptions);
            } else {
                view.setImageBitmap(bm);
            }
        }else {
            // No options are passed, so the configuration's default simple options apply to the
            // fallback drawable.
            ImageLoader.getInstance().displayImage(RES_DRAWABLE + R.drawable.yue_xia_logo, view);
        }
    }

    @Override
    public void loadImageUserHead(Context context,String avatar, ImageView view) {
        // Same flow as the big-head method, but with userHeadOptions and the default head drawable
        // as fallback.
        if (avatar != null && !avatar.equals("")) {
            Bitmap bm = ImageLoader.getInstance().getMemoryCache().get(avatar);
            if (bm == null) {
                ImageLoader.getInstance().displayImage(avatar, view, userHeadOptions);
            } else {
                view.setImageBitmap(bm);
            }
        }else {
            ImageLoader.getInstance().displayImage(RES_DRAWABLE + R.drawable.yue_xia_default_head, view);
        }
    }

    @Override
    public void loadImageHighDefinite(Context context, String url, ImageView view) {
        // A null or empty URL does nothing here, so the view keeps whatever it showed; the
        // listener overload shows the logo instead.
        if (url != null && !url.equals("")) {
            Bitmap bm = ImageLoader.getInstance().getMemoryCache().get(url);
            if (bm == null) {
                ImageLoader.getInstance().displayImage(url, view, mHighDefiniteOption);
            } else {
                view.setImageBitmap(bm);
            }
        }
    }

    @Override
    public void loadImageHighDefinite(Context context, String url, ImageView view, ImageLoadingListener listener) {
        // The listener is passed only on the cache-miss path; a cache hit or an empty URL never
        // calls it.
        if (url != null && !url.equals("")) {
            Bitmap bm = ImageLoader.getInstance().getMemoryCache().get(url);
            if (bm == null) {
                ImageLoader.getInstance().displayImage(url, view, mHighDefiniteOption, listener);
            } else {
                view.setImageBitmap(bm);
            }
        }else {
            ImageLoader.getInstance().displayImage(RES_DRAWABLE + R.drawable.yue_xia_logo, view);
        }
    }

    @Override
    public void loadImage_glide(Context context,String path, ImageView imageView) {
        // Glide loads the path with its own defaults and caching, independent of the UIL options
        // above.
        Glide.with(context).load(path)
                .into(imageView);
    }

    @Override
    public void loadImage_circle(Context context,String path, ImageView imageView) {
        // circleCrop crops the image to a circle.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                .circleCrop())
                .into(imageView);
    }

    @Override
    public void loadImage_round(Context context,String path, ImageView imageView,int radius) {
        // The radius is passed to GlideRoundedCornersTransformNew with CornerType.ALL.
        Glide.with(context)
                .load(path)
                .transform(new GlideRoundedCornersTransformNew(radius,
                        GlideRoundedCornersTransformNew.CornerType.ALL))
                .into(imageView);
    }

    @Override
    public void loadSourceImage_glide(Context context,int resId, ImageView imageView) {
        Glide.with(context).load(resId)
                .into(imageView);
    }

}
