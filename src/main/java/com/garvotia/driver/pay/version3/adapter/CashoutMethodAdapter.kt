/*
 * Shows a driver's cashout transfer methods as selectable rows, optionally followed by one
 * call-to-action row at the end. setData turns each InstantPaymentTransferMethods into a
 * TransferMethodModel, stores the models and the CTA flag, then redraws the whole list. The item
 * count and view-type logic use that stored state to put the CTA after the last method row. The
 * two holder classes send row and CTA clicks to the shared TransferMethodListener, and disabled
 * rows never report a selection.
 */
package com.garvotia.driver.pay.version3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.driver.R
import com.garvotia.driver.databinding.RowCashoutCtaBinding
import com.garvotia.driver.databinding.RowCashoutMethodBinding
import com.garvotia.driver.helpers.CreditCardBrand

class CashoutMethodAdapter(
    private val listener: TransferMethodListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only adds a CTA row when true; it is replaced on every setData call together with models.
     */
    private var showCta: Boolean = false
    private var models: List<TransferMethodModel> = emptyList()

    enum class ViewTypes {
        TransferMethod, AddDebitCardCTA
    }

    interface TransferMethodListener {
        fun onTransferMethodSelected(id: String)
        fun onCtaClick()
    }

    data class TransferMethodModel(
        val image: Int,
        val name: String,
        val identifier: String,
        val id: String,
        val isDisabled: Boolean,
        val disabledText: Int?
    ) {
        companion object {
            @BindingAdapter("bind_transfer_method")
            @JvmStatic
            fun bindTransferMethod(imageView: ImageView, state: TransferMethodModel?) {
                // A null state leaves the ImageView untouched, keeping whatever visibility and
                // drawable it already had.
                state?.apply {
                    // Zero is the value setData uses when no brand icon resolves, so the icon is
                    // hidden instead of loading resource 0.
                    if (image == 0) {
                        imageView.visibility = View.GONE
                    } else {
                        imageView.visibility = View.VISIBLE
                        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, image))
                    }
                }
            }
        }
    }

    /**
     * The verifying check comes first, so a method that is being verified shows the verifying text
     * even when it is also not actionable.
     */
    private fun getDisabledText(transferMethod: InstantPaymentTransferMethods): Int {
        return when {
            transferMethod.isBeingVerified() -> R.string.cashout_verifying
            transferMethod.isActionable().not() -> R.string.cashout_request_v2_temporarily_unavailable
            else -> R.string.blank
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 methods with showCta true give 4 items, at positions 0 to 3.
        return models.size + (if (showCta) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Position models.size is one past the last method, and it exists only when showCta is
        // true. With 3 methods, position 3 is the CTA row.
        return if (position == models.size) {
            ViewTypes.AddDebitCardCTA.ordinal
        } else {
            ViewTypes.TransferMethod.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The index is safe here because any position other than models.size is below it.
            ViewTypes.TransferMethod.ordinal -> (holder as TransferMethodHolder).bind(models[position])
            ViewTypes.AddDebitCardCTA.ordinal -> (holder as CtaHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.TransferMethod.ordinal -> TransferMethodHolder(RowCashoutMethodBinding.inflate(inflater, parent, false), listener)
            ViewTypes.AddDebitCardCTA.ordinal -> CtaHolder(RowCashoutCtaBinding.inflate(inflater, parent, false), listener)
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    fun setData(
        context: Context,
        methods: List<InstantPaymentTransferMethods>,
        showCta: Boolean
    ) {

        val modelList = methods.map { method ->
            TransferMethodModel(
                image = method.getBrand()?.let { CreditCardBrand.toCreditCardBrand(it.name) }?.iconId ?: 0,
                name = when (method.getType()) {
                    TransferMethod.DEBIT_CARD -> context.getString(R.string.cashout_debit_card)
                    TransferMethod.BANK_ACCOUNT -> context.getString(R.string.cashout_bank_account)
                    else -> ""
                },
                identifier = "\u2022".repeat(4) + " " + method.identity.replace("*", ""),
                id = method.id,
                isDisabled = method.isActionable().not(),
                disabledText = getDisabledText(method)
            )
        }

        this.models = modelList
        this.showCta = showCta
        // Every row is redrawn because the list is replaced as a whole, with no item-level diff.
        notifyDataSetChanged()
    }

    class TransferMethodHolder(
        private val binding: RowCashoutMethodBinding,
        private val listener: TransferMethodListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TransferMethodModel) {
            binding.state = model
            // The listener is set again on each bind, so a recycled row always reports the id of
            // its current model.
            itemView.setOnClickListener {
                // The row still receives clicks, but a disabled method never reaches the listener.
                if (model.isDisabled.not()) {
                    listener.onTransferMethodSelected(model.id)
                }
            }
        }
    }

    class CtaHolder(
        private val binding: RowCashoutCtaBinding,
        private val listener: TransferMethodListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.cta.setOnClickListener { listener.onCtaClick() }
        }
    }
}
