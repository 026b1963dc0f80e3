/*
 * Immutable state for the location nag: whether the permission action succeeded, plus an optional
 * one-time dismiss message. It is written to and read from a Parcel by hand. Its companion
 * supplies the data-binding adapter that styles the action button from this state.
 */
package com.garvotia.driver.neon.common.locationnag.model

import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.garvotia.driver.R
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class LocationNagState constructor(
    val actionSuccess: Boolean = false,
    val dismiss: MviMessage<DismissOp>? = null
): MviState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0 and read back as nonzero. This write order must match
        // createFromParcel.
        dest.writeInt(if (actionSuccess) 1 else 0)
        dest.writeParcelable(dismiss, flags)
    }

    companion object {
        @BindingAdapter("state")
        @JvmStatic
        fun bindActionButton(btn: MaterialButton, state: LocationNagState?) {
            // A null state leaves the button unchanged.
            state?.also {
                val ctx = btn.context

                if (state.actionSuccess == true) {
                    btn.icon = ctx.getDrawable(R.drawable.ic_check)
                    btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.cookbook_success_fill))
                    btn.setText(R.string.activity_location_nag_action_complete)
                } else {
                    // Cleared so the check icon from an earlier success state does not stay.
                    btn.icon = null
                    btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.cookbook_interactive_fill))
                    btn.setText(R.string.activity_location_nag_action_incomplete)
                }
            }

        }

        @JvmField val CREATOR = object : Parcelable.Creator<LocationNagState> {
            override fun createFromParcel(parcel: Parcel) =
                LocationNagState(
                    actionSuccess = parcel.readInt()!=0,
                    dismiss = parcel.readParcelable(LocationNagState::class.java.classLoader)
                )

            override fun newArray(size: Int) = arrayOfNulls<LocationNagState>(size)
        }
    }
}
