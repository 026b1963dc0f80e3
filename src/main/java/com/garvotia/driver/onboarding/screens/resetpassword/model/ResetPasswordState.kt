/*
 * Holds the screen states of a three-step password reset flow (email entry, code entry and
 * new-password entry), each an immutable data class under one sealed MviState type. Every state is
 * Parcelable and serializes its fields by hand. Its private Parcel constructor must therefore read
 * fields back in exactly the order writeToParcel writes them. Flags travel as ints, and the
 * one-shot navigation and error messages travel as nullable Parcelables.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class ResetPasswordState : MviState {
    data class InputEmailState(
            val submitEnabled: Boolean = false,
            val submitLoading: Boolean = false,
            val navAction: MviMessage<NavAction>? = null,
            val errorMessage: MviMessage<String>? = null
    ) : ResetPasswordState(), Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them; any non-zero int becomes true,
         * so the 1/0 written below round-trips each flag.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(InputEmailState::class.java.classLoader),
                parcel.readParcelable(InputEmailState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Adding, removing or reordering a field here needs the same change in the Parcel
            // constructor, or every later field is read from the wrong position.
            parcel.writeInt(if (submitEnabled) 1 else 0)
            parcel.writeInt(if (submitLoading) 1 else 0)
            // writeParcelable records null as such, so a state with no pending navigation or error
            // restores with null messages.
            parcel.writeParcelable(navAction, flags)
            parcel.writeParcelable(errorMessage, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<InputEmailState> {
            override fun createFromParcel(parcel: Parcel): InputEmailState = InputEmailState(parcel)

            override fun newArray(size: Int): Array<InputEmailState?> = arrayOfNulls(size)
        }
    }

    data class InputCodeState(
            val submitEnabled: Boolean = false,
            val submitLoading: Boolean = false,
            val resendCodeLoading: Boolean = false,
            val navAction: MviMessage<NavAction>? = null,
            val errorMessage: MviMessage<String>? = null
    ) : ResetPasswordState(), Parcelable {
        /**
         * Same layout as InputEmailState, with resendCodeLoading read as a third flag before the
         * two messages.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(InputCodeState::class.java.classLoader),
                parcel.readParcelable(InputCodeState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (submitEnabled) 1 else 0)
            parcel.writeInt(if (submitLoading) 1 else 0)
            // This flag sits between submitLoading and navAction, matching the third readInt in
            // the constructor.
            parcel.writeInt(if (resendCodeLoading) 1 else 0)
            parcel.writeParcelable(navAction, flags)
            parcel.writeParcelable(errorMessage, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<InputCodeState> {
            override fun createFromParcel(parcel: Parcel): InputCodeState = InputCodeState(parcel)

            override fun newArray(size: Int): Array<InputCodeState?> = arrayOfNulls(size)
        }
    }

    data class InputNewPasswordState(
            val submitEnabled: Boolean = false,
            val submitButtonLoading: Boolean = false,
            val newPasswordError: String? = null,
            val repeatPasswordError: String? = null,
            val navAction: MviMessage<NavAction>? = null,
            val errorMessage: MviMessage<String>? = null
    ): ResetPasswordState(), Parcelable {
        /**
         * The two field errors are read with readString, which returns null where null was
         * written, so a field without an error stays null after restore.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(InputNewPasswordState::class.java.classLoader),
                parcel.readParcelable(InputNewPasswordState::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (submitEnabled) 1 else 0)
            parcel.writeInt(if (submitButtonLoading) 1 else 0)
            // Written between the flags and the messages, matching the two readString calls in the
            // constructor.
            parcel.writeString(newPasswordError)
            parcel.writeString(repeatPasswordError)
            parcel.writeParcelable(navAction, flags)
            parcel.writeParcelable(errorMessage, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR: Parcelable.Creator<InputNewPasswordState> {
            override fun createFromParcel(parcel: Parcel): InputNewPasswordState {
                return InputNewPasswordState(parcel)
            }

            override fun newArray(size: Int): Array<InputNewPasswordState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Kinds of new-password outcome as an enum, separate from the string errors that
     * InputNewPasswordState carries.
     */
    enum class NewPasswordError {
        NONE, DOES_NOT_MEET_REQUIREMENTS, ALREADY_USED;
    }
}
