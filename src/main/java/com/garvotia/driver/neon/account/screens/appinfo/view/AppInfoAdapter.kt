/*
 * Turns a list of Section rows into a RecyclerView list of spacer rows and text rows. The fragment
 * supplies rows through setData, and getItemViewType maps each row's class to a view type.
 * onCreateViewHolder then inflates the matching holder, and onBindViewHolder fills item rows. Taps
 * on rows that have a navigation target go to the NavigationListener given at construction.
 */
package com.garvotia.driver.neon.account.screens.appinfo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.global.model.NavigationListener

class AppInfoAdapter(
    private val listener: NavigationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by setData; starts empty, so no rows show before the first render.
     */
    private var data: List<Section> = listOf()

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only Space and Item rows are supported; any other Section subtype throws here, before a
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is Space -> VIEWTYPE_SPACE
            is Item -> VIEWTYPE_ITEM
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(data[position] as Item)
        }
        // The final row hides its divider. This runs after bind, which always makes the divider
        // visible again, so a recycled holder that was once last does not keep it hidden. With 5
        // rows, only position 4 gets setLastItem.
        if (holder is ItemViewHolder && position == data.size - 1) {
            holder.setLastItem()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWTYPE_SPACE -> SpaceViewHolder.create(parent)
            VIEWTYPE_ITEM -> ItemViewHolder.create(parent, listener)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * Keeps the given list by reference and redraws every row, with no diffing.
     */
    fun setData(data: List<Section>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ItemViewHolder(val view: View, val listener: NavigationListener) : RecyclerView.ViewHolder(view) {

        private val line1 = view.findViewById<TextView>(R.id.line1)
        private val line2 = view.findViewById<TextView>(R.id.line2)
        private val arrow = view.findViewById<View>(R.id.arrow)
        private val lineBreak = view.findViewById<View>(R.id.linebreak)
        private val version get() = "5.25.2 (361)"

        /**
         * The click listener is set or cleared on every bind because holders are reused; without
         * the else branch, a row with no target could keep an earlier row's listener.
         */
        fun bind(item: Item) {
            if (item.navAction?.internalNavId != null || item.navAction?.extenalNav != null) {
                arrow.visibility = View.VISIBLE
                view.setOnClickListener { item.navAction?.let { nav -> listener.onNav(nav) } }
            } else {
                arrow.visibility = View.GONE
                view.setOnClickListener(null)
            }
            lineBreak.visibility = View.VISIBLE
            line1.text = view.context.getString(item.titleResId)
            // The app version row shows the fixed version string instead of a subtitle resource.
            // Other rows show their subtitle, or no text when subtitleResId is null.
            line2.text = if (item.titleResId == R.string.app_info_app_version) {
                version
            } else {
                item.subtitleResId?.let { view.context.getString(it) }
            }
        }

        fun setLastItem() {
            lineBreak.visibility = View.GONE
        }

        companion object {
            fun create(container: ViewGroup, listener: NavigationListener): ItemViewHolder {
                val view = LayoutInflater.from(container.context).inflate(R.layout.localcookbook_simple_list_item, container, false)
                return ItemViewHolder(view, listener)
            }
        }
    }

    class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(container: ViewGroup): SpaceViewHolder {
                val view = LayoutInflater.from(container.context).inflate(R.layout.row_account_space, container, false)
                return SpaceViewHolder(view)
            }
        }
    }

    companion object {
        private const val VIEWTYPE_SPACE = 0
        private const val VIEWTYPE_ITEM = 1
    }
}
