/*
 * Backs a RecyclerView that lists the test offers of one category and reports taps to a listener.
 * The category is resolved once, at construction, into a fixed list, and getItemCount takes its
 * size from that list. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * position to Holder.bind, which reads the same list to set the label and the click handler.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.RowTestOfferBinding
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferType

class TestOfferAdapter(
    val context: Context,
    offerCategory: TestOfferCategory,
    val listener: TestOfferListener
) : RecyclerView.Adapter<TestOfferAdapter.Holder>() {

    /**
     * Fixed at construction and never changed by the adapter, so no notify calls are needed.
     * Showing a different category needs a new adapter.
     */
    val testOfferTypes: List<TestOfferType> = getTestOffersForCategory(offerCategory)

    inner class Holder(private val binding: RowTestOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val inflater: LayoutInflater = LayoutInflater.from(binding.root.context)

        // position indexes testOfferTypes directly, so it must be below getItemCount. The click
        // listener is replaced on every bind, so a recycled row reports the item it now shows and
        // not the one it showed before.
        fun bind(position: Int) {
            val item = testOfferTypes[position]
            // The label is resolved with the adapter's context, not the row view's context.
            binding.testOffer.text = context.getString(item.offerStringRes)
            binding.root.setOnClickListener {
                listener.testOfferClicked(item)
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        val binding = RowTestOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * Maps a category to its rows in display order. For example, CATERING gives FUTURE_OFFER then
     * SGO_OFFER, so getItemCount returns 2. The when is exhaustive, so adding a new category will
     * not compile until it gets a list here.
     */
    private fun getTestOffersForCategory(category: TestOfferCategory): List<TestOfferType> {
        return when (category) {
            TestOfferCategory.BASIC -> {
                listOf(
                    TestOfferType.BASIC_OFFER, TestOfferType.CONTACT_FREE_OFFER, TestOfferType.ALCOHOL_ORDER, TestOfferType.DELIVERY_CODE,
                    TestOfferType.DELIVERY_CODE_CONTACT_FREE, TestOfferType.VIRTUAL_RESTAURANT, TestOfferType.LARGE_OFFER, TestOfferType.COMBO_OFFER,
                    TestOfferType.AMAZON_KEY_BASIC_OFFER, TestOfferType.AMAZON_KEY_ALCOHOL_OFFER, TestOfferType.AMAZON_KEY_CONTACT_FREE_OFFER
                )
            }
            TestOfferCategory.BUNDLED -> {
                listOf(
                    TestOfferType.BUNDLED_OFFER_P1D1D2D3, TestOfferType.BUNDLED_OFFER_P1D1P2D2,
                    TestOfferType.BUNDLED_OFFER_P1P2D1D2, TestOfferType.BUNDLED_OFFER_P1P2D1
                )
            }
            TestOfferCategory.CATERING -> {
                listOf(TestOfferType.FUTURE_OFFER, TestOfferType.SGO_OFFER)
            }
            TestOfferCategory.PLACE_AND_PAY -> {
                listOf(TestOfferType.PLACE_AND_PAY_OFFER)
            }
            TestOfferCategory.SHOP_AND_PAY -> {
                listOf(
                    TestOfferType.SHOP_AND_PAY, TestOfferType.SHOP_AND_PAY_CONTACT_FREE_OFFER,
                    TestOfferType.SHOP_AND_PAY_OFFER_WITH_SUBSTITUTIONS, TestOfferType.GROCERY,
                    TestOfferType.SHOP_AND_PAY_ALBERTSONS_OFFER, TestOfferType.PETSMART_OFFER,
                    TestOfferType.SHOP_AND_PAY_WEIGHT_DIMENSIONS_OFFER,
                    TestOfferType.BUNDLED_OFFER_P1_SHOP_AND_PAY_P2D1D2,
                    TestOfferType.SHOP_AND_PAY_WEIGHTED_ITEMS_WITH_SUBSTITUTIONS_OFFER
                )
            }
        }
    }

    override fun getItemCount(): Int = testOfferTypes.size

    /**
     * Implemented by the host to act on a tapped offer type. It is called from the row's click
     * listener, so it runs on the main thread.
     */
    interface TestOfferListener {
        fun testOfferClicked(type: TestOfferType)
    }
}
