/*
 * Carries the settings for starting ID verification, which come either from JSON through fromJson
 * or from a Parcel. writeToParcel and CREATOR handle the same six fields in the same order.
 * HybridWebActivityState embeds these fields in its own Parcel by calling writeToParcel directly
 * after a presence flag.
 */
package com.garvotia.driver.hybrid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class NavigateToIdVerificationParams(
    val applicantId: String?,
    val biometricSelfieEnabled: Boolean = false,
    val driverLicenseRequired: Boolean = false,
    val onEarlyExitUrl: String?,
    val onSubmissionUrl: String?,
    val onPostSubmissionUrl: String?,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(applicantId)
            // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt(if (biometricSelfieEnabled) 1 else 0)
            writeInt(if (driverLicenseRequired) 1 else 0)
            writeString(onEarlyExitUrl)
            writeString(onSubmissionUrl)
            writeString(onPostSubmissionUrl)
        }
    }

    companion object {
        /**
         * Any exception thrown while Gson parses the string, such as from malformed JSON, makes
         * this return null instead of propagating.
         */
        fun fromJson(json: String?): NavigateToIdVerificationParams? {
            return try {
                Gson().fromJson(json, NavigateToIdVerificationParams::class.java)
            } catch (e: Exception) {
                null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NavigateToIdVerificationParams> = object : Parcelable.Creator<NavigateToIdVerificationParams> {
            override fun createFromParcel(parcel: Parcel): NavigateToIdVerificationParams {
                return NavigateToIdVerificationParams(
                    applicantId = parcel.readString(),
                    biometricSelfieEnabled = parcel.readInt() != 0,
                    driverLicenseRequired = parcel.readInt() != 0,
                    onEarlyExitUrl = parcel.readString(),
                    onSubmissionUrl = parcel.readString(),
                    onPostSubmissionUrl = parcel.readString())
            }

            override fun newArray(size: Int): Array<NavigateToIdVerificationParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
