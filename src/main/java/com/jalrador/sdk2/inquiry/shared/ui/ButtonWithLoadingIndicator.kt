package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A button with a spinner over it: the button fills the width, the spinner (hidden until shown)
 * sits in its centre.
 */
internal class ButtonWithLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    val button: Button = Button(context).apply { id = View.generateViewId() }
    val progressBar: ProgressBar = ProgressBar(context).apply {
        id = View.generateViewId()
        isIndeterminate = true
        visibility = View.GONE
    }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(
            progressBar,
            LayoutParams(LayoutParams.WRAP_CONTENT, 0).apply {
                topToTop = button.id
                bottomToBottom = button.id
                startToStart = button.id
                endToEnd = button.id
            },
        )
    }
}
