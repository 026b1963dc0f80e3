/*
 * Shows a row of item photo cards, capped at the number that fit the screen width. The cap is
 * computed once from the activity when the adapter is built. Each bind shows the photo at its
 * position. When photos are hidden, the last visible card is marked for dimming and gets an "N+"
 * label with the hidden count. Taps on any card go to a listener that is held weakly.
 */
package com.garvotia.driver.tasks.shopAndPay.itemPreviewCarousel

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.screenWidth

import java.lang.ref.WeakReference

class ItemPreviewCarouselAdapter(
    activity: Activity,
    itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ItemPreviewCarouselViewHolder>() {

    /**
     * Replacing the list redraws every row, because nothing here compares the old list with the
     * new one.
     */
    var photoUrls: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var cardLimit: Int = 5
    /**
     * Held weakly so the adapter does not keep the listener alive; once the listener is collected,
     * taps do nothing.
     */
    private var itemClickListener: WeakReference<ItemClickListener>? = WeakReference(itemClickListener)

    init {
        val screenWidth = activity.screenWidth
        val defaultCardSize = activity.resources.getDimension(R.dimen.snp_order_preview_margin_and_icon_width).toInt()
        // Number of cards that fit across the screen after leaving room for two card widths
        cardLimit = ((screenWidth - defaultCardSize * 2) / defaultCardSize)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemPreviewCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemPreviewCarouselViewHolder.create(inflater, parent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBindViewHolder(
        holder: ItemPreviewCarouselViewHolder,
        position: Int
    ) {
        val numCardsToShow = if (photoUrls.size in 1 until cardLimit) {
            photoUrls.size
        } else {
            cardLimit
        }

        // Example: width 1080 and card size 120 give a limit of (1080 - 240) / 120 = 7. With 10
        // photos, 7 cards show, position 6 is dimmed and the label reads "3+". With exactly 7
        // photos, nothing is dimmed.
        val positionIsDim = position == numCardsToShow - 1 && numCardsToShow - 1 < photoUrls.size - 1
        val remainingCount = photoUrls.size - cardLimit

        holder.bind(
            photoUrls[position],
            ItemPreviewCarouselState(positionIsDim, "$remainingCount+")
        )
        holder.itemView.setOnClickListener { itemClickListener?.get()?.onItemClicked() }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getItemCount(): Int {
        // Same cap as numCardsToShow, so every bound position stays inside photoUrls.
        if (photoUrls.size < cardLimit) {
            return photoUrls.size
        }
        return cardLimit
    }

    interface ItemClickListener {
        fun onItemClicked()
    }
}
