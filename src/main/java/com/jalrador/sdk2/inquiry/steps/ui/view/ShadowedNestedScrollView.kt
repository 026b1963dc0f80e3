package com.jalrador.sdk2.inquiry.steps.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The scroll view that holds a UI step's components, above the footer sheet. */
internal class ShadowedNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs)
