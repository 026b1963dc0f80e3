/*
 * Lists the reasons a cashout screen can give when it navigates.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

enum class CashoutNavReason {
    CardAddedSuccessfully,
    CardCreationFailed,
    CardCreationFailedUnsupported,
    ErrorCreatingUser,
    ErrorEditingBank,
    None;

    companion object {
        @JvmStatic
        fun fromName(inputName: String?): CashoutNavReason = try {
            CashoutNavReason.valueOf(inputName!!)
        } catch (e: Exception) {
            None
        }
    }
}
