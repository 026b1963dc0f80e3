package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.ColorInt
import com.garvotia.driver.R

/**
 * The bar atop an inquiry screen: a back button at the start and a close button at the end, each
 * shown only when the step allows it.
 */
internal class Pi2NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val backButton: ImageButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setBackgroundColor(0)
    }
    val closeButton: ImageButton = ImageButton(context).apply {
        setImageResource(R.drawable.pi2_shared_close_icon)
        setBackgroundColor(0)
    }

    init {
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    /** Shows back and close as the step allows; a tap on either calls its handler. */
    fun setState(showBack: Boolean, showClose: Boolean, onBack: () -> Unit, onClose: () -> Unit) {
        backButton.visibility = if (showBack) View.VISIBLE else View.INVISIBLE
        closeButton.visibility = if (showClose) View.VISIBLE else View.INVISIBLE
        backButton.setOnClickListener { onBack() }
        closeButton.setOnClickListener { onClose() }
    }

    /** Tints both buttons with the step's header button colour. */
    fun setControlsColor(@ColorInt color: Int) {
        backButton.setColorFilter(color)
        closeButton.setColorFilter(color)
    }
}
