/*
 * Defines the states of the pay screens as subclasses of one sealed MVI state, so that each can be
 * saved to and restored from a Parcel. The first three states write and read their fields by hand.
 * Each writeToParcel must stay in step, field by field, with the createFromParcel in its CREATOR.
 * Booleans travel as 1/0 ints, nullable objects sit behind a 0/1 presence int, and lists are
 * prefixed by their size. Nested models such as SummaryTotals, NoDetailsMessaging and
 * EarningRowModel share the same stream through their own writeToParcel and CREATOR. The cash-out
 * states rely on @Parcelize instead.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.common.models.SliderPayload
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.model.enums.EarningMode
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Being sealed, every state is a subclass declared here, so a `when` over PaymentStates can be
 * exhaustive without an else branch.
 */
sealed class PaymentStates : MviState {

    /**
     * State of the summary screen. Parameters with defaults may be left out by callers, but all
     * sixteen fields are still written to the parcel.
     */
    data class SummaryFragmentState(val loadInProgress: Boolean,
                                    val earningMode: EarningMode,
                                    val earningTitle: String,
                                    val totalEarnings: String,
                                    val reportStartDateTimestamp: Long,
                                    val canGoBack: Boolean,
                                    val canGoForward: Boolean,
                                    val summaryTotals: SummaryTotals,
                                    val dayTimestamp: Long? = null,
                                    val dimAndSpin: Boolean,
                                    val showDetailButton: Boolean,
                                    val noDetailsMessaging: NoDetailsMessaging?,
                                    val showCashout: Boolean = false,
                                    val showInstantCashoutOptionsBanner: Boolean = false,
                                    val cashoutOptionsBannerMessage: String? = null,
                                    val enableBreakdown: Boolean = false)
        : PaymentStates(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SummaryFragmentState> = object : Parcelable.Creator<SummaryFragmentState> {
                // Reads must follow the exact order of writeToParcel below; reading one field out
                // of place shifts every later read and yields wrong values or an exception.
                override fun createFromParcel(parcel: Parcel): SummaryFragmentState {
                    val loadInProgress = parcel.readInt() != 0
                    // The mode travels as its enum name; valueOf throws IllegalArgumentException
                    // if the name matches no constant, and `!!` throws if a null string is read.
                    val earningMode = EarningMode.valueOf(parcel.readString()!!)
                    val earningTitle = parcel.readString()!!
                    val totalEarnings = parcel.readString()!!
                    val timestamp = parcel.readLong()
                    val canGoBack = parcel.readInt() != 0
                    val canGoForward = parcel.readInt() != 0

                    // summaryTotals is non-null, so it has no presence int; its fields are read
                    // straight from the shared parcel.
                    val summaryTotals = SummaryTotals.CREATOR.createFromParcel(parcel)


                    // A 0 flag means null, and then no long follows; for example, a null
                    // dayTimestamp occupies a single int 0 in the stream.
                    val reportDay = if (parcel.readInt() == 0) null else parcel.readLong()
                    val dimAndSpin = parcel.readInt() != 0
                    val showDetailButton = parcel.readInt() != 0
                    val noDetailsMessaging = if (parcel.readInt() == 0) null else NoDetailsMessaging.CREATOR.createFromParcel(parcel)
                    val showCashout = parcel.readInt() != 0
                    val showInstantCashoutOptionsBanner = parcel.readInt() != 0
                    // Nullable but needs no flag, because Parcel's readString returns null for a
                    // string written as null.
                    val cashoutOptionsBannerMessage = parcel.readString()
                    val enableBreakdown = parcel.readInt() != 0

                    return SummaryFragmentState(
                            loadInProgress = loadInProgress,
                            earningMode = earningMode,
                            earningTitle = earningTitle,
                            totalEarnings = totalEarnings,
                            reportStartDateTimestamp = timestamp,
                            canGoBack = canGoBack,
                            canGoForward = canGoForward,
                            summaryTotals = summaryTotals,
                            dayTimestamp = reportDay,
                            dimAndSpin = dimAndSpin,
                            showDetailButton = showDetailButton,
                            noDetailsMessaging = noDetailsMessaging,
                            showCashout = showCashout,
                            showInstantCashoutOptionsBanner = showInstantCashoutOptionsBanner,
                            cashoutOptionsBannerMessage = cashoutOptionsBannerMessage,
                            enableBreakdown = enableBreakdown)
                }

                // Android uses this to allocate typed arrays when unparcelling several states.
                override fun newArray(size: Int): Array<SummaryFragmentState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * 0 means no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (loadInProgress) 1 else 0)
            dest.writeString(earningMode.name)
            dest.writeString(earningTitle)
            dest.writeString(totalEarnings)
            dest.writeLong(reportStartDateTimestamp)
            dest.writeInt(if (canGoBack) 1 else 0)
            dest.writeInt(if (canGoForward) 1 else 0)
            // Written inline with the nested model's own writer, so the reader at the matching
            // position must call SummaryTotals.CREATOR directly.
            summaryTotals.writeToParcel(dest, flags)

            // The presence int comes before the long, so a reader that sees 0 knows to skip the
            // long.
            if (dayTimestamp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(dayTimestamp)
            }

            dest.writeInt(if (dimAndSpin) 1 else 0)
            dest.writeInt(if (showDetailButton) 1 else 0)
            // Same presence scheme as dayTimestamp: int 0 alone, or int 1 followed by the nested
            // model's fields.
            if (noDetailsMessaging == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                noDetailsMessaging.writeToParcel(dest, flags)
            }
            dest.writeInt(if(showCashout) 1 else 0)
            dest.writeInt(if(showInstantCashoutOptionsBanner) 1 else 0)
            // writeString handles null itself, which keeps this in step with the unflagged
            // readString.
            dest.writeString(cashoutOptionsBannerMessage)
            dest.writeInt(if(enableBreakdown) 1 else 0)
        }
    }

    /**
     * State of the detail list screen, also a ComposeUiState. The optional cellClickNavAction
     * carries a navigation message.
     */
    data class DetailFragmentState(val monthLabel: String,
                                   val currentFilter: Int,
                                   val filterActive: Boolean,
                                   val filterResIds: List<Int>,
                                   val details: List<EarningRowModel>,
                                   val cellClickNavAction: MviMessage<NavData>? = null)
        : PaymentStates(), ComposeUiState, Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailFragmentState> = object : Parcelable.Creator<DetailFragmentState> {
                override fun createFromParcel(parcel: Parcel): DetailFragmentState {
                    val monthLabel = parcel.readString()!!
                    val currentFilter = parcel.readInt()
                    val filterActive = parcel.readInt() != 0
                    // Rebuilds the list from its size prefix; for example, a stream of 2, 7, 9
                    // gives a two-element list [7, 9].
                    val ffilterResIds = mutableListOf<Int>()
                    val numFilterResIds = parcel.readInt()
                    for (i in 0 until numFilterResIds) {
                        ffilterResIds.add(parcel.readInt())
                    }
                    // Each row is read by EarningRowModel's CREATOR with no per-row flag, matching
                    // the non-null element type.
                    val details = mutableListOf<EarningRowModel>()
                    val numDetails = parcel.readInt()
                    for (i in 0 until numDetails) {
                        details.add(EarningRowModel.CREATOR.createFromParcel(parcel))
                    }
                    // Uses this class's class loader to resolve the concrete type; a null written
                    // by writeParcelable is read back as null, so an absent action survives the
                    // round trip.
                    val message: MviMessage<NavData>? = parcel.readParcelable(DetailFragmentState::class.java.classLoader)
                    return DetailFragmentState(
                            monthLabel = monthLabel,
                            currentFilter = currentFilter,
                            filterActive = filterActive,
                            filterResIds = ffilterResIds,
                            details = details,
                            cellClickNavAction = message)
                }

                override fun newArray(size: Int): Array<DetailFragmentState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here defines the stream layout that createFromParcel above reads.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(monthLabel)
            dest.writeInt(currentFilter)
            dest.writeInt(if (filterActive) 1 else 0)
            // Each list is written with its size first
            dest.writeInt(filterResIds.size)
            filterResIds.forEach {
                dest.writeInt(it)
            }
            // Rows are written back to back after the count, with no separators, so the count
            // alone tells the reader where the list ends.
            dest.writeInt(details.size)
            details.forEach {
                it.writeToParcel(dest, flags)
            }
            // writeParcelable records the class name before the contents, which is why the reader
            // needs a class loader.
            dest.writeParcelable(cellClickNavAction, flags)
        }
    }

    /**
     * State of the pay and order details screen. deliveryPayTextId holds a string resource id, and
     * launchIntent optionally carries an Intent message.
     */
    data class PayAndOrderDetailsFragmentState(val showGHContribution: Boolean = true,
                                               val deliveryPayTextId: Int = R.string.pay_and_order_details_delivery_pay,
                                               val launchIntent: MviMessage<Intent>? = null)
        : PaymentStates(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayAndOrderDetailsFragmentState> = object : Parcelable.Creator<PayAndOrderDetailsFragmentState> {
                // Named arguments are evaluated in the order they are written, so the reads happen
                // as boolean, int, then parcelable, which matches writeToParcel.
                override fun createFromParcel(parcel: Parcel) = PayAndOrderDetailsFragmentState(
                        showGHContribution = parcel.readInt() != 0,
                        deliveryPayTextId = parcel.readInt(),
                        launchIntent = parcel.readParcelable(PayAndOrderDetailsFragmentState::class.java.classLoader))

                override fun newArray(size: Int): Array<PayAndOrderDetailsFragmentState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three values in fixed order: the boolean as an int, the resource id, then the optional
         * message.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (showGHContribution) 1 else 0)
            dest.writeInt(deliveryPayTextId)
            // The Intent message is nested as a Parcelable; null is allowed and is restored as
            // null.
            dest.writeParcelable(launchIntent, flags)
        }
    }

    /** The cash-out card of the pay summary, from the courier's disbursement state */
    @Parcelize
    data class CashoutCardState(val enableCashoutCard: Boolean,
                                val showDisbursableMessage: Boolean,
                                val disbursableMessage: String,
                                val showPendingMessage: Boolean,
                                val enableCashoutButton: Boolean,
                                val buttonText: String,
                                val showWarning: Boolean = false,
                                val warningMessage: String? = null,
                                val showError: Boolean = false,
                                val errorMessage: String? = null,
                                val slider: @RawValue MviMessage<SliderPayload>? = null)
        : PaymentStates()

    /** The cash-out screen: amounts in pennies, and the stage of the request */
    @Parcelize
    data class CashoutFragmentState(val stage: CashoutRequestStage,
                                    val disbursableAmount: Long,
                                    val instantPaymentFeeAmount: Long,
                                    val totalAmountPayable: Long,
                                    val bankAccount: String?,
                                    val rtpEligible: Boolean)
        : PaymentStates()
}
