/*
 * Turns a list of selfie captures into labeled review rows for a RecyclerView. Callers set strings
 * and data, then call refreshItems, which maps each image capture to a SelfieItem with its pose
 * label, drops videos, and submits the rows to the AdapterHelper's differ. Item count, view types
 * and binding all read the differ's current list, and rows use the one item type registered here,
 * whose binding writes the label text.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieReviewItemBinding
import com.jalrador.sdk2.inquiry.shared.AdapterHelper
import com.jalrador.sdk2.inquiry.shared.ViewBindingViewHolder

class SelfieReviewCapturesRunner {

    class SelfieImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var bodyTextStyle: TextBasedComponentStyle? = null
        /**
         * When strings is null, every row label is null.
         */
        var strings: SelfieWorkflow.Screen.ReviewCapturesScreen.Strings? = null
        /**
         * Only refreshItems reads this list, so assigning it alone does not change what is shown.
         */
        var data: List<Selfie> = emptyList()
        /**
         * Two rows match when their selfie values are equal; the label is not compared.
         */
        val adapterHelper = AdapterHelper<SelfieItem> { oldItem, newItem -> oldItem.selfie == newItem.selfie }.also { adapterHelper ->
            adapterHelper.addItem(
                inflateFn = Pi2SelfieReviewItemBinding::inflate,
                bindViewHolder = { item, binding, _ ->
                    binding.label.text = item.label
                },
            )
        }

        /**
         * The count comes from the last submitted list, not from data, so it can lag behind data
         * until refreshItems runs.
         */
        override fun getItemCount(): Int = adapterHelper.differ.currentList.size
        override fun getItemViewType(position: Int): Int =
            adapterHelper.getItemInfoFromPosition(position).viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // With a single item type the view type lookup is skipped.
            val itemInfo = if (adapterHelper.itemInfos.size == 1) {
                adapterHelper.itemInfos.first()
            } else {
                requireNotNull(adapterHelper.itemInfoByViewType[viewType]) {
                    "No item for layout id '$viewType'. Ensure this item is added. Maybe you forgot 'override fun getItemViewType(position: Int): Int = ...'?"
                }
            }
            // The view is not attached here because RecyclerView attaches it itself.
            val binding = itemInfo.inflateFn(LayoutInflater.from(parent.context), parent, false)
            val holder = ViewBindingViewHolder(binding)
            itemInfo.onViewCreated?.invoke(holder.binding)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemInfo = adapterHelper.getItemInfoFromPosition(position)
            // This cast holds because onCreateViewHolder only ever returns a
            // ViewBindingViewHolder.
            val binding = (holder as ViewBindingViewHolder<*>).binding
            itemInfo.bindViewHolder(adapterHelper.differ.currentList[position], binding, holder)
        }

        fun refreshItems() {
            // For data [Center image, video, Left image] this yields two rows, labeled
            // selfieLabelFront and selfieLabelLeft.
            val items = data.mapNotNull {
                when (it) {
                    is Selfie.SelfieImage -> SelfieItem(
                        label = when (it.pose) {
                            Selfie.Pose.Center -> strings?.selfieLabelFront
                            Selfie.Pose.Left -> strings?.selfieLabelLeft
                            Selfie.Pose.Right -> strings?.selfieLabelRight
                        },
                        selfie = it,
                    )
                    // Videos are not shown in the review list.
                    is Selfie.SelfieVideo -> null
                }
            }
            adapterHelper.adapter = this
            adapterHelper.differ.submitList(items)
        }

        class SelfieItem(
            val label: String?,
            val selfie: Selfie.SelfieImage,
        )
    }
}
