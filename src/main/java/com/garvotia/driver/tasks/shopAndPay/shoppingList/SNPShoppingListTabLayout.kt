/*
 * Tab strip with two tabs, to-do at position 0 and done at position 1, each showing a title and a
 * count badge in a custom view. The constructors only read the tab height; initShoppingListLayout
 * must then be called once to add the tabs. After that, selectTab, updateBadgeCount and
 * updateBadgeSelected find the tabs by position. Badge tint and opacity mark which tab is
 * selected.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.garvotia.driver.R

class SNPShoppingListTabLayout : TabLayout {
    private var tabHeightPx = 0
    private var todoTab: Tab? = null
    private var doneTab: Tab? = null
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context)
    }

    /**
     * Inserts a new tab at position and gives it a custom view inflated from shopping_list_tab,
     * with the title and badge count filled in. The badge background gets the interactive tint
     * when isSelected and the inactive tint otherwise.
     */
    private fun addTab(
        context: Context,
        position: Int,
        title: String,
        badgeCount: Int,
        isSelected: Boolean = false
    ): Tab {
        val tab = newTab()
        addTab(tab, position)
        val v = LayoutInflater.from(context).inflate(R.layout.shopping_list_tab, null)
        val tabTitle = v.findViewById<TextView>(R.id.title)
        val tabBadgeCount = v.findViewById<TextView>(R.id.badgeCount)
        tabTitle?.text = title

        tabBadgeCount?.text = badgeCount.toString()
        val tint = if (isSelected) R.color.cookbook_interactive_normal else R.color.cookbook_icon_inactive
        tabBadgeCount?.background?.setTint(ContextCompat.getColor(context, tint))
        // Setting the custom view refreshes the tab's view.
        tab.customView = v

        return tab
    }

    fun init(context: Context) {
        tabHeightPx = context.resources.getDimensionPixelSize(R.dimen.shopping_list_tab_height)
    }

    fun initShoppingListLayout(context: Context) {
        todoTab = addTab(context, 0, context.getString(R.string.snp_shopping_list_tab_incomplete), 0, true)
        doneTab = addTab(context, 1, context.getString(R.string.snp_shopping_list_tab_complete), 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeightPx, MeasureSpec.EXACTLY))
    }

    /**
     * Positions other than 0 or 1, or a call made before initShoppingListLayout, select nothing.
     */
    fun selectTab(position: Int) {
        when(position) {
            0 -> todoTab?.let { this.selectTab(it) }
            1 -> doneTab?.let { this.selectTab(it) }
        }
    }

    /**
     * Relies on to-do being at index 0 and done at index 1. A missing tab, custom view or badge is
     * skipped silently.
     */
    fun updateBadgeCount(todoCount: Int, completeCount: Int) {
        val todoText = this.getTabAt(0)?.customView?.findViewById<TextView>(R.id.badgeCount)
        todoText?.text  = todoCount.toString()
        val doneText = this.getTabAt(1)?.customView?.findViewById<TextView>(R.id.badgeCount)
        doneText?.text  = completeCount.toString()
    }

    /**
     * A selected badge gets the interactive tint at full opacity (255); an unselected badge gets
     * the disabled tint at half opacity (128).
     */
    fun updateBadgeSelected(context: Context, position: Int, isSelected: Boolean) {
        val badge = this.getTabAt(position)?.customView?.findViewById<TextView>(R.id.badgeCount)
        val tint = if (isSelected) R.color.cookbook_interactive_normal else R.color.cookbook_disabled
        badge?.background?.setTint(ContextCompat.getColor(context, tint))
        badge?.background?.alpha = if (isSelected) 255 else 128
    }
}
