/*
 * Holds one payout method as Gson reads it from JSON, keeping brand, type and ineligibility
 * reasons as raw strings that become enums only when a getter asks for them. Date fields stay as
 * ISO-8601 strings and are parsed into UTC Joda DateTimes on every getter or maintenance check.
 * isActionable combines availability, the reason list and the maintenance window at call time.
 * writeToParcel and the nested Creator read and write fields purely by position, so both must keep
 * the same order.
 */
package com.garvotia.common.models.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.common.models.pay.enums.TransferMethodBrand
import com.garvotia.common.models.pay.enums.TransferMethodIneligibilityReason
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

data class InstantPaymentTransferMethods(
    @SerializedName("brand")
    val _brand: String?,
    val identity: String,
    val id: String,
    @SerializedName("type")
    val _type: String?,
    val available: Boolean,
    @SerializedName("unavailable_start_date_time")
    val unavailableStartDateField: String?,
    @SerializedName("unavailable_end_date_time")
    val unavailableEndDateField: String?,
    @SerializedName("ineligibility_reasons")
    val _ineligibilityReasons: List<String>,
    @SerializedName("expected_eligibility_date_time")
    val expectedEligibilityAvailabilityDateField: String?,
    val fee: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstantPaymentTransferMethods> = Creator()

        /**
         * Builds an instance from enums, storing each enum's name as the raw string. The brand
         * decides the type: ACH and REAL_TIME give BANK_ACCOUNT, MASTERCARD and VISA give
         * DEBIT_CARD. The expected eligibility date is always null.
         */
        fun createPaymentMethod(brand: TransferMethodBrand,
                                available: Boolean,
                                ineligibilityReasons: List<TransferMethodIneligibilityReason>,
                                id: String = "",
                                identity: String = "",
                                fee: Int = 50,
                                unavailableStartTime: String? = null,
                                unavailableEndTime: String? = null) : InstantPaymentTransferMethods {
            // This when is an exhaustive expression, so adding a brand constant stops compilation
            // until it is mapped here.
            val type = when (brand) {
                TransferMethodBrand.ACH,
                TransferMethodBrand.REAL_TIME -> TransferMethod.BANK_ACCOUNT
                TransferMethodBrand.MASTERCARD,
                TransferMethodBrand.VISA -> TransferMethod.DEBIT_CARD
            }

            return InstantPaymentTransferMethods(brand.name,
                identity,
                id,
                type.name,
                available,
                unavailableStartTime,
                unavailableEndTime,
                ineligibilityReasons.map { it.name },
                null,
                fee)
        }
    }

    /**
     * A null brand gives null, and "visa" becomes VISA. An unrecognised string makes valueOf
     * throw, whereas unknown reasons are dropped.
     */
    fun getBrand() = _brand?.let {
        TransferMethodBrand.valueOf(it.uppercase(Locale.US))
    }

    /**
     * For example, id "abc" gives "trm-abc".
     */
    fun getHyperwalletToken() = "trm-$id"

    fun getType() = _type?.let {
        TransferMethod.valueOf(it.uppercase(Locale.US))
    }

    // Unknown reasons are skipped
    fun getIneligibilityReasons() = _ineligibilityReasons.mapNotNull {
        try {
            // Locale.US keeps uppercasing independent of the device locale, so "suspected_fraud"
            // still matches SUSPECTED_FRAUD.
            TransferMethodIneligibilityReason.valueOf(it.uppercase(Locale.US))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The reason list is parsed again on each call, and this is only true when the method is also
     * available.
     */
    fun isBeingVerified() = (available) && getIneligibilityReasons().contains(TransferMethodIneligibilityReason.TRANSFER_METHOD_RECENTLY_CHANGED)

    /**
     * Unlike the neighbouring checks, this ignores available.
     */
    fun suspectedOfFraud() = getIneligibilityReasons().firstOrNull { it == TransferMethodIneligibilityReason.SUSPECTED_FRAUD } != null

    fun isBankAccountUnverified() = (available && getType() == TransferMethod.BANK_ACCOUNT) && getIneligibilityReasons().contains(TransferMethodIneligibilityReason.BANK_ACCOUNT_UNVERIFIED)

    fun getUnavailableStartDateTime(): DateTime? {
        unavailableStartDateField?.apply {
            // A malformed string makes parseDateTime throw. withZone changes the display zone, not
            // the instant.
            return ISODateTimeFormat.dateTime().parseDateTime(this).withZone(DateTimeZone.UTC)
        }
        return null
    }

    fun getUnavailableEndDateTime(): DateTime? {
        unavailableEndDateField?.apply {
            return ISODateTimeFormat.dateTime().parseDateTime(this).withZone(DateTimeZone.UTC)
        }
        return null
    }

    fun getExpectedEligibilityAvailabilityDateTime(): DateTime? {
        expectedEligibilityAvailabilityDateField?.apply {
            return ISODateTimeFormat.dateTime().parseDateTime(this).withZone(DateTimeZone.UTC)
        }
        return null
    }

    /**
     * Both bounds are exclusive and both must be present. With start 1000 and end 2000, 1500 gives
     * true while 1000 and 2000 give false.
     */
    fun inMaintenanceWindow(currentTime: Long): Boolean {
        val start = getUnavailableStartDateTime()
        val end = getUnavailableEndDateTime()

        if (start != null && end != null) {
            if (currentTime > start.millis && currentTime < end.millis) {
                return true
            }
        }

        return false
    }

    /**
     * True whenever the end lies ahead, which also covers a window already in progress, but only
     * for an available method.
     */
    fun upcomingMaintenance(currentTime: Long): Boolean {
        if (getUnavailableStartDateTime() != null && getUnavailableEndDateTime() != null && available) {
            val end = getUnavailableEndDateTime()!!
            if (end.millis > currentTime) {
                return true
            }
        }

        return false
    }

    /**
     * && binds tighter than ||, so reasons must be empty or exactly [BANK_ACCOUNT_UNVERIFIED].
     * [BANK_ACCOUNT_UNVERIFIED, SUSPECTED_FRAUD] fails. The window is checked against the system
     * clock.
     */
    fun isActionable() = available &&
        (getIneligibilityReasons().isEmpty() || getIneligibilityReasons().size == 1 && getIneligibilityReasons().contains(TransferMethodIneligibilityReason.BANK_ACCOUNT_UNVERIFIED)) &&
        !inMaintenanceWindow(System.currentTimeMillis())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(_brand)
        writeString(identity)
        writeString(id)
        writeString(_type)
        // Parcel has no boolean write here, so available travels as 1 or 0 and is read back as !=
        // 0.
        writeInt(if (available) 1 else 0)
        writeString(unavailableStartDateField)
        writeString(unavailableEndDateField)
        writeStringList(_ineligibilityReasons)
        writeString(expectedEligibilityAvailabilityDateField)
        writeInt(fee)
    }

    class Creator : Parcelable.Creator<InstantPaymentTransferMethods> {
        override fun createFromParcel(parcel: Parcel): InstantPaymentTransferMethods {
            // Arguments follow writeToParcel's order. identity, id and the reason list are
            // asserted non-null, so a parcel holding null there throws.
            return InstantPaymentTransferMethods(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InstantPaymentTransferMethods?> {
            return arrayOfNulls(size)
        }
    }
}
