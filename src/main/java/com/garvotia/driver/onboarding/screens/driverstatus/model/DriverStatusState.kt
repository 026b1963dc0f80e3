/*
 * Holds the immutable UI state of the driver status screen and makes it Parcelable by hand, so it
 * can be written to and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order and with the same encoding. Any constructor
 * field added later needs a matching write and read at the same position.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.common.models.domain.driver.response.onboarding.OnboardingOverallStatus
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Every field has a default, so DriverStatusState() is a valid starting state.
 * applicationStatusColor defaults to a color resource id.
 */
data class DriverStatusState(
    val url: String? = null,
    val funnelTitle: String? = null,
    val applicantFirstName: String? = null,
    val nextStepsText: Int? = null,
    val nextStepsTextArg: String? = null,
    val actionButtonText: Int? = null,
    val isActionButtonVisible: Boolean = false,
    val actionButtonNav: MviMessage<NavAction>? = null,
    val applicationStatusText: Int? = null,
    val applicationStatusColor: Int = R.color.cookbook_text_secondary,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isNetworkError: Boolean = false,
    val navAction: MviMessage<NavAction>? = null,
    val isUserAction: Boolean = false,
    val logout: Boolean = false,
    val onboardingOverallStatus: OnboardingOverallStatus? = null
) : MviState, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(funnelTitle)
            writeString(applicantFirstName)
            // Each nullable Int is written as a presence flag and then its value. For example,
            // nextStepsText = 5 writes 1 and then 5, while null writes only 0, so the reader
            // consumes either one or two Ints.
            if (nextStepsText != null) {
                writeInt(1)
                writeInt(nextStepsText)
            } else {
                writeInt(0)
            }
            writeString(nextStepsTextArg)
            if (actionButtonText != null) {
                writeInt(1)
                writeInt(actionButtonText)
            } else {
                writeInt(0)
            }
            // Booleans are stored as Int 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isActionButtonVisible) 1 else 0)
            // writeParcelable records the object's class so readParcelable can rebuild it with the
            // given class loader. A null is written as null and read back as null.
            writeParcelable(actionButtonNav, flags)
            if (applicationStatusText != null) {
                writeInt(1)
                writeInt(applicationStatusText)
            } else {
                writeInt(0)
            }
            writeInt(applicationStatusColor)
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (isError) 1 else 0)
            writeInt(if (isNetworkError) 1 else 0)
            writeParcelable(navAction, flags)
            writeInt(if (isUserAction) 1 else 0)
            writeInt(if (logout) 1 else 0)
            // The enum is stored by name rather than ordinal, after a presence flag. On reading,
            // valueOf throws if that name no longer exists in OnboardingOverallStatus.
            if (onboardingOverallStatus != null) {
                writeInt(1)
                writeString(onboardingOverallStatus.name)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverStatusState> {
            // Named arguments are evaluated in source order, so each flag is read before its
            // value, which mirrors the order in writeToParcel.
            override fun createFromParcel(source: Parcel) =
                DriverStatusState(
                    url = source.readString(),
                    funnelTitle = source.readString(),
                    applicantFirstName = source.readString(),
                    nextStepsText = if (source.readInt() == 0) null else source.readInt(),
                    nextStepsTextArg = source.readString(),
                    actionButtonText = if (source.readInt() == 0) null else source.readInt(),
                    isActionButtonVisible = source.readInt() != 0,
                    actionButtonNav = source.readParcelable(DriverStatusState::class.java.classLoader),
                    applicationStatusText = if (source.readInt() == 0) null else source.readInt(),
                    applicationStatusColor = source.readInt(),
                    isLoading = source.readInt() != 0,
                    isError = source.readInt() != 0,
                    isNetworkError = source.readInt() != 0,
                    navAction = source.readParcelable(DriverStatusState::class.java.classLoader),
                    isUserAction = source.readInt() != 0,
                    logout = source.readInt() != 0,
                    onboardingOverallStatus = if (source.readInt() == 0) null else OnboardingOverallStatus.valueOf(source.readString()!!)
                )

            // Used when a Parcel reads an array of these states. Every slot starts as null.
            override fun newArray(size: Int): Array<DriverStatusState?> =
                arrayOfNulls(size)

        }
    }
}
