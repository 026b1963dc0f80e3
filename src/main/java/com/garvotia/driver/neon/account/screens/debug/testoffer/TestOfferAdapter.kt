/*
 * Shows one clickable row per TestOfferType constant and reports the tapped constant to the
 * listener. onCreateViewHolder inflates a row binding. bind looks up the constant by adapter
 * position, sets the label from its string resource and wires the click.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.RowTestOfferBinding

class TestOfferAdapter(val context: Context, val listener: TestOfferListener) : RecyclerView.Adapter<TestOfferAdapter.Holder>() {

    interface TestOfferListener {
        fun testOfferClicked(testOfferType: TestOfferType)
    }

    /**
     * Holds the enum values in declaration order and is never reassigned here, so row positions
     * match TestOfferType ordinals.
     */
    private var testOfferTypes: List<TestOfferType> = TestOfferType.values().toList()

    override fun getItemCount(): Int = testOfferTypes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowTestOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(private val binding: RowTestOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        val inflater: LayoutInflater = LayoutInflater.from(binding.root.context)

        fun bind(position: Int) = with(binding) {
            val testOfferType = testOfferTypes[position]
            testOffer.text = this@TestOfferAdapter.context.getString(testOfferType.offerStringRes)

            // Each bind sets the listener again, so a recycled row reports the constant it now
            // shows.
            root.setOnClickListener {
                listener.testOfferClicked(testOfferType)
            }
        }
    }
}
