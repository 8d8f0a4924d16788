/*
 * A Glide bitmap transformation that redraws the source at its own size with corners rounded to
 * the given radius, leaving pixels outside the curve transparent. equals, hashCode and the disk
 * cache key are all built from the radius and corner type. As a result, Glide treats two instances
 * with equal values as the same transformation and can reuse cached results.
 */
package com.ralsatra.qingxin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：把图片的角切成半径 radius 的圆角（ALL：四个角）
 */
public class GlideRoundedCornersTransformNew extends BitmapTransformation {

    public enum CornerType {
        ALL
    }

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransformNew(int radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output takes the source's dimensions and a 32-bit format with alpha, so the cut
        // corners can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source's pixels inside the rounded rectangle. The CLAMP tile mode
        // has no effect here, because the rectangle matches the bitmap exactly.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransformNew
                && ((GlideRoundedCornersTransformNew) o).mRadius == mRadius
                && ((GlideRoundedCornersTransformNew) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text joins the class name, radius and corner type. Because the radius is stored
        // as a float, 12 becomes "12.0", so the key ends in "12.0ALL".
        messageDigest.update((getClass().getName() + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}
