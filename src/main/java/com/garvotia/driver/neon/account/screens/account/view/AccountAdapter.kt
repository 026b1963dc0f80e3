/*
 * Displays a flat list of Section rows of three kinds: spacer rows, category headers and tappable
 * items. getItemViewType turns each row's runtime type into an int constant, onCreateViewHolder
 * turns that int back into a holder built through its companion's ViewCreator, and
 * onBindViewHolder casts the row again to fill that holder. Item holders get the adapter's
 * NavigationListener when they are created and call it with the row's navAction when tapped.
 * setData replaces the whole list and redraws it.
 */
package com.garvotia.driver.neon.account.screens.account.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.model.Category
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.global.model.NavigationListener

/**
 * Every ItemViewHolder this adapter creates gets this same listener.
 */
class AccountAdapter(private val listener: NavigationListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setData is first called, so the list starts with zero rows. The adapter learns
     * of changes only through setData.
     */
    private var data: List<Section> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Any Section that is not a Space, Category or Item throws here. A new row kind needs a
     * constant below and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when (item) {
            is Space -> VIEWTYPE_SPACE
            is Category -> VIEWTYPE_CATEGORY
            is Item -> VIEWTYPE_ITEM
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * The casts depend on RecyclerView pairing each position with a holder built for the view type
     * getItemViewType returned for it. A Space row matches neither branch and is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val item = data[position] as Category
            holder.bind(item)
        } else if (holder is ItemViewHolder) {
            val item = data[position] as Item
            holder.bind(item)
        }
        // Space does not need binding.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWTYPE_SPACE -> SpaceViewHolder.create(parent)
            VIEWTYPE_CATEGORY -> CategoryViewHolder.create(parent)
            // The listener is assigned before the holder is ever bound or clicked, because reading
            // an unset lateinit property throws.
            VIEWTYPE_ITEM -> ItemViewHolder.create(parent).also { it.listener = listener }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row instead of working out which rows changed.
     */
    fun setData(data: List<Section>) {
        this.data = data
        notifyDataSetChanged()
    }

    class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object : ViewCreator<SpaceViewHolder> {

            override val layoutId: Int = R.layout.row_account_space

            override fun create(container: ViewGroup): SpaceViewHolder {
                val view = inflate(container)
                return SpaceViewHolder(view)
            }
        }
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object : ViewCreator<CategoryViewHolder> {

            override val layoutId: Int = R.layout.row_account_category

            override fun create(container: ViewGroup): CategoryViewHolder {
                val view = inflate(container)
                return CategoryViewHolder(view)
            }
        }

        fun bind(category: Category) {
            // findViewById returns null when the layout has no view with this id, and the safe
            // call then skips setting the text.
            itemView.findViewById<TextView>(R.id.title)?.setText(category.titleResId)
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object : ViewCreator<ItemViewHolder> {

            override val layoutId: Int = R.layout.localcookbook_simple_list_item

            override fun create(container: ViewGroup): ItemViewHolder {
                val view = inflate(container)
                return ItemViewHolder(view)
            }
        }

        /**
         * Assigned by onCreateViewHolder and read only when the row is tapped.
         */
        lateinit var listener: NavigationListener

        /**
         * Looked up once per holder, not on every bind. The layout must contain both ids, because
         * a null result fails as soon as the holder is constructed.
         */
        private val line1: TextView = view.findViewById(R.id.line1)
        private val line2: TextView = view.findViewById(R.id.line2)

        fun bind(item: Item) {
            line1.setText(item.titleResId)
            line2.setText(item.subtitleResId)

            // Each bind replaces the previous click listener, so a recycled row navigates to the
            // item it now shows.
            itemView.setOnClickListener { listener.onNav(item.navAction) }
        }
    }

    /**
     * Implemented by each holder's companion object, so Holder.create(parent) builds a holder from
     * that companion's layoutId.
     */
    interface ViewCreator<T> {

        val layoutId: Int

        fun create(container: ViewGroup): T

        fun inflate(container: ViewGroup): View {
            // Passing the parent resolves the layout params from the XML. attachToRoot is false
            // because RecyclerView attaches the row view itself.
            return LayoutInflater.from(container.context)
                    .inflate(layoutId, container, false)
        }
    }

    companion object {
        /**
         * These values only need to differ from one another within this adapter.
         */
        private const val VIEWTYPE_SPACE = 0
        private const val VIEWTYPE_CATEGORY = 1
        private const val VIEWTYPE_ITEM = 2
    }
}
