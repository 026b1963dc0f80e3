/*
 * Models the edit-bank-account screen's state as a sealed MVI hierarchy whose one data class
 * carries the form fields, the current stage, the error kind and an optional message. That class
 * is made Parcelable by hand: writeToParcel flattens it one field at a time, and Creator rebuilds
 * it by reading the same fields back in the same order. Enums are stored as their names and
 * restored with valueOf, and the boolean is stored as an int.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.api.bankaccount.model.BankAccountType
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class EditBankInfoStates : MviState {
    data class EditBankInfoState(
        val currentStage: EditBankInfoStage,
        val accountHolderName: String,
        val routingNumber: String,
        val accountNumber: String,
        val accountType: BankAccountType,
        val updateButtonEnabled: Boolean,
        val editBankAccountError: EditBankError = EditBankError.NONE,
        val bankUpdateInfoText: String,
        val errorMessage: MviMessage<String>? = null
    ) : EditBankInfoStates(), Parcelable {

        override fun describeContents() = 0

        /**
         * Each write here must line up with a read in createFromParcel; adding or reordering a
         * field on only one side shifts every value read after it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(currentStage.name)
            writeString(accountHolderName)
            writeString(routingNumber)
            writeString(accountNumber)
            writeString(accountType.name)
            // true becomes 1 and false becomes 0; the reader treats any non-zero int as true.
            writeInt((if (updateButtonEnabled) 1 else 0))
            writeString(editBankAccountError.name)
            writeString(bankUpdateInfoText)
            // A null errorMessage is written as a null marker, and readParcelable returns null for
            // it.
            writeParcelable(errorMessage, flags)
            // Makes the with block yield Unit, matching writeToParcel's return type.
            Unit
        }

        class Creator : Parcelable.Creator<EditBankInfoState> {
            /**
             * Each !! throws if a string slot comes back null, and valueOf throws if a stored name
             * matches no enum constant.
             */
            override fun createFromParcel(source: Parcel): EditBankInfoState = EditBankInfoState(
                EditBankInfoStage.valueOf(source.readString()!!), // currentStage
                source.readString()!!, // accountHolderName
                source.readString()!!, // routingNumber
                source.readString()!!, // accountNumber
                BankAccountType.valueOf(source.readString()!!), // accountType
                source.readInt() != 0, // updateButtonEnabled
                EditBankError.valueOf(source.readString()!!), // editBankAccountError
                source.readString()!!, // bankUpdateInfoText
                source.readParcelable(EditBankInfoState::class.java.classLoader) // errorMessage
            )

            override fun newArray(size: Int): Array<EditBankInfoState?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Exposes CREATOR as a static Java field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<EditBankInfoState> = Creator()
        }
    }

    enum class EditBankInfoStage {
        LOADING,
        LOADING_COMPLETE,
        LOADING_FAILED,
        FIELD_EDITED,
        REQUESTING_UPDATE,
        ERROR_UPDATING,
        FINISHED_UPDATING,
    }

    /**
     * NONE is the default when the state holds no error.
     */
    enum class EditBankError {
        ACCOUNT_HOLDER_NAME_ERROR,
        ROUTING_NUMBER_ERROR,
        ACCOUNT_NUMBER_ERROR,
        NETWORK,
        NONE
    }
}
