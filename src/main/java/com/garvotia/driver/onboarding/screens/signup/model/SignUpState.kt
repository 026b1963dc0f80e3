/*
 * Sign-up screen state that can be parcelled. Stage and error are written by enum name, the
 * navigation message as a nested Parcelable, and the applicant details after an int presence flag.
 * createFromParcel reads the fields back in exactly this order, so the two methods must change
 * together.
 */
package com.garvotia.driver.onboarding.screens.signup.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class SignUpState(
    val stage: SignUpStage,
    val error: SignUpError = SignUpError.NONE,
    val navigateToTarget: MviMessage<NavAction>? = null,
    val applicantDetails: ApplicantDetails? = null,
) : MviState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(stage.name)
        writeString(error.name)
        writeParcelable(navigateToTarget, flags)
        // Presence flag precedes the optional applicant details
        if (applicantDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Written inline rather than through writeParcelable, so no class name precedes the
            // fields and the reader must call ApplicantDetails.CREATOR itself.
            applicantDetails.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SignUpState> {
        override fun createFromParcel(parcel: Parcel): SignUpState = with(parcel) {
            SignUpState(
                stage = SignUpStage.valueOf(readString()!!),
                error = SignUpError.valueOf(readString()!!),
                navigateToTarget = readParcelable(SignUpState::class.java.classLoader),
                applicantDetails = if (readInt() == 0) null else ApplicantDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SignUpState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpState> = Creator()
    }
}
