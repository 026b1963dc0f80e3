/*
 * Base for the order preview list's row holders; each subclass fills its view from one card when
 * bind is called.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
abstract class SNPOrderPreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(itemCard: SNPOrderPreviewStates.OrderPreviewCard)
}
