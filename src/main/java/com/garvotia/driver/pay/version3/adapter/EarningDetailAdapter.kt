/*
 * Shows a list of earning rows in a RecyclerView, each row labelled with a month and day and
 * filled with one inflated cell per EarningCellModel. updateDetails swaps in a new list and
 * redraws every row. Binding a holder clears its detail container and then rebuilds all of its
 * cells from the row's model. The holder class is inner, so it indexes the adapter's current list
 * directly by position. Each cell sets its title, amount, detail text, optional secondary info,
 * banner styling, time and tip from nullable or empty model fields.
 */
package com.garvotia.driver.pay.version3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.CellEarningDetailBinding
import com.garvotia.driver.databinding.RowEarningDetailBinding
import com.garvotia.driver.pay.version3.model.EarningCellModel
import com.garvotia.driver.pay.version3.model.EarningRowModel

class EarningDetailAdapter () : RecyclerView.Adapter<EarningDetailAdapter.Holder>() {

    /**
     * The list starts empty, which gives an item count of zero until updateDetails is called, and
     * it is only ever replaced as a whole.
     */
    private var payDetails: List<EarningRowModel> = emptyList()

    override fun getItemCount(): Int {
        return payDetails.size
    }

    /**
     * The caller's list reference is stored as-is, and the full refresh redraws every row without
     * diffing.
     */
    fun updateDetails(details: List<EarningRowModel>) {
        payDetails = details
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowEarningDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(private val binding: RowEarningDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A single inflater per holder is reused for every cell that the holder builds.
         */
        val inflater: LayoutInflater = LayoutInflater.from(binding.root.context)

        fun bind(position: Int) {
            val earning = payDetails[position]
            binding.monthLabel.text = earning.month
            binding.dayLabel.text = earning.day

            addDetails(earning)
        }

        fun addDetails(earningRowModel: EarningRowModel) {
            // Recycled holders still hold the cells of their previous row; without this clear,
            // cells from different rows would pile up.
            binding.detailLayout.removeAllViews()

            for (i in 0 until earningRowModel.details.count()) {
                val cell = createCellBody(earningRowModel.details[i])
                binding.detailLayout.addView(cell)
            }
        }

        fun createCellBody (model: EarningCellModel) : View {
            // The view is inflated against the row root for layout params but not attached,
            // because addDetails adds it to detailLayout instead.
            val view = inflater.inflate(R.layout.cell_earning_detail, binding.root, false)
            val detailBinding = CellEarningDetailBinding.bind(view)
            detailBinding.canceledOrder.visibility = if (model.isCancelled) View.VISIBLE else View.GONE
            model.titleResId?.let {
                detailBinding.title.setText(it)
            }

            // When both titleResId and title are set, the text title wins because it is applied
            // last; message and details follow the same order.
            model.title?.let {
                detailBinding.title.text = it
            }

            // The logo shows only for that exact resource id, so a cell with just a text title
            // always hides it.
            detailBinding.ghLogo.visibility =
                    if (model.titleResId == R.string.ghd_pay_garvotia_contribution) View.VISIBLE else View.GONE

            model.messageResId?.let {
                detailBinding.amount.setText(it)
            }

            model.message?.let {
                detailBinding.amount.text = it
            }

            model.detailsId?.let{
                detailBinding.detailBlock.setText(it)
            }

            model.details?.let{
                detailBinding.detailBlock.text = it
            }

            model.secondaryInfo?.let {
                detailBinding.secondaryInfo.text = it
                detailBinding.secondaryInfo.visibility = View.VISIBLE
            } ?: run {
                detailBinding.secondaryInfo.visibility = View.GONE
            }

            // bannerBackground and bannerTextColor must be valid resource ids, since both are
            // resolved through the cell's context.
            detailBinding
                .amount
                .background = ContextCompat.getDrawable(detailBinding.root.context, model.bannerBackground)

            detailBinding
                .amount
                .setTextColor(ContextCompat.getColor(detailBinding.root.context, model.bannerTextColor))

            detailBinding.time.text = model.time

            // An empty tip string hides the tip title, while a non-empty one shows it and puts the
            // text in tipAmount.
            if (model.tip.isNotEmpty()) {
                detailBinding.tipTitle.visibility = View.VISIBLE
                detailBinding.tipAmount.text = model.tip
            } else {
                detailBinding.tipTitle.visibility = View.GONE
            }

            return view
        }
    }
}
