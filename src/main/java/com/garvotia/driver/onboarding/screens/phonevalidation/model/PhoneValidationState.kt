/*
 * Holds the phone validation screen's state and makes it Parcelable by hand so it can be saved and
 * restored. writeToParcel stores the stage's enum name, both messages and the phone number, and
 * Creator reads them back in that same order.
 */
package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class PhoneValidationState(
    val stage: PhoneValidationStage,
    val navigateToTarget: MviMessage<NavAction>? = null,
    val launchApplicantPortal: MviMessage<Boolean>? = null,
    val phoneNumber: String? = null
) : MviState {

    /**
     * Write order must match the read order in createFromParcel, or restored fields land in the
     * wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage.name)
        parcel.writeParcelable(navigateToTarget, flags)
        parcel.writeParcelable(launchApplicantPortal, flags)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PhoneValidationState> {
        override fun createFromParcel(parcel: Parcel): PhoneValidationState {
            return PhoneValidationState(
                PhoneValidationStage.valueOf(parcel.readString()!!),
                parcel.readParcelable(PhoneValidationState::class.java.classLoader),
                parcel.readParcelable(PhoneValidationState::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhoneValidationState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneValidationState> = Creator()
    }
}
