/*
 * Holds the state of a proof of health insurance screen for an MVI model: a top-level state made
 * of a loading state and four optional cards, each card carrying visibility flags, copy and colour
 * ints. Every class is Parcelable by hand, so the whole state can be written into an Android
 * Parcel and rebuilt from it. ProofOfHealthInsuranceState writes a presence flag for each nested
 * object, then hands the same parcel to that object's writeToParcel, and reads back through each
 * class's CREATOR. Each private Parcel constructor must read fields in exactly the order its
 * writeToParcel wrote them, because nothing in the stream marks where one field ends. The two
 * enums travel inside LoadingState.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorInt

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Sealed root that lets this state be used where an MviState is expected.
 */
sealed class ProofOfHealthInsuranceStates : MviState {

    /**
     * The defaults give loadingState a real LoadingState() with isLoading false and leave every
     * card null, so a default state writes flag 1 plus the loading fields, then four single 0
     * flags.
     */
    data class ProofOfHealthInsuranceState(
        val loadingState: LoadingState? = LoadingState(),
        val informationCard: InformationCard? = null,
        val uploadCard: UploadCard? = null,
        val progressWidgetCard: ProgressWidgetCard? = null,
        val confirmLastQuarterCard: ConfirmLastQuarterCard? = null
    ) : Parcelable, ProofOfHealthInsuranceStates() {

        /**
         * Each readInt consumes the flag written before a nested object; on 0 the CREATOR is not
         * called and no bytes of that card are read, so the next flag lines up correctly.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else LoadingState.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InformationCard.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else UploadCard.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProgressWidgetCard.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ConfirmLastQuarterCard.CREATOR.createFromParcel(parcel)
        )

        // Each nested card is written after a presence flag (0 = null, 1 = present).
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (loadingState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested write appends straight into the shared parcel with no length prefix,
                // so the nested reader must consume exactly what this call writes or every later
                // card is misread.
                loadingState.writeToParcel(parcel, flags)
            }
            if (informationCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                informationCard.writeToParcel(parcel, flags)
            }
            if (uploadCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                uploadCard.writeToParcel(parcel, flags)
            }
            if (progressWidgetCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                progressWidgetCard.writeToParcel(parcel, flags)
            }
            if (confirmLastQuarterCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                confirmLastQuarterCard.writeToParcel(parcel, flags)
            }
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion named CREATOR gives the class a static CREATOR field, which is where Android
         * looks for the factory when it rebuilds a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<ProofOfHealthInsuranceState> {
            override fun createFromParcel(parcel: Parcel): ProofOfHealthInsuranceState {
                return ProofOfHealthInsuranceState(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<ProofOfHealthInsuranceState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The error strings and errorType describe what to show when hasError is set; networkResponse
     * carries an upload or confirm result as an MviMessage.
     */
    data class LoadingState(
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val errorHeader: String? = null,
        val errorBody: String? = null,
        val errorButtonText: String? = null,
        val errorType: LoadingErrorType? = null,
        val networkResponse: MviMessage<NetworkResponse>? = null
    ) : Parcelable {

        /**
         * Reads in the same order as writeToParcel: two booleans stored as ints, three nullable
         * strings, the errorType flag and name, then the nested Parcelable.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else LoadingErrorType.valueOf(parcel.readString()!!),
            parcel.readParcelable(LoadingState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(if (hasError) 1 else 0)
            parcel.writeString(errorHeader)
            parcel.writeString(errorBody)
            parcel.writeString(errorButtonText)
            if (errorType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writing the name rather than the ordinal keeps the meaning stable if constants
                // are reordered.
                parcel.writeString(errorType?.name)
            }
            // writeParcelable records the class name before the contents so readParcelable can
            // pick the right creator; a null value is written as a null name and reads back as
            // null.
            parcel.writeParcelable(networkResponse, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(parcel: Parcel): LoadingState {
                return LoadingState(parcel)
            }

            override fun newArray(size: Int): Array<LoadingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Header and copy each have their own visibility flag, so text can be kept while hidden;
     * iconColor is a packed ARGB int.
     */
    data class InformationCard(
        val visible: Boolean = false,
        @ColorInt val iconColor: Int? = null,
        val cardHeaderVisible: Boolean = false,
        val cardHeader: String? = null,
        val cardCopyVisible: Boolean = false,
        val cardCopy: String? = null
    ) : Parcelable {

        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visible) 1 else 0)
            // A flag is needed because every int, including 0 for transparent, is a valid colour,
            // so no colour value could stand for null.
            if (iconColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(iconColor)
            }
            parcel.writeInt(if (cardHeaderVisible) 1 else 0)
            parcel.writeString(cardHeader)
            parcel.writeInt(if (cardCopyVisible) 1 else 0)
            parcel.writeString(cardCopy)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InformationCard> {
            override fun createFromParcel(parcel: Parcel): InformationCard {
                return InformationCard(parcel)
            }

            override fun newArray(size: Int): Array<InformationCard?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * badgeCopy has no default, so every caller must pass it, even as null.
     */
    data class UploadCard(
        val visible: Boolean = false,
        @ColorInt val badgeColor: Int? = null,
        @ColorInt val badgeTextColor: Int? = null,
        val badgeCopy: String?
    ) : Parcelable {

        /**
         * Two flag-and-value pairs for the colours, then the badge string, mirroring
         * writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visible) 1 else 0)
            if (badgeColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(badgeColor)
            }
            if (badgeTextColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(badgeTextColor)
            }
            parcel.writeString(badgeCopy)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UploadCard> {
            override fun createFromParcel(parcel: Parcel): UploadCard {
                return UploadCard(parcel)
            }

            override fun newArray(size: Int): Array<UploadCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * progress is a plain Int written without a presence flag; no range is checked here.
     */
    data class ProgressWidgetCard(
        val visible: Boolean = false,
        @ColorInt val badgeColor: Int? = null,
        val badgeCopy: String?,
        val progress: Int = 0,
        @ColorInt val indicator1Color: Int? = null,
        val indicator1Check: Boolean = false,
        @ColorInt val indicator2Color: Int? = null,
        @ColorInt val submittedLabelColor: Int? = null,
        @ColorInt val underReviewLabelColor: Int? = null,
        @ColorInt val acceptedLabelColor: Int? = null
    ) : Parcelable {

        /**
         * With all six colours null the reader consumes 9 ints plus one string; with all set it
         * consumes 15 ints plus one string, and the flags alone tell it which.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visible) 1 else 0)
            if (badgeColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(badgeColor)
            }
            parcel.writeString(badgeCopy)
            // Written raw because progress can never be null.
            parcel.writeInt(progress)
            if (indicator1Color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(indicator1Color)
            }
            parcel.writeInt(if (indicator1Check) 1 else 0)
            if (indicator2Color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(indicator2Color)
            }
            if (submittedLabelColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(submittedLabelColor)
            }
            if (underReviewLabelColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(underReviewLabelColor)
            }
            if (acceptedLabelColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(acceptedLabelColor)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProgressWidgetCard> {
            override fun createFromParcel(parcel: Parcel): ProgressWidgetCard {
                return ProgressWidgetCard(parcel)
            }

            override fun newArray(size: Int): Array<ProgressWidgetCard?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The yes and no buttons each have their own loading flag, so either one can show a spinner
     * while the other does not.
     */
    data class ConfirmLastQuarterCard(
        val visible: Boolean = false,
        @ColorInt val badgeColor: Int? = null,
        val badgeCopy: String?,
        val isYesButtonLoading: Boolean = false,
        val isNoButtonLoading: Boolean = false
    ) : Parcelable {

        /**
         * Mirrors writeToParcel: visibility, the badgeColor flag and value, badge string, then the
         * two button flags.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visible) 1 else 0)
            if (badgeColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(badgeColor)
            }
            parcel.writeString(badgeCopy)
            parcel.writeInt(if (isYesButtonLoading) 1 else 0)
            parcel.writeInt(if (isNoButtonLoading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConfirmLastQuarterCard> {
            override fun createFromParcel(parcel: Parcel): ConfirmLastQuarterCard {
                return ConfirmLastQuarterCard(parcel)
            }

            override fun newArray(size: Int): Array<ConfirmLastQuarterCard?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Results that reach the screen wrapped in an MviMessage in LoadingState.networkResponse; they
     * are stored in the parcel through that wrapper's own parceling.
     */
    enum class NetworkResponse {
        UPLOAD_FILE_ERROR,
        UPLOAD_FILE_SUCCESS,
        UPLOAD_FILE_TOO_LARGE,
        CONFIRM_LAST_QUARTER_ERROR
    }

    /**
     * Stored by name in LoadingState's parcel, so these names must stay stable for parcels to be
     * read back.
     */
    enum class LoadingErrorType {
        SERVER_ERROR,
        NETWORK_ERROR
    }
}
