/*
 * Shows a flat list of Section rows in a RecyclerView, drawing Space entries as an inflated spacer
 * row and Item entries as a clickable two-line row. The fragment passes a whole new list through
 * setData, which replaces the backing list and redraws everything. getItemViewType picks the row
 * kind, and onCreateViewHolder builds the matching holder. Item holders get the adapter's
 * navigation listener at creation, before any bind. Then bind connects each click to that item's
 * navigation action.
 */
package com.garvotia.driver.neon.account.screens.appsettings.view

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

class AppSettingsAdapter(private val listener: NavigationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<Section> = listOf()

    /**
     * Any Section other than Space or Item throws here, so the list may hold only those two kinds.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is Space -> VIEWTYPE_SPACE
        is Item -> VIEWTYPE_ITEM
        else -> throw IllegalStateException("Unknown view type")
    }

    override fun getItemCount(): Int = data.size

    /**
     * Space rows have nothing to bind. The cast to Item holds because ItemViewHolder is created
     * only for the item view type, which is chosen only for Item entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is ItemViewHolder -> holder.bind(data[position] as Item)
            else -> { }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            VIEWTYPE_SPACE -> SpaceViewHolder.create(parent)
            // The holder's listener is lateinit, so it is set here at creation; a click on a
            // holder without it would throw.
            VIEWTYPE_ITEM -> ItemViewHolder.create(parent).apply { listener = this@AppSettingsAdapter.listener }
            else -> throw IllegalStateException("Unknown view type")
        }

    fun setData(data: List<Section>) {
        this.data = data
        // Refreshes the whole list with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    class SpaceViewHolder(view: View): RecyclerView.ViewHolder(view) {
        companion object {
            fun create(container: ViewGroup) = SpaceViewHolder(
                LayoutInflater.from(container.context).inflate(R.layout.row_account_space, container, false))
        }

    }

    class ItemViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        companion object {
            fun create(container: ViewGroup) = ItemViewHolder(
                LayoutInflater.from(container.context).inflate(R.layout.localcookbook_simple_list_item, container, false)
            )
        }

        private val line1: TextView = view.findViewById(R.id.line1)
        private val line2: TextView = view.findViewById(R.id.line2)

        lateinit var listener: NavigationListener

        fun bind(item: Item) {
            line1.setText(item.titleResId)
            // A subtitle shows the second line. A null subtitle sets it to GONE, which also hides
            // text a recycled holder kept from an earlier item.
            item.subtitleResId?.let {
                line2.setText(it)
                line2.visibility = View.VISIBLE
            } ?: run {
                line2.visibility = View.GONE
            }

            // The click listener is set on each bind, so a recycled row acts on its current item.
            // A null navAction makes the click do nothing.
            itemView.setOnClickListener {
                item.navAction?.let(listener::onNav)
            }
        }
    }

    companion object {
        private const val VIEWTYPE_SPACE = 0
        private const val VIEWTYPE_ITEM = 1
    }
}
