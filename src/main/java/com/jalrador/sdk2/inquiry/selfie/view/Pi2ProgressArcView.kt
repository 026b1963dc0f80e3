package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The selfie overlay's progress arc (Pi2SelfieOverlayBinding.progressArc). Its drawing is not in the
 * tree, so it is a plain view.
 */
internal class Pi2ProgressArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
