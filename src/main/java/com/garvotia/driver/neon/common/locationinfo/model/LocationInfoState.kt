/*
 * Holds the flags the location-info screen renders, parcels them by hand, and styles its action
 * button. writeToParcel writes cancelEnabled, actionSuccess and the dismiss message in that order,
 * and CREATOR reads them back in the same order, so the two must change together. bindActionButton
 * switches between a completed look (check icon, success colour, complete text) and an incomplete
 * one, and leaves the button untouched for a null state.
 */
package com.garvotia.driver.neon.common.locationinfo.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.garvotia.driver.R
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class LocationInfoState(
    val cancelEnabled: Boolean = true,
    val actionSuccess: Boolean = false,
    val dismiss: MviMessage<DismissOp>? = null
) : MviState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (cancelEnabled) 1 else 0)
        dest.writeInt(if (actionSuccess) 1 else 0)
        dest.writeParcelable(dismiss, flags)
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfoState> = object : Parcelable.Creator<LocationInfoState> {
            override fun createFromParcel(parcel: Parcel) = LocationInfoState(
                cancelEnabled = parcel.readInt() != 0,
                actionSuccess = parcel.readInt() != 0,
                dismiss = parcel.readParcelable(LocationInfoState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<out LocationInfoState?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun bindActionButton(btn: MaterialButton, state: LocationInfoState?) {
            state?.let {
                val context: Context = btn.context
                if (state.actionSuccess) {
                    btn.icon = context.getDrawable(R.drawable.ic_check)
                    btn.setBackgroundColor(ContextCompat.getColor(context, R.color.cookbook_success_fill))
                    btn.setText(R.string.fragment_loc_info_action_complete)
                } else {
                    // The icon is cleared explicitly, since a button previously bound to a success
                    // state would otherwise keep its check mark.
                    btn.icon = null
                    btn.setBackgroundColor(ContextCompat.getColor(context, R.color.cookbook_interactive_fill))
                    btn.setText(R.string.fragment_loc_info_action_incomplete)
                }
            }
        }
    }
}
