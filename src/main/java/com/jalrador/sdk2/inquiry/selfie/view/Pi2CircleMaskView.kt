package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The selfie overlay's face mask (Pi2SelfieOverlayBinding.circleMask). Its drawing and animation are
 * not in the tree, so it is a plain view.
 */
internal class Pi2CircleMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
