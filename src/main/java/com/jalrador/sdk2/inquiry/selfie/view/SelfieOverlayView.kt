package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layer over the selfie camera's preview that holds the capture's overlay (face mask, progress
 * arc, hints). The overlay's drawing is not in the tree, so the layer stays empty.
 */
internal class SelfieOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
