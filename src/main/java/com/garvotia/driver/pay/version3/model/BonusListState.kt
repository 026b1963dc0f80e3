/*
 * MVI state for a bonus list and its list type, parcelable so it can be rebuilt from a Parcel and
 * bound to a RecyclerView through the "bonuses" binding attribute. Writing and Creator's reading
 * must keep the same field order: the type name, the count, then each Bonus.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.pay.version3.adapter.BonusV2Adapter
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.mvi.model.MviState

data class BonusListState(
    val type: BonusListType = BonusListType.Active,
    val bonuses: List<Bonus>
) : MviState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A count goes before the bonuses so Creator knows how many to read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(bonuses.size)
        bonuses.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusListState> = Creator()

        @JvmStatic
        @BindingAdapter("bonuses")
        fun bindBonuses(rv: RecyclerView, state: BonusListState?) {
            // A null state leaves the adapter's current data untouched.
            state?.let {
                val adapter = rv.adapter as BonusV2Adapter
                adapter.setData(it.bonuses, it.type)
            }
        }
    }

    class Creator : Parcelable.Creator<BonusListState> {
        /**
         * Throws if the stored name is null or matches no BonusListType.
         */
        override fun createFromParcel(parcel: Parcel) =
            BonusListState(
                BonusListType.valueOf(parcel.readString()!!),
                mutableListOf<Bonus>().apply {
                    repeat(parcel.readInt()) {
                        add(Bonus.CREATOR.createFromParcel(parcel))
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<BonusListState?>(size)
    }
}
