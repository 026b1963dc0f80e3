package com.jalrador.sdk2.camera.camera2

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The surface the Camera2 capture path draws the selfie camera's preview on. The Camera2 path is not
 * in the tree; the selfie page shows the camera through CameraX's PreviewView.
 */
internal class Camera2PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs)
