/*
 * Builds the STRender that callers use as a BaseRender. The four-argument overload also prepares a
 * SurfaceView to sit above the GL preview with a transparent surface, and registers it with
 * DrawOverlapHelper before building the same renderer.
 */
package com.quararen.beautify

import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView

object BeautyRenderFactory {

    fun createStRender(context: Context, glSurfaceView: GLSurfaceView, dialogAdapter: StDialogAdapter): BaseRender {
        return STRender(context, glSurfaceView, dialogAdapter)
    }
    fun createStRender(context: Context, glSurfaceView: GLSurfaceView, surfaceViewOverlap: StOverlap, dialogAdapter: StDialogAdapter): BaseRender {
        // The overlap becomes the single target DrawOverlapHelper draws into.
        DrawOverlapHelper.attachSurfaceViewOverlap(surfaceViewOverlap)
        // These Z-order calls put the overlap above the other surfaces, and the translucent format
        // lets cleared pixels show the GL preview underneath.
        surfaceViewOverlap.setZOrderOnTop(true);
        surfaceViewOverlap.setZOrderMediaOverlay(true);
        surfaceViewOverlap.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        return STRender(context, glSurfaceView, dialogAdapter)
    }

}
