/*
 * Lets callers bind any missing-item row subtype to an ItemCard through one abstract bind method,
 * without knowing the concrete holder.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates

abstract class SNPReportMissingItemsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(itemCard: SNPReportMissingItemsStates.ItemCard)
}
