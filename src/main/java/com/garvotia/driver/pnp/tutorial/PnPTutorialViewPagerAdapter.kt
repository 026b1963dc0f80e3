/*
 * Feeds TutorialScreenData to a RecyclerView-backed pager. setData swaps the list and forces a
 * full rebind, the item count follows the list size, and each position binds its page into a
 * holder built by PnPTutorialPageViewHolder's companion. ViewCreator lets a holder type name its
 * layout and share inflate.
 */
package com.garvotia.driver.pnp.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class PnPTutorialViewPagerAdapter : RecyclerView.Adapter<PnPTutorialPageViewHolder>() {

    private var data: List<TutorialScreenData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PnPTutorialPageViewHolder.create(parent)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PnPTutorialPageViewHolder, position: Int) = holder.bind(data[position])

    fun setData(data: List<TutorialScreenData>) {
        this.data = data
        notifyDataSetChanged()
    }

    interface ViewCreator<T> {
        @get:LayoutRes
        val layoutId: Int

        fun create(container: ViewGroup): T

        /**
         * Passing false for attachToRoot keeps the container's layout params but leaves attaching
         * the view to the RecyclerView.
         */
        fun inflate(container: ViewGroup): View =
            LayoutInflater.from(container.context).inflate(layoutId, container, false)
    }
}
