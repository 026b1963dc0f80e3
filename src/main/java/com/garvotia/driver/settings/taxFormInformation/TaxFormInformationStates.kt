/*
 * Holds the view states for the tax form information screen as a sealed MVI state type with two
 * parcelable data classes, so a state can be written to an Android Parcel and rebuilt from it.
 * Each class writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back
 * in exactly that order. The two lists must therefore change together. Booleans travel as ints,
 * nullable strings as parcel strings, and one-shot dialog messages as nested parcelables.
 */
package com.garvotia.driver.settings.taxFormInformation

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class TaxFormInformationStates : MviState {

    /**
     * Kinds of loading failure kept in TaxFormInformationStateV2.loadingError; it is parcelled by
     * constant name, so renaming a constant changes what valueOf accepts when reading.
     */
    enum class ErrorState {
        NETWORK,
        SERVER
    }

    /**
     * Hand-written Parcelable; its field order here is the order the parcel methods below must
     * follow.
     */
    data class TaxFormInformationState(
        val headerCopy: String,
        val bodyCopy: String,
        val cardCopy: String,
        val enableUpdateAddress: Boolean,
        val enableEmailButton: Boolean,
        val courierEmail: String,
        val requestInProgress: Boolean = false,
        val showConfirmationDialog: MviMessage<String>? = null,
        val showError: Boolean = false,
        val errorMessage: String? = null
    ) : TaxFormInformationStates(), Parcelable {

        override fun describeContents() = 0

        /**
         * Write order must match the argument order in createFromParcel exactly, since a Parcel
         * has no field names; swapping two writes silently shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(headerCopy)
                writeString(bodyCopy)
                writeString(cardCopy)
                // Booleans are stored as 1 or 0 and read back as readInt() != 0, so any nonzero
                // int restores as true.
                writeInt(if (enableUpdateAddress) 1 else 0)
                writeInt(if (enableEmailButton) 1 else 0)
                writeString(courierEmail)
                writeInt(if (requestInProgress) 1 else 0)
                // showConfirmationDialog may be null; writeParcelable records that, and
                // readParcelable then returns null, which matches the nullable constructor
                // parameter.
                writeParcelable(showConfirmationDialog, flags)
                writeInt(if (showError) 1 else 0)
                writeString(errorMessage)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaxFormInformationState> = object : Parcelable.Creator<TaxFormInformationState> {

                // The non-null String fields are read with !!, which holds because writeToParcel
                // only writes non-null values in those slots; errorMessage stays nullable and is
                // read without it.
                override fun createFromParcel(parcel: Parcel): TaxFormInformationState = with(parcel) {
                    TaxFormInformationState(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt() != 0,
                        readInt() != 0,
                        readString()!!,
                        readInt() != 0,
                        readParcelable(TaxFormInformationState::class.java.classLoader),
                        readInt() != 0,
                        readString()
                    )
                }

                // Required by Parcelable.Creator for array unparcelling; slots start null.
                override fun newArray(size: Int): Array<TaxFormInformationState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Second screen state with earnings, eligibility and button fields; loadingError is a var, so
     * it can change after construction, unlike the other fields.
     */
    data class TaxFormInformationStateV2(
        val year: Int,
        val totalEarnings: String?,
        val minEarnings: String,
        val effectiveDate: String? = null,
        val formAvailableDate: String? = null,
        val taxFormEligible: Boolean,
        val cardCopy: String,
        val emailOptIn: Boolean,
        val buttonCopy: String,
        val courierEmail: String,
        val requestInProgress: Boolean = false,
        val isContactCareEligible: Boolean = true,
        val showConfirmationDialog: MviMessage<String>? = null,
        val infoCopy: String? = null,
        val showError: Boolean = false,
        val errorMessage: String? = null,
        var loadingError: ErrorState? = null,
        val earningsPercentage: Int,
        val iconColor: Int,
        val showAddressView: Boolean,
        val isTaxYearNotComplete: Boolean,
        val showGetCurrentTaxFormDialog: MviMessage<String>? = null,
        val isButtonEnabled: Boolean,
        val isTaxFormRequested: Boolean,
        val isButtonVisible: Boolean
    ) : TaxFormInformationStates(), Parcelable {

        override fun describeContents() = 0

        /**
         * Same rule as above: this sequence and the readers in CREATOR must stay in the same
         * order, including the optional enum pair.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(year)
                writeString(totalEarnings)
                writeString(minEarnings)
                writeString(effectiveDate)
                writeString(formAvailableDate)
                writeInt(if (taxFormEligible) 1 else 0)
                writeString(cardCopy)
                writeInt(if (emailOptIn) 1 else 0)
                writeString(buttonCopy)
                writeString(courierEmail)
                writeInt(if (requestInProgress) 1 else 0)
                writeInt((if (isContactCareEligible) 1 else 0))
                writeParcelable(showConfirmationDialog, flags)
                writeString(infoCopy)
                writeInt(if (showError) 1 else 0)
                writeString(errorMessage)
                // The nullable enum is written as a presence flag followed by its name only when
                // present. For example, SERVER writes 1 then "SERVER", while null writes just 0.
                // The reader checks the flag before reading a string.
                writeInt(if (loadingError != null) 1 else 0)
                loadingError?.let {
                    writeString(it.name)
                }
                // earningsPercentage and iconColor are parcelled as raw ints with no range check
                // here.
                writeInt(earningsPercentage)
                writeInt(iconColor)
                writeInt(if (showAddressView) 1 else 0)
                writeInt(if (isTaxYearNotComplete)1 else 0)
                // Second optional dialog message, handled like showConfirmationDialog, including
                // the null case.
                writeParcelable(showGetCurrentTaxFormDialog, flags)
                writeInt(if (isButtonEnabled)1 else 0)
                writeInt(if (isTaxFormRequested)1 else 0)
                writeInt(if (isButtonVisible)1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaxFormInformationStateV2> =
                object : Parcelable.Creator<TaxFormInformationStateV2> {

                    override fun createFromParcel(parcel: Parcel): TaxFormInformationStateV2 =
                        with(parcel) {
                            // Arguments are positional and follow the constructor's parameter
                            // order, which is also the write order. Adding a field means inserting
                            // its read at the same position as its write.
                            TaxFormInformationStateV2(
                                readInt(),
                                readString(),
                                readString()!!,
                                readString(),
                                readString(),
                                readInt() != 0,
                                readString()!!,
                                readInt() != 0,
                                readString()!!,
                                readString()!!,
                                readInt() != 0,
                                readInt() != 0,
                                readParcelable(TaxFormInformationStateV2::class.java.classLoader),
                                readString(),
                                readInt() != 0,
                                readString(),
                                if (readInt() != 0) ErrorState.valueOf(readString()!!) else null,
                                readInt(),
                                readInt(),
                                readInt() != 0,
                                readInt() != 0,
                                readParcelable(TaxFormInformationStateV2::class.java.classLoader),
                                readInt() != 0,
                                readInt() != 0,
                                readInt() != 0
                            )
                        }

                    // Array factory required by Parcelable.Creator; entries start null.
                    override fun newArray(size: Int): Array<TaxFormInformationStateV2?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
