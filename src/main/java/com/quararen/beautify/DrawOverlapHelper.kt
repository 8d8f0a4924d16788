/*
 * Draws a bitmap into one registered SurfaceView, with an optional red stroked outline, and can
 * wipe that view back to transparent. The state is shared across the whole process: the factory
 * registers the view, a caller sets overlap, STRender's handler asks for draws, and dettach drops
 * both references.
 */
package com.quararen.beautify

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.SurfaceView

object DrawOverlapHelper {

    /**
     * The bitmap that is stretched into the target rect; no drawing happens while it is null.
     */
    var overlap: Bitmap? = null
    var surfaceViewOverlap: SurfaceView? = null
        private set

    private val mPaint = Paint()

    init {
        mPaint.color = Color.rgb(240, 100, 100)
        mPaint.strokeWidth = 10f
        mPaint.style = Paint.Style.STROKE
    }

    fun attachSurfaceViewOverlap(overlap: SurfaceView) {
        surfaceViewOverlap = overlap
    }

    fun clearObjectImage() {
        // Nothing happens when the surface is missing or not valid, so calls made before the
        // surface exists or after it is gone do nothing.
        if (surfaceViewOverlap?.holder?.surface?.isValid != true) {
            return
        }
        val canvas = surfaceViewOverlap!!.holder.lockCanvas()
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            surfaceViewOverlap?.holder?.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * 绘制物体
     */
    fun drawObjectImage(rect: Rect, needDrawRect: Boolean) {
        if (surfaceViewOverlap == null || overlap == null) {
            return
        }
        if (surfaceViewOverlap?.holder?.surface?.isValid != true) {
            return
        }
        val canvas = surfaceViewOverlap!!.holder.lockCanvas()
        if (canvas != null) {
            // Every draw first clears the last frame, so only one outline and one image can be
            // seen at a time.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            if (needDrawRect)
                canvas.drawRect(rect, mPaint)
            val width = overlap!!.width
            val height = overlap!!.height
            // The source rect covers the whole bitmap, so it is scaled to fill the target without
            // keeping its aspect ratio. For example, a 100x50 image drawn into a 200x200 rect is
            // stretched to 200x200.
            canvas.drawBitmap(overlap!!, Rect(0, 0, width, height), rect, mPaint)
            surfaceViewOverlap?.holder?.unlockCanvasAndPost(canvas)
        }
    }

    fun dettach() {
        overlap = null
        surfaceViewOverlap = null
    }
}
