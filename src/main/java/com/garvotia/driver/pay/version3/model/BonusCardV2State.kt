/*
 * Holds the weekly bonus card's state for the MVI view and flattens it into a Parcel in a fixed
 * order that CREATOR reads back in the same order. Two data-binding adapters push the bonus list
 * into the RecyclerView's BonusV2Adapter as a card list and hide a view whose bound value is null.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.pay.version3.adapter.BonusV2Adapter
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.mvi.model.MviState

data class BonusCardV2State(
        val week: String,
        val upcomingBadge: String? = null,
        val earnedBadge: String? = null,
        val bonuses: List<Bonus>  = emptyList()
) : MviState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(week)
        dest.writeString(upcomingBadge)
        dest.writeString(earnedBadge)
        // The count goes ahead of the bonuses so createFromParcel knows how many Bonus records to
        // read; for example, two bonuses write 2 followed by two Bonus bodies.
        dest.writeInt(bonuses.size)
        bonuses.forEach { bonus -> bonus.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BonusCardV2State> = object : Parcelable.Creator<BonusCardV2State> {
            override fun createFromParcel(parcel: Parcel): BonusCardV2State {
                // week is written from a non-null String, so the !! holds only while the write and
                // read orders stay in step.
                val week = parcel.readString()!!
                val upcomingBadge = parcel.readString()
                val earnedBadge = parcel.readString()
                val bonusesCount = parcel.readInt()
                val bonuses = ArrayList<Bonus>(bonusesCount)
                for (i in 0 until bonusesCount) {
                    bonuses.add(Bonus.CREATOR.createFromParcel(parcel))
                }
                return BonusCardV2State(week, upcomingBadge, earnedBadge, bonuses)
            }

            override fun newArray(size: Int): Array<BonusCardV2State?> = arrayOfNulls(size)
        }

        @BindingAdapter("bonuses")
        @JvmStatic
        fun bindBonuses(rv: RecyclerView, state: BonusCardV2State?) {
            // A null state leaves the list untouched, and the cast throws if the RecyclerView's
            // adapter is not a BonusV2Adapter.
            state?.let {
                (rv.adapter as BonusV2Adapter).setData(it.bonuses, BonusListType.Card)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["is_set"])
        fun showIfSet(view: View, value: Any?) {
            // Any non-null value, even an empty string or false, makes the view VISIBLE, and only
            // null hides it with GONE.
            view.visibility = when (value) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
}
