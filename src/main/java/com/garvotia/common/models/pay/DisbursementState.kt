/*
 * Holds a snapshot of instant-pay disbursement state that Gson fills from snake_case JSON keys and
 * that can also be passed through an Android Parcel. Three helper methods read the raw fields: one
 * checks the transfer methods for a debit card under a recent change, and two turn stored strings
 * into enums with fallbacks. writeToParcel and CREATOR.createFromParcel must stay in lockstep,
 * because each field is written and read in the same order. Lists go out as a count followed by
 * their elements, and nullable numbers or objects go out as a 0/1 flag followed by the value.
 * Adding, removing or reordering a property therefore means changing both sides.
 */
package com.garvotia.common.models.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.pay.enums.DisbursementGlobalErrorState
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.common.models.pay.enums.TransferMethodIneligibilityReason
import com.garvotia.common.models.pay.enums.TransferMethodRequiringSetup

data class DisbursementState(
    @SerializedName(value = "available_instant_payment_transfer_methods_that_require_setup")
    val methodsRequiringSetup: List<TransferMethodRequiringSetup>,
    @SerializedName(value = "default_transfer_method_id")
    val defaultTransferMethodId: String?,
    @SerializedName(value = "instant_payment_transfer_methods")
    val transferMethods: List<InstantPaymentTransferMethods>,
    @SerializedName(value = "global_error_state")
    var globalErrorStateField: String?,
    @SerializedName(value = "disbursable_amount")
    val disbursableAmount: Long?,
    @SerializedName(value = "earned_amount")
    val earnedAmount: Long?,
    @SerializedName(value = "owed_amount")
    val owedAmount: Long?,
    @SerializedName(value = "remaining_daily_limit_amount")
    val remainingDailyLimit: Long?,
    @SerializedName(value = "max_daily_limit_amount")
    val maxDailyLimit: Long?,
    @SerializedName(value = "most_recent_instant_pay_disbursement")
    val mostRecentDisbursement: Disbursement?,
    @SerializedName(value = "available")
    val available: Boolean,
    @SerializedName(value = "instant_payment_ineligibility_reasons")
    val ineligibilityReasons: List<TransferMethodIneligibilityReason>,
    @SerializedName(value = "available_instant_payment_type")
    private val availablePaymentTypeField: String,
    @SerializedName(value = "instant_payment_fee_amount")
    val feeAmount: Int,
    @SerializedName(value = "instant_payments_unavailable_start")
    var instantPaymentsUnavailableStart: String?,
    @SerializedName(value = "instant_payments_unavailable_end")
    var instantPaymentsUnavailableEnd: String?
) : Parcelable {

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Returns true if at least one transfer method is a debit card that is available but still
    // lists TRANSFER_METHOD_RECENTLY_CHANGED among its ineligibility reasons; an empty list gives
    // false.
    fun cardIsBeingVerified(): Boolean =
        this.transferMethods.any {
            it.getType() == TransferMethod.DEBIT_CARD && it.available &&
                it.getIneligibilityReasons().contains(TransferMethodIneligibilityReason.TRANSFER_METHOD_RECENTLY_CHANGED)
        }

    fun getAvailablePaymentType(): TransferMethod =
        try {
            // valueOf needs the exact, case-sensitive constant name, so "debit_card" would not
            // match DEBIT_CARD and would land in the catch.
            TransferMethod.valueOf(availablePaymentTypeField)
        } catch (e: Exception) {
            TransferMethod.UNKNOWN
        }

    // A null field maps to NO_ERROR, while a non-null string that names no constant maps to
    // UNKNOWN, so a missing state and an unrecognised one stay distinct.
    fun getGlobalErrorState(): DisbursementGlobalErrorState =
        globalErrorStateField?.let {
            try {
                DisbursementGlobalErrorState.valueOf(it)
            } catch (e: Exception) {
                DisbursementGlobalErrorState.UNKNOWN
            }
        } ?: DisbursementGlobalErrorState.NO_ERROR

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written as its size followed by each enum name; the reader rebuilds it with
        // valueOf, so every name must still exist in the reading app's enum.
        dest.writeInt(methodsRequiringSetup.size)
        methodsRequiringSetup.forEach { dest.writeString(it.name) }

        // writeString accepts null, and the matching readString returns null again.
        dest.writeString(defaultTransferMethodId)

        dest.writeInt(transferMethods.size)
        // Each element writes itself inline, and the reader calls
        // InstantPaymentTransferMethods.CREATOR exactly that many times at the same position.
        transferMethods.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(globalErrorStateField)

        // A null is written as a single 0; a value is written as 1 followed by the long, so 1500
        // becomes 1 then 1500.
        if (disbursableAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(disbursableAmount)
        }

        if (earnedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(earnedAmount)
        }

        if (owedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(owedAmount)
        }

        if (remainingDailyLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(remainingDailyLimit)
        }

        if (maxDailyLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxDailyLimit)
        }

        // The same flag pattern applies here, with the nested Disbursement writing its own fields
        // inline after the 1.
        if (mostRecentDisbursement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mostRecentDisbursement.writeToParcel(dest, flags)
        }

        // The Boolean travels as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (available) 1 else 0)

        dest.writeInt(ineligibilityReasons.size)
        ineligibilityReasons.forEach { dest.writeString(it.name) }

        // The raw string is stored rather than the parsed enum, so an unrecognised type survives
        // the round trip and getAvailablePaymentType still falls back to UNKNOWN.
        dest.writeString(availablePaymentTypeField)

        dest.writeInt(feeAmount)

        dest.writeString(instantPaymentsUnavailableStart)

        dest.writeString(instantPaymentsUnavailableEnd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisbursementState> = object : Parcelable.Creator<DisbursementState> {

            override fun createFromParcel(parcel: Parcel): DisbursementState {
                // Reads must mirror the write order in writeToParcel exactly; one mismatch shifts
                // every later read onto the wrong bytes.
                val methodsRequiringSetupCount = parcel.readInt()
                val methodsRequiringSetup = ArrayList<TransferMethodRequiringSetup>(methodsRequiringSetupCount)
                (0 until methodsRequiringSetupCount).forEach { _ ->
                    methodsRequiringSetup.add(TransferMethodRequiringSetup.valueOf(parcel.readString()!!))
                }

                val defaultTransferMethodId = parcel.readString()

                val transferMethodsCount = parcel.readInt()
                val transferMethods = ArrayList<InstantPaymentTransferMethods>(transferMethodsCount)
                (0 until transferMethodsCount).forEach { _ ->
                    transferMethods.add(InstantPaymentTransferMethods.CREATOR.createFromParcel(parcel))
                }

                val globalErrorState = parcel.readString()

                // Reading the flag consumes its int; the long is read only when the flag is
                // non-zero, matching the 0/1 prefix the writer emits.
                val disbursableAmount = if (parcel.readInt() == 0) null else parcel.readLong()

                val earnedAmount = if (parcel.readInt() == 0) null else parcel.readLong()

                val owedAmount = if (parcel.readInt() == 0) null else parcel.readLong()

                val remainingDailyLimit = if (parcel.readInt() == 0) null else parcel.readLong()

                val maxDailyLimit = if (parcel.readInt() == 0) null else parcel.readLong()

                val mostRecentDisbursement =
                    if (parcel.readInt() == 0) null else Disbursement.CREATOR.createFromParcel(parcel)

                val available = parcel.readInt() != 0

                val ineligibilityReasonsCount = parcel.readInt()
                val ineligibilityReasons = ArrayList<TransferMethodIneligibilityReason>(ineligibilityReasonsCount)
                (0 until ineligibilityReasonsCount).forEach { _ ->
                    ineligibilityReasons.add(TransferMethodIneligibilityReason.valueOf(parcel.readString()!!))
                }

                // The writer always writes this non-null String field, so the !! matches the data
                // written.
                val availablePaymentType = parcel.readString()!!

                val feeAmount = parcel.readInt()

                val instantPaymentsUnavailableStart = parcel.readString()

                val instantPaymentsUnavailableEnd = parcel.readString()

                // The arguments are positional, so their order must follow the constructor's
                // parameter order.
                return DisbursementState(
                    methodsRequiringSetup,
                    defaultTransferMethodId,
                    transferMethods,
                    globalErrorState,
                    disbursableAmount,
                    earnedAmount,
                    owedAmount,
                    remainingDailyLimit,
                    maxDailyLimit,
                    mostRecentDisbursement,
                    available,
                    ineligibilityReasons,
                    availablePaymentType,
                    feeAmount,
                    instantPaymentsUnavailableStart,
                    instantPaymentsUnavailableEnd
                )
            }

            // newArray lets the Parcel framework allocate arrays of this type, with every slot
            // starting as null.
            override fun newArray(size: Int): Array<DisbursementState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
