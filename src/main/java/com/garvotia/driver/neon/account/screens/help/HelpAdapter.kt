/*
 * Shows a flat list of Section entries in a RecyclerView as three kinds of row: category headers,
 * tappable items and blank spacers. getItemViewType maps each entry's runtime type to a view-type
 * constant. onCreateViewHolder uses that constant to inflate the matching holder through its
 * companion ViewCreator, and onBindViewHolder fills the holder from the same entry. Item holders
 * get the adapter's navigation listener and custom-action handler at creation, before any bind.
 */
package com.garvotia.driver.neon.account.screens.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.model.Category
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.global.model.NavigationListener

class HelpAdapter constructor(
    private val listener: NavigationListener,
    private val customButtonCallbackHandler: CustomActionCallbackHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns these values and onCreateViewHolder reads them, so the two must
     * agree or creation throws.
     */
    companion object {
        private const val VIEWTYPE_SPACE = 0
        private const val VIEWTYPE_CATEGORY = 1
        private const val VIEWTYPE_ITEM = 2
    }

    /**
     * Each holder's companion object supplies its layout and factory; inflate passes attachToRoot
     * false so RecyclerView adds the view itself while the container's layout params still apply.
     */
    interface ViewCreator<T> {
        val layoutId: Int

        fun create(container: ViewGroup): T

        fun inflate(container: ViewGroup): View =
            LayoutInflater
                .from(container.context)
                .inflate(layoutId, container, false)
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(category: Category) {
            // The title view is looked up on each bind, and the safe call skips it if the layout
            // lacks it.
            itemView.findViewById<TextView>(R.id.title)?.setText(category.titleResId)
        }

        companion object : ViewCreator<CategoryViewHolder> {
            override val layoutId: Int = R.layout.row_account_category
            override fun create(container: ViewGroup): CategoryViewHolder = CategoryViewHolder(inflate(container))
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val line1: TextView = view.findViewById(R.id.line1)
        private val line2: TextView = view.findViewById(R.id.line2)

        /**
         * Both are assigned in onCreateViewHolder right after create; a holder built any other way
         * would throw on its first click.
         */
        lateinit var listener: NavigationListener
        lateinit var customButtonHandler: CustomActionCallbackHandler

        fun bind(item: Item) {
            line1.setText(item.titleResId)
            val subTitleResId = item.subtitleResId
            // With no subtitle the second line is set to GONE rather than INVISIBLE, so the row
            // takes no space for it.
            if (subTitleResId != null) {
                line2.setText(subTitleResId)
                line2.visibility = View.VISIBLE
            } else {
                line2.visibility = View.GONE
            }
            // Setting the listener again on each bind means a recycled row acts on its current
            // item; an item with both actions fires navigation first, then the custom action.
            itemView.setOnClickListener {
                item.navAction?.let {
                    listener.onNav(it)
                }

                item.customAction?.let {
                    customButtonHandler.handleCustomAction(it)
                }
            }
        }

        companion object : ViewCreator<ItemViewHolder> {
            override val layoutId: Int = R.layout.localcookbook_simple_list_item
            override fun create(container: ViewGroup): ItemViewHolder = ItemViewHolder(inflate(container))
        }
    }

    class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object : ViewCreator<SpaceViewHolder> {
            override val layoutId: Int = R.layout.row_account_space
            override fun create(container: ViewGroup): SpaceViewHolder = SpaceViewHolder(inflate(container))
        }
    }

    private var data: List<Section> = listOf()

    override fun getItemCount(): Int = data.size

    /**
     * Any Section that is neither an Item nor a Category becomes a spacer row.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is Item -> VIEWTYPE_ITEM
        is Category -> VIEWTYPE_CATEGORY
        else -> VIEWTYPE_SPACE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Spacer holders have nothing to bind and match no branch here.
        when (holder) {
            is ItemViewHolder -> holder.bind(item as Item)
            is CategoryViewHolder -> holder.bind(item as Category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEWTYPE_SPACE -> SpaceViewHolder.create(parent)
        VIEWTYPE_CATEGORY -> CategoryViewHolder.create(parent)
        VIEWTYPE_ITEM -> {
            ItemViewHolder.create(parent).apply {
                listener = this@HelpAdapter.listener
                customButtonHandler = this@HelpAdapter.customButtonCallbackHandler
            }
        }
        else -> throw IllegalStateException("Unknown view type")
    }

    fun setData(data: List<Section>) {
        this.data = data
        // No diff is computed, so every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }
}
