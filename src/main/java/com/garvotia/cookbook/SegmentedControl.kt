/*
 * TabLayout styled as a segmented control. Each Option becomes a tab with a custom label view and
 * keeps the Option as its tag. Tab selection events are forwarded to `listener` with that tag cast
 * back to Option; the result is null when a tab carries no Option. The init block sets the
 * indicator, outline and ripple. Attaching to a window forces the height from a resource, and
 * setEnabled dims the control and passes the enabled state to every tab.
 */
package com.garvotia.cookbook

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.garvotia.cookbook.utils.getColorIntAttribute

class SegmentedControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    /**
     * Being a data class, two options with the same label and description are equal.
     */
    data class Option(val label: String, val contentDescription: String? = null)

    interface Listener {
        fun onOptionSelected(option: Option?)
        /**
         * Reselection and unselection have empty defaults, so a listener only has to handle
         * selection.
         */
        fun onOptionReselected(option: Option?) {}
        fun onOptionUnselected(option: Option?) {}
    }

    var listener: Listener? = null

    init {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                listener?.onOptionReselected(tab?.tag as? Option)
            }

            override fun onTabSelected(tab: Tab?) {
                listener?.onOptionSelected(tab?.tag as? Option)
            }

            override fun onTabUnselected(tab: Tab?) {
                listener?.onOptionUnselected(tab?.tag as? Option)
            }
        })

        // The bounds set only a bottom edge, which gives the indicator its height from the
        // dimension resource.
        val indicator = resources.getDrawable(R.drawable.cookbook_segmented_control_indicator, context.theme)?.apply {
            bounds = Rect().apply {
                bottom = resources.getDimensionPixelSize(R.dimen.cookbook_segmented_control_indicator_height)
            }
        }
        setSelectedTabIndicator(indicator)
        setSelectedTabIndicatorColor(context.getColorIntAttribute(R.attr.cookbookColorSecondary))
        setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_CENTER)
        setBackgroundResource(R.drawable.cookbook_segmented_control_outline)
        setUnboundedRipple(true)

        isTabIndicatorFullWidth = true
        tabIndicatorAnimationMode = TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC
    }

    private fun createTab(): Tab = newTab().apply {
        // Inflated against the tab's view for layout parameters but not attached; the tab takes it
        // as its custom view.
        customView = LayoutInflater.from(view.context)
                .inflate(R.layout.cookbook_segmented_control_label, view, false)
    }

    fun addOption(option: Option) {
        createTab().apply {
            text = option.label
            contentDescription = option.contentDescription
            tag = option
            // A new tab starts with the control's current enabled state, so options added while
            // disabled stay disabled.
            view.isEnabled = this@SegmentedControl.isEnabled
            addTab(this)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The height is overwritten on each attach, and reassigning layoutParams makes the new
        // height take effect.
        layoutParams.let {
            it.height = resources.getDimensionPixelSize(R.dimen.cookbook_segmented_control_height)
            layoutParams = it
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1.0f else .5f
        // The range includes tabCount itself; getTabAt returns null for that index and the safe
        // calls skip it.
        for (optionNum in 0..tabCount) {
            getTabAt(optionNum)?.view?.isEnabled = enabled
        }
    }

    fun setOptions(options: List<Option>) {
        // Existing tabs are cleared first, so the control ends up holding exactly the given
        // options in list order.
        removeAllTabs()
        options.forEach(::addOption)
    }
}
