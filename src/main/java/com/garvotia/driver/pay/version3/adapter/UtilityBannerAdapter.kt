/*
 * Shows a mixed list of loud and quiet utility banners, picking the banner widget for each item
 * from its isQuietBanner flag. The adapter owns a mutable copy of the states. setData replaces
 * that copy, and the dismiss button on a loud banner removes its own state from it. Action buttons
 * on both styles pass the banner's CashoutBannerType to the listener.
 */
package com.garvotia.driver.pay.version3.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.pay.version3.cashout.model.CashoutBannerType
import com.garvotia.driver.pay.version3.cashout.model.CashoutUtilityBannerState
import com.garvotia.localbookbook.utils.CommonAdapters
import com.garvotia.localbookbook.widget.LoudUtilityBanner
import com.garvotia.localbookbook.widget.QuietUtilityBanner

/**
 * Adapter to deal the `loud` and `quiet` utility banner styles simultaneously.
 */
class UtilityBannerAdapter(
    val listener: UtilityBannerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface UtilityBannerListener {
        fun onActionButtonClicked(cashoutBannerType: CashoutBannerType)
    }

    /**
     * Kept as the adapter's own list, so dismissing a banner never changes the list the caller
     * passed to setData.
     */
    private val data = mutableListOf<CashoutUtilityBannerState>()

    companion object {
        private const val QUIET_BANNER = 0
        private const val LOUD_BANNER = 1
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int =
        if (!data[position].isQuietBanner) LOUD_BANNER else QUIET_BANNER

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == QUIET_BANNER) {
            (holder as QuietUtilityBannerHolder).bind(data[position])
        } else {
            (holder as LoudUtilityBannerHolder).bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == QUIET_BANNER) {
            return QuietUtilityBannerHolder(QuietUtilityBanner(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            return LoudUtilityBannerHolder(LoudUtilityBanner(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    /**
     * This is an inner class so the dismiss handler can reach the adapter's data and notify it.
     */
    inner class LoudUtilityBannerHolder(
        private val banner: LoudUtilityBanner
    ) : RecyclerView.ViewHolder(banner) {
        fun bind(state: CashoutUtilityBannerState) {
            CommonAdapters.bindUtilityBanner(banner, state.utilityBannerState)

            banner.xButton.setOnClickListener {
                // Removes the first element equal to this state and redraws the whole list. Only
                // loud banners can be dismissed this way.
                data.remove(state)
                notifyDataSetChanged()
            }

            banner.actionButton.setOnClickListener {
                listener.onActionButtonClicked(state.cashoutBannerType)
            }
        }
    }

    inner class QuietUtilityBannerHolder(
        private val banner: QuietUtilityBanner
    ) : RecyclerView.ViewHolder(banner) {
        fun bind(state: CashoutUtilityBannerState) {
            CommonAdapters.bindUtilityBanner(banner, state.utilityBannerState)

            banner.actionButton.setOnClickListener {
                listener.onActionButtonClicked(state.cashoutBannerType)
            }
        }
    }

    /**
     * Clears the list before adding the new items, so dismissed banners come back if the caller
     * passes them in again.
     */
    fun setData(data: List<CashoutUtilityBannerState>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
