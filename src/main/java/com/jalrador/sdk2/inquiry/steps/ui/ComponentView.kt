package com.jalrador.sdk2.inquiry.steps.ui

import android.view.View
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** A component of a screen with the view made for it. */
internal class ComponentView(
    val component: UiComponent?,
    val view: View,
)
