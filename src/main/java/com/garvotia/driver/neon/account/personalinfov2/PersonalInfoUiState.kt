/*
 * Describes the personal info screen content as a header plus an ordered list of rows, and parcels
 * it by hand by delegating to the header's and each row's own parcel code. The parcel layout is
 * the header first, then a row count, then each row, and createFromParcel must read in exactly
 * that order. A companion builder assembles a fixed sample state whose rows can be switched
 * between bank and payment information, and can include or omit the health insurance row.
 */
package com.garvotia.driver.neon.account.personalinfov2

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.R
import com.garvotia.mvi.model.ComposeUiState

data class PersonalInfoUiState(
    val header: PersonalInfoHeaderState = PersonalInfoHeaderState(),
    val rows: List<PersonalInfoRowState> = emptyList()
) : Parcelable, ComposeUiState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The header is written inline rather than through writeParcelable, so no class name
        // precedes it, and the reader must call the header's CREATOR directly.
        header.writeToParcel(parcel, flags)
        // Rows are written as a count followed by each row's own parcel data
        parcel.writeInt(rows.size)
        rows.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonalInfoUiState> {
            override fun createFromParcel(parcel: Parcel): PersonalInfoUiState {
                // The header is read first, mirroring writeToParcel; reading in any other order
                // would shift every later value.
                val header = PersonalInfoHeaderState.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                // The count sizes the list up front; for a count of 0 the loop body never runs and
                // rows comes back empty.
                val rows = ArrayList<PersonalInfoRowState>(size)
                for (i in 0 until size) {
                    rows.add(PersonalInfoRowState.CREATOR.createFromParcel(parcel))
                }
                return PersonalInfoUiState(header, rows)
            }

            override fun newArray(size: Int): Array<PersonalInfoUiState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a fixed sample state: headerTitle defaults to a placeholder, and the header gets
         * null and 0L for its other two values.
         */
        @SuppressLint("PrivateResource")
        fun buildTestUiState(
            headerTitle: String = "Test Nickname",
            showBankInfo: Boolean = false,
            showProofOfHealthInsurance: Boolean = true
        ): PersonalInfoUiState {
            // listOfNotNull drops the null branch below, so the list has 9 rows when
            // showProofOfHealthInsurance is true and 8 when it is false. The last row, delete
            // account, passes a danger color resource as its sixth argument.
            return PersonalInfoUiState(
                PersonalInfoHeaderState(headerTitle, null, 0L),
                listOfNotNull(
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.LEGAL_NAME,
                        "Legal name",
                        "Test Name"
                    ),
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.CHOSEN_NAME,
                        "Chosen name",
                        "If you prefer to use a name other than your legal name",
                        hasAction = true
                    ),
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.EMAIL,
                        "Email",
                        "test@email.com"
                    ),
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.PHONE,
                        "Phone number",
                        "(123) 456-7890",
                        hasAction = true
                    ),
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.HOME_ADDRESS,
                        "Home address",
                        "9800 Montgomery Boulevard",
                        hasAction = true
                    ),
                    if (showBankInfo) {
                        // Exactly one of the bank or payment rows is always present: showBankInfo
                        // true picks BANK_INFO, and the default false picks CASHOUT_INFO.
                        PersonalInfoRowState(
                            PersonalInfoRowState.Tag.BANK_INFO,
                            "Bank information",
                            "Edit your bank information",
                            hasAction = true
                        )
                    } else {
                        PersonalInfoRowState(
                            PersonalInfoRowState.Tag.CASHOUT_INFO,
                            "Payment information",
                            "Add or edit bank and card information",
                            hasAction = true
                        )
                    },
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.TAX_INFO,
                        "Tax information",
                        "Manage your Form 1099",
                        hasAction = true
                    ),
                    if (showProofOfHealthInsurance) {
                        PersonalInfoRowState(
                            PersonalInfoRowState.Tag.PROOF_OF_HEALTH_INSURANCE,
                            "Proof of health insurance",
                            "Submit your proof of health insurance",
                            hasAction = true
                        )
                    } else {
                        // This null is removed by listOfNotNull, so the row is absent from the
                        // list rather than shown empty.
                        null
                    },
                    PersonalInfoRowState(
                        PersonalInfoRowState.Tag.DELETE_ACCOUNT,
                        "Delete account",
                        "If you choose to terminate your account",
                        hasAction = true,
                        R.color.cookbook_danger_normal
                    )
                )
            )
        }
    }
}
