/*
 * Feeds a RecyclerView with bonus rows, or with one placeholder row when the list is empty.
 * setData stores the list and its type together and redraws everything. getItemCount and
 * getItemViewType read that state to choose between one Bonus row per item and a single
 * empty-state row for the current type. onCreateViewHolder turns the view-type ordinal back into a
 * ViewType and builds the matching holder. Each holder is handed the click listeners when it is
 * created, so a listener assigned later reaches only holders built after that.
 */
package com.garvotia.driver.pay.version3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.RowBonusCardV2Binding
import com.garvotia.driver.databinding.RowBonusCardV2NoneBinding
import com.garvotia.driver.databinding.RowBonusListNoneBinding
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.pay.version3.model.Bonus
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Active
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Card
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Past
import com.garvotia.driver.pay.version3.model.enums.BonusListType.Upcoming
import com.garvotia.driver.pay.version3.model.enums.SpanClickType

class BonusV2Adapter : RecyclerView.Adapter<BonusV2Adapter.BindableHolder>() {
    /**
     * Starts empty, so before any setData call the adapter shows the Card placeholder.
     */
    private var data = listOf<Bonus>()

    private var bonusListType = Card

    /**
     * This is read only when a CardBonusHolder is created, and that holder keeps its own
     * reference.
     */
    var itemClickListener: ItemClickListener? = null

    var spanClickListener: SpanClickListener? = null

    /**
     * An empty list still reports one item, so position 0 binds with null and the placeholder
     * holder shows itself.
     */
    override fun onBindViewHolder(holder: BindableHolder, position: Int) {
        if (data.any()) {
            holder.bind(data[position])
        } else {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The int view type is always a ViewType ordinal produced by getItemViewType, so indexing
        // values() recovers the same constant.
        return when (ViewType.values()[viewType]) {
            ViewType.Bonus -> CardBonusHolder.create(inflater, parent, itemClickListener)
            ViewType.CardNoBonus -> CardNoBonusHolder.create(inflater, parent)
            ViewType.UpcomingNoBonus -> UpcomingNoBonusHolder.create(inflater, parent)
            ViewType.ActiveNoBonus -> ActiveNoBonusHolder.create(inflater, parent, spanClickListener)
            ViewType.PastNoBonus -> PastNoBonusHolder.create(inflater, parent)
        }
    }

    /**
     * An empty list gives 1 row, the placeholder. Three bonuses give 3 rows.
     */
    override fun getItemCount() = if (data.none()) 1 else data.size

    override fun getItemViewType(position: Int): Int {
        return if (data.none()) {
            // Each empty-state type maps to its own placeholder layout. Any other BonusListType
            // value throws IllegalStateException through error.
            when (bonusListType) {
                Card -> ViewType.CardNoBonus.ordinal
                Upcoming -> ViewType.UpcomingNoBonus.ordinal
                Active -> ViewType.ActiveNoBonus.ordinal
                Past -> ViewType.PastNoBonus.ordinal
                else -> error("Unknown bonus view type")
            }
        } else {
            ViewType.Bonus.ordinal
        }
    }

    fun setData(
        data: List<Bonus>,
        type: BonusListType
    ) {
        bonusListType = type
        this.data = data
        // The whole list is redrawn because the row count and view types can both change, for
        // example from one placeholder row to several bonus rows.
        notifyDataSetChanged()
    }

    /**
     * bind defaults to null so placeholder holders can be bound without a bonus.
     */
    abstract class BindableHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(bonus: Bonus? = null)
    }

    class CardBonusHolder private constructor(
        private val binding: RowBonusCardV2Binding,
        private val itemClickListener: ItemClickListener?
    ) : BindableHolder(binding.root) {
        companion object {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                itemClickListener: ItemClickListener?
            ): BindableHolder {
                val binding = RowBonusCardV2Binding.inflate(
                    inflater,
                    container,
                    false
                )
                return CardBonusHolder(binding, itemClickListener)
            }
        }

        /**
         * The bonus is handed to the data-binding layout even when it is null. The click handler
         * is set again on each bind, so a recycled row reports the id of the bonus it now shows. A
         * null listener makes the tap do nothing.
         */
        override fun bind(bonus: Bonus?) {
            binding.state = bonus
            if (bonus != null) {
                binding.root.setOnClickListener {
                    itemClickListener.let{it?.onItemClick(bonus.id)}
                }
            }
        }
    }

    class CardNoBonusHolder private constructor(
        binding: RowBonusCardV2NoneBinding
    ) : BindableHolder(binding.root) {
        companion object {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup
            ): BindableHolder {
                return CardNoBonusHolder(
                    RowBonusCardV2NoneBinding.inflate(
                        inflater,
                        container,
                        false
                    )
                )
            }
        }

        /**
         * This placeholder layout needs no data, so binding does nothing.
         */
        override fun bind(bonus: Bonus?) = Unit
    }

    interface ItemClickListener {
        fun onItemClick(id: String)
    }

    class PastNoBonusHolder private constructor(
        private val binding: RowBonusListNoneBinding
    ) : BindableHolder(binding.root) {
        companion object {
            fun create(inflater: LayoutInflater, container: ViewGroup): BindableHolder {
                return PastNoBonusHolder(
                    RowBonusListNoneBinding.inflate(
                        inflater,
                        container,
                        false
                    )
                )
            }
        }

        /**
         * Only the heading text is used, and the copy line is cleared.
         */
        override fun bind(bonus: Bonus?) {
            binding.heading.setText(R.string.bonus_card_v2_past_none)
            binding.copy.text = null
        }
    }

    interface SpanClickListener {
        fun onSpanClick(type: SpanClickType)
    }

    class UpcomingNoBonusHolder private constructor(
        private val binding: RowBonusListNoneBinding
    ) : BindableHolder(binding.root) {
        companion object {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup
            ): BindableHolder {
                val binding = RowBonusListNoneBinding.inflate(
                    inflater,
                    container,
                    false
                )
                return UpcomingNoBonusHolder(binding)
            }
        }

        override fun bind(bonus: Bonus?) {
            // This holder is used only for the Upcoming placeholder, so hiding the copy here is
            // never undone.
            binding.copy.visibility = View.GONE
        }
    }

    class ActiveNoBonusHolder private constructor(
        private val binding: RowBonusListNoneBinding,
        private val spanClickListener: SpanClickListener?
    ) : BindableHolder(binding.root) {
        companion object {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                spanClickListener: SpanClickListener?
            ): BindableHolder {
                val binding = RowBonusListNoneBinding.inflate(
                    inflater,
                    container,
                    false
                )
                return ActiveNoBonusHolder(binding, spanClickListener)
            }
        }

        /**
         * SpannableHelper is given the full-text resource and the span-text resource. Tapping the
         * span reports UpcomingOpportunities, or does nothing if no listener was passed at
         * creation.
         */
        override fun bind(bonus: Bonus?) {
            // set copy:
            with(SpannableHelper) {
                binding.copy.setClickableSpanString(
                    R.string.bonus_card_v2_active_none,
                    R.string.bonus_card_v2_active_none_span
                ) {
                    spanClickListener?.onSpanClick(SpanClickType.UpcomingOpportunities)
                }
            }
        }
    }

    /**
     * The ordinals of these constants are the int view types that RecyclerView passes between
     * getItemViewType and onCreateViewHolder.
     */
    enum class ViewType {
        Bonus,
        CardNoBonus,
        UpcomingNoBonus,
        ActiveNoBonus,
        PastNoBonus
    }
}
