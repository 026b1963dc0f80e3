package com.jalrador.sdk2.inquiry.steps.ui.view

import android.content.Context
import android.view.View
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import java.lang.ref.WeakReference

/** The empty view that holds the gap between two children of a stack, and the components beside it. */
internal class StackGapView(context: Context) : View(context) {
    val associatedComponents: MutableList<WeakReference<UiComponent>> = mutableListOf()
}
