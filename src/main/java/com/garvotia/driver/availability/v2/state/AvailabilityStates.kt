/*
 * Defines the immutable data the availability screen renders: a root AvailabilityState, the nested
 * view, pause-card and auto-accept models, and the enums they carry. AvailabilityState is the only
 * subclass of AvailabilityStates that is an MviState. Each Parcelable type writes its fields to a
 * Parcel by hand, and its CREATOR reads them back in the same order. Because of this, any field
 * added, removed or reordered must be changed in both writeToParcel and createFromParcel together.
 * Nested non-null or flagged models are written inline, while the MviMessage fields go through
 * writeParcelable.
 */
package com.garvotia.driver.availability.v2.state

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.gms.common.api.ApiException
import com.garvotia.driver.availability.v2.ClockInValidator
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

//The states of the UI, aka the immutable objects holding UI data

sealed class AvailabilityStates : MviState {

    /**
     * Stored in a parcel by its constant name and restored with valueOf, so renaming a constant
     * makes restoring an older parcel throw IllegalArgumentException.
     */
    enum class ClockedInState {
        AVAILABLE,
        UNAVAILABLE,
        IN_PROGRESS_TO_AVAILABLE,
        IN_PROGRESS_TO_UNAVAILABLE
    }

    enum class AvailabilityResponse {
        CLOCK_OUT_SUCCESS,
        CLOCK_OUT_NETWORK_ERROR,
        CLOCK_OUT_SERVER_ERROR,
        CLOCK_IN_SUCCESS,
        CLOCK_IN_NETWORK_ERROR,
        CLOCK_IN_SERVER_ERROR
    }

    /**
     * The single snapshot of the screen; MviMessage fields carry values wrapped for one-time
     * delivery, alongside plain booleans and nested models.
     */
    data class AvailabilityState(
        val clockedInState: ClockedInState,
        val clockInValidationError: MviMessage<ClockInValidator.ValidationError>? = null,
        val clockInValidationException: MviMessage<ApiException>? = null,
        val availabilityView: AvailabilityView,
        val networkResponse: MviMessage<AvailabilityResponse>? = null,
        val restrictionType: MviMessage<String>? = null,
        val showProp22Friction: Boolean = false,
        val showSos: Boolean = false,
        val autoAcceptState: AutoAcceptState? = null,
        val prop22FrictionMessage: String? = null,
        val takeAPauseCard: TakeAPauseCard? = null,
        val takeAPauseDialog: MviMessage<TakeAPauseDialog>? = null,
        val showPowerSaveModeWarning: Boolean = false
    ) : AvailabilityStates(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The order of writes here defines the wire format that createFromParcel below must read
         * in exactly the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(clockedInState.name)
            // writeParcelable records the class name (or a null marker), which is why the reader
            // must pass a class loader and why null messages survive the round trip.
            parcel.writeParcelable(clockInValidationError, flags)
            parcel.writeParcelable(clockInValidationException, flags)
            // Written inline without a class name or null marker, which works only because
            // availabilityView is non-null; the reader calls AvailabilityView.CREATOR directly.
            availabilityView.writeToParcel(parcel, flags)
            parcel.writeParcelable(networkResponse, flags)
            parcel.writeParcelable(restrictionType, flags)
            // Booleans are encoded as 1 or 0 and decoded as "not zero", so true becomes 1, which
            // reads back as true.
            parcel.writeInt(if (showProp22Friction) 1 else 0)
            parcel.writeInt(if (showSos) 1 else 0)
            // A 0 or 1 presence flag comes before the inline object so the reader knows whether to
            // call AutoAcceptState.CREATOR or return null.
            if (autoAcceptState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                autoAcceptState.writeToParcel(parcel, flags)
            }
            parcel.writeString(prop22FrictionMessage)
            // Same presence-flag scheme as autoAcceptState; the reader tests != 0 instead of == 0,
            // but both mean that 1 is followed by a card.
            if (takeAPauseCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                takeAPauseCard.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(takeAPauseDialog, flags)
            parcel.writeInt(if (showPowerSaveModeWarning) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AvailabilityState> {
                // The !! on the state name throws if the parcel is out of step and yields null;
                // valueOf throws on an unknown name.
                override fun createFromParcel(parcel: Parcel) = AvailabilityState(
                        clockedInState = ClockedInState.valueOf(parcel.readString()!!),
                        clockInValidationError = parcel.readParcelable(AvailabilityState::class.java.classLoader),
                        clockInValidationException = parcel.readParcelable(AvailabilityState::class.java.classLoader),
                        availabilityView = AvailabilityView.CREATOR.createFromParcel(parcel),
                        networkResponse = parcel.readParcelable(AvailabilityState::class.java.classLoader),
                        restrictionType = parcel.readParcelable(AvailabilityState::class.java.classLoader),
                        showProp22Friction = parcel.readInt() != 0,
                        showSos = parcel.readInt() != 0,
                        autoAcceptState = if (parcel.readInt() == 0) null else AutoAcceptState.CREATOR.createFromParcel(parcel),
                        prop22FrictionMessage = parcel.readString(),
                        takeAPauseCard = if (parcel.readInt() != 0) TakeAPauseCard.CREATOR.createFromParcel(parcel) else null,
                        takeAPauseDialog = parcel.readParcelable(AvailabilityState::class.java.classLoader),
                        showPowerSaveModeWarning = parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<AvailabilityState>(size)
            }
        }
    }

    /**
     * Visual description of the availability slider; the drawable and colour ints are Android
     * resource ids, parceled as raw ints.
     */
    data class AvailabilityView(
            val titleVisible: Boolean = true,
            val title: String,
            val availableText: String? = null,
            val subtitle: String,
            val sliderPointVisibility: Boolean = true,
            @DrawableRes val sliderPointDrawable: Int,
            val sliderSpinnerVisibility: Boolean = false,
            @ColorRes val availableColorId: Int,
            @ColorRes val unavailableColorId: Int,
            val spinAndDimVisibility: Boolean = false
    ) : Parcelable {

        /**
         * Builds a title-less variant: the first two positional arguments set titleVisible to
         * false and title to "", the subtitle is empty, the slider point and spinner are hidden,
         * and availableText keeps its null default.
         */
        constructor(spinAndDimVisibility: Boolean, @DrawableRes sliderPointDrawable: Int, @ColorRes availableColorId: Int, @ColorRes unavailableColorId: Int) : this(
                false,
                "",
                subtitle = "",
                sliderPointVisibility = false,
                sliderPointDrawable = sliderPointDrawable,
                sliderSpinnerVisibility = false,
                availableColorId = availableColorId,
                unavailableColorId = unavailableColorId,
                spinAndDimVisibility = spinAndDimVisibility)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (titleVisible) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(availableText)
            parcel.writeString(subtitle)
            parcel.writeInt(if (sliderPointVisibility) 1 else 0)
            parcel.writeInt(sliderPointDrawable)
            parcel.writeInt(if (sliderSpinnerVisibility) 1 else 0)
            parcel.writeInt(availableColorId)
            parcel.writeInt(unavailableColorId)
            parcel.writeInt(if (spinAndDimVisibility) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AvailabilityView> {
                // title and subtitle are non-null on write, so the !! holds only while the read
                // order matches the write order.
                override fun createFromParcel(parcel: Parcel) = AvailabilityView(
                        titleVisible = parcel.readInt() != 0,
                        title = parcel.readString()!!,
                        availableText = parcel.readString(),
                        subtitle = parcel.readString()!!,
                        sliderPointVisibility = parcel.readInt() != 0,
                        sliderPointDrawable = parcel.readInt(),
                        sliderSpinnerVisibility = parcel.readInt() != 0,
                        availableColorId = parcel.readInt(),
                        unavailableColorId = parcel.readInt(),
                        spinAndDimVisibility = parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<AvailabilityView>(size)
            }
        }
    }

    /**
     * Pause card model; error is an MviMessage so that a PauseError can be delivered as a one-off
     * event, while the other fields describe persistent card content.
     */
    data class TakeAPauseCard(
            val isVisible: Boolean = false,
            val paused: Boolean = false,
            val inactiveMessage: String? = null,
            val activeMessage: String? = null,
            val buttonText: String? = null,
            val buttonEnabled: Boolean = false,
            val error: MviMessage<PauseError>? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isVisible) 1 else 0)
            parcel.writeInt(if (paused) 1 else 0)
            parcel.writeString(inactiveMessage)
            parcel.writeString(activeMessage)
            parcel.writeString(buttonText)
            parcel.writeInt(if (buttonEnabled) 1 else 0)
            // error may be null; writeParcelable handles that, and the reader restores it with
            // TakeAPauseCard's class loader.
            parcel.writeParcelable(error, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TakeAPauseCard> {
                override fun createFromParcel(parcel: Parcel) = TakeAPauseCard(
                        isVisible = parcel.readInt() != 0,
                        paused = parcel.readInt() != 0,
                        inactiveMessage = parcel.readString(),
                        activeMessage = parcel.readString(),
                        buttonText = parcel.readString(),
                        buttonEnabled = parcel.readInt() != 0,
                        error = parcel.readParcelable(TakeAPauseCard::class.java.classLoader))

                override fun newArray(size: Int) = arrayOfNulls<TakeAPauseCard>(size)
            }
        }

    }

    enum class PauseError {
        NO_CONNECTION,
        NOT_ELIGIBLE,
        GENERIC_ERROR,
        CANCEL_ERROR
    }

    data class AutoAcceptState(
            val visible: Boolean = false,
            val title: String? = null,
            val titleSubString: String? = null,
            val body: String? = null) : Parcelable {

        /**
         * Computed on each access and never parceled: a null title yields an empty
         * SpannableStringBuilder, otherwise SpannableHelper bolds titleSubString inside title,
         * falling back to "" when titleSubString is null.
         */
        val boldedTitle get() = title?.let { with(SpannableHelper) { it.applySpanToSubstring(StyleSpan(Typeface.BOLD), titleSubString ?: "") } } ?: SpannableStringBuilder("")

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The string fields may be null; writeString and readString carry null through, so the
         * four fields round-trip in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visible) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(titleSubString)
            parcel.writeString(body)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AutoAcceptState> {
                override fun createFromParcel(parcel: Parcel) = AutoAcceptState(
                        visible = parcel.readInt() != 0,
                        title = parcel.readString(),
                        titleSubString = parcel.readString(),
                        body = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<AutoAcceptState>(size)
            }
        }
    }

    /**
     * Carried in AvailabilityState.takeAPauseDialog inside an MviMessage, so each value reaches
     * the UI as an event rather than as persistent state.
     */
    enum class TakeAPauseDialog {
        END_PAUSE_EARLY,
        PAUSE_ENDED
    }
}
