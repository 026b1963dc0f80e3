/*
 * Holds the state for a cancellation-reason step: the UI text, an optional Reassign and
 * CantDeliverIssue, and four one-shot Boolean messages. It converts itself to and from a Parcel by
 * hand. writeToParcel and Creator.createFromParcel must stay in lockstep: the UI state comes
 * first, then each nullable object behind an int marker, then the four messages in declaration
 * order. Android rebuilds the object through the CREATOR field in the companion.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

/**
 * reassign and cantDeliverIssue have no default, so every caller must pass them, even when they
 * are null. The four MviMessage fields default to null, which means no message is pending.
 */
data class CancelationReasonSubmitDescriptionState(
    override val uiState: CancelationReasonSubmitDescriptionUiState = CancelationReasonSubmitDescriptionUiState(),
    val reassign: Reassign?,
    val cantDeliverIssue: CantDeliverIssue?,
    val nevermind: MviMessage<Boolean>? = null,
    val reassignSuccess: MviMessage<Boolean>? = null,
    val reassignSuccessCallCare: MviMessage<Boolean>? = null,
    val reassignNetworkError: MviMessage<Boolean>? = null
) : MviComposeState {

    /**
     * Returns 0 because nothing special, such as a file descriptor, is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UI state is written inline with no marker, since it is non-null, and the Creator
        // reads it back first.
        uiState.writeToParcel(dest, flags)
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        if (reassign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The smart cast lets reassign be written directly, so a present Reassign yields the
            // int 1 followed by its own fields.
            reassign.writeToParcel(dest, flags)
        }
        if (cantDeliverIssue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cantDeliverIssue.writeToParcel(dest, flags)
        }
        // writeParcelable records the class name before the data and handles a null message
        // itself, so these fields need no manual marker.
        dest.writeParcelable(nevermind, flags)
        dest.writeParcelable(reassignSuccess, flags)
        dest.writeParcelable(reassignSuccessCallCare, flags)
        dest.writeParcelable(reassignNetworkError, flags)
    }

    class Creator : Parcelable.Creator<CancelationReasonSubmitDescriptionState> {
        override fun createFromParcel(parcel: Parcel): CancelationReasonSubmitDescriptionState {
            // Reads happen in exactly the write order; moving any line here or in writeToParcel
            // shifts every later read onto the wrong bytes.
            val uiState = CancelationReasonSubmitDescriptionUiState.CREATOR.createFromParcel(parcel)
            // A 0 marker means null with nothing more to read; any other int means the Reassign
            // fields follow.
            val reassign = if (parcel.readInt() == 0) null else Reassign.CREATOR.createFromParcel(parcel)
            val cantDeliverIssue = if (parcel.readInt() == 0) null else CantDeliverIssue.CREATOR.createFromParcel(parcel)
            // This state class's loader is passed so the MviMessage class named in the parcel can
            // be resolved.
            val nevermind = parcel.readParcelable<MviMessage<Boolean>>(CancelationReasonSubmitDescriptionState::class.java.classLoader)
            val reassignSuccess = parcel.readParcelable<MviMessage<Boolean>>(CancelationReasonSubmitDescriptionState::class.java.classLoader)
            val reassignSuccessCallCare = parcel.readParcelable<MviMessage<Boolean>>(CancelationReasonSubmitDescriptionState::class.java.classLoader)
            val reassignNetworkError = parcel.readParcelable<MviMessage<Boolean>>(CancelationReasonSubmitDescriptionState::class.java.classLoader)

            return CancelationReasonSubmitDescriptionState(
                uiState = uiState,
                reassign = reassign,
                cantDeliverIssue = cantDeliverIssue,
                nevermind = nevermind,
                reassignSuccess = reassignSuccess,
                reassignSuccessCallCare = reassignSuccessCallCare,
                reassignNetworkError = reassignNetworkError
            )
        }

        override fun newArray(size: Int) = Array<CancelationReasonSubmitDescriptionState?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelationReasonSubmitDescriptionState> = Creator()
    }
}
