/*
 * Custom view that inflates its filter-box layout into itself and exposes two hooks: a selected
 * flag that is mirrored onto the indicator image, and a string resource for the label.
 */
package com.garvotia.driver.pay.version3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.garvotia.driver.R

class FilterBox(
        context: Context,
        attributeSet: AttributeSet? = null
    ) : FrameLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_filter_box, this, true)
    }

    /**
     * The frame's own selected state is passed on to the indicator, so the icon's state follows
     * the box.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<ImageView>(R.id.filterIndicator).isSelected = selected
    }

    fun setText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.filterText).setText(resId)
    }
}
