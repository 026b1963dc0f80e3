/*
 * Shows photo thumbnails, capped at a count worked out once in init from the screen width. Setting
 * photoUrls rebinds every row. Each bind builds a state that dims the last shown thumbnail and
 * gives it a "+N" count when photos remain beyond the cap. Taps on any thumbnail go to a listener
 * that is held only weakly.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.helpers.screenWidth
import java.lang.ref.WeakReference

class SNPTaskDetailsItemPreviewAdapter(
    activity: Activity,
    itemClickListener: ItemClickListener
) : RecyclerView.Adapter<SNPTaskDetailsItemPreviewViewHolder>() {

    var photoUrls: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var cardLimit = 5
    /**
     * Held weakly, so once the listener object is collected, taps do nothing.
     */
    private var itemClickListener: WeakReference<ItemClickListener>? = WeakReference(itemClickListener)

    init {
        val screenWidth = activity.screenWidth
        // Integer division drops partial fits: a width of 1080 with 120 per thumbnail gives (1080
        // - 240) / 120 = 7.
        val marginAndIconWidth = activity.resources.getDimension(R.dimen.snp_order_preview_margin_and_icon_width).toInt()
        // Number of thumbnails that fit across the screen, leaving room for the side margins
        cardLimit = (screenWidth - (marginAndIconWidth * 2)) / marginAndIconWidth
    }

    /**
     * At most cardLimit rows are shown, so 10 photos with a limit of 7 give 7 rows, and 4 photos
     * give 4.
     */
    override fun getItemCount() = if (photoUrls.size < cardLimit) photoUrls.size else cardLimit
    override fun onBindViewHolder(holder: SNPTaskDetailsItemPreviewViewHolder, position: Int) {
        val positionOfLastVisibleImage = when {
            // With 10 photos and a limit of 7, the last shown index is 6, and 6 < 9 turns the dim
            // on with "+3". With 4 photos the index is 3, and 3 < 3 leaves it off. When the count
            // equals the limit, the else branch gives limit - 1, which is never below size - 1, so
            // there is no dim.
            1 <= photoUrls.size && cardLimit > photoUrls.size -> photoUrls.size - 1
            else -> cardLimit - 1
        }
        val numItemsRemaining = "+${photoUrls.size - cardLimit}"
        // The last visible thumbnail is dimmed and shows how many photos are hidden
        val displayDimAndRemainingCount = position == positionOfLastVisibleImage && positionOfLastVisibleImage < photoUrls.size - 1

        holder.bind(photoUrls[position], SNPTaskDetailsItemPreviewState(displayDimAndRemainingCount, numItemsRemaining))
        holder.itemView.setOnClickListener {
            itemClickListener?.get()?.onItemClicked()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SNPTaskDetailsItemPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SNPTaskDetailsItemPreviewViewHolder.create(inflater, parent)
    }

    interface ItemClickListener {
        fun onItemClicked()
    }
}
