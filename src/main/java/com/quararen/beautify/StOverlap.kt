package com.quararen.beautify

import android.content.Context
import android.view.SurfaceView

/**
 * 叠在相机预览上的透明画布，DrawOverlapHelper 在上面画跟踪到的物体
 */
class StOverlap(context: Context) : SurfaceView(context)
