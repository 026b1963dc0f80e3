/*
 * Keeps a bank account's saved values next to editable copies for a data-bound form, and decides
 * when the confirm button is enabled. That needs every field filled in, the two account numbers to
 * match, no field error flags and at least one changed field. After a failed request, getErrorType
 * maps the Volley error body to an EditBankAccountError and handleEditBankAccountError raises the
 * matching field flag. After a successful save, setBankAccountInfo copies the edits into the saved
 * values, so every updated check goes false again.
 */
package com.garvotia.driver.settings.editbankaccount

import androidx.databinding.BaseObservable
import com.android.volley.VolleyError
import com.garvotia.driver.model.BankAccountInfo
import com.garvotia.driver.model.BankAccountType
import com.garvotia.driver.model.EditBankAccountInfo
import java.nio.charset.Charset
import org.json.JSONObject

// The integers passed to notifyPropertyChanged are data-binding property ids.
class EditBankAccountViewModel(bankAccountInfo: BankAccountInfo) : BaseObservable() {
    var dimAndSpin = false
        set(dimAndSpin) {
            field = dimAndSpin
            notifyPropertyChanged(59)
        }

    var hasAccountHolderNameError: Boolean = false
        set(hasAccountHolderNameError) {
            field = hasAccountHolderNameError
            notifyPropertyChanged(133)
        }

    var hasAccountNumberError: Boolean = false
        set(hasAccountNumberError) {
            field = hasAccountNumberError
            notifyPropertyChanged(224)
        }

    var hasRoutingNumberError: Boolean = false
        set(hasRoutingNumberError) {
            field = hasRoutingNumberError
            notifyPropertyChanged(307)
        }

    /**
     * These saved values are the baseline for the *Updated checks, and within this class only
     * setBankAccountInfo replaces them after construction.
     */
    var accountHolderName: String = bankAccountInfo.accountHolderName
    var routingNumber: String = bankAccountInfo.routingNumber
    var accountNumber: String = bankAccountInfo.accountNumber
    var accountType: BankAccountType = bankAccountInfo.accountType

    /**
     * Every edit setter notifies id 266, as do handleEditBankAccountError and setBankAccountInfo,
     * so anything bound to that id is refreshed after any edit, error or save.
     */
    var editAccountHolderName: String = accountHolderName
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }

    var editAccountType: BankAccountType = accountType
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }

    var editRoutingNumber: String = routingNumber
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }

    var editAccountNumber: String = accountNumber
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }

    /**
     * This starts as the saved account number, so an untouched form still passes
     * accountNumberMatches.
     */
    var editConfirmAccountNumber: String = accountNumber
        set(value) {
            field = value
            notifyPropertyChanged(266)
        }

    val accountHolderNameUpdated: Boolean
        get() = editAccountHolderName != accountHolderName

    /**
     * Unchanged fields are sent as null; for example, editing only the holder name yields (name,
     * null, null, null).
     */
    internal val editBankAccountInfo: EditBankAccountInfo
        get() = EditBankAccountInfo(
            if (accountHolderNameUpdated) editAccountHolderName else null,
            if (routingNumberUpdated) editRoutingNumber else null,
            if (accountNumberUpdated) editAccountNumber else null,
            if (accountTypeUpdated) editAccountType else null
        )


    val accountTypeUpdated: Boolean
        get() = editAccountType !== accountType

    val routingNumberUpdated: Boolean
        get() = editRoutingNumber != routingNumber

    val accountNumberUpdated: Boolean
        get() = editAccountNumber != accountNumber

    val accountNumberMatches: Boolean
        get() = editAccountNumber == editConfirmAccountNumber

    val hasNoErrors: Boolean
        get() = !hasAccountHolderNameError && !hasAccountNumberError && !hasRoutingNumberError

    val noEmptyFields: Boolean
        get() = editAccountHolderName.isNotEmpty() && editRoutingNumber.isNotEmpty() && editAccountNumber.isNotEmpty() && editConfirmAccountNumber.isNotEmpty()

    /**
     * For example, a new routing number with both account number fields left at their saved values
     * gives true, but a confirm field that differs from editAccountNumber gives false.
     */
    val confirmButtonEnabled: Boolean
        get() = noEmptyFields && accountNumberMatches && hasNoErrors &&
                (accountHolderNameUpdated || accountTypeUpdated || routingNumberUpdated || accountNumberUpdated)

    /**
     * This reads the saved accountType, not editAccountType, so it only changes after
     * setBankAccountInfo.
     */
    val checkingSelected: Boolean
        get() = accountType == BankAccountType.CHECKING

    /**
     * Decodes the response body with the default charset and parses it as JSON. Any exception,
     * such as a missing network response, a body that isn't JSON or a missing key, returns
     * whatever was assigned so far, so a missing "error" key keeps the match found from "message".
     */
    fun getErrorType(error: VolleyError): EditBankAccountError {
        var errorReturned = EditBankAccountError.OTHER
        try {
            val jsonString = String(
                    error.networkResponse.data,
                    Charset.defaultCharset()
            )
            val errorObject = JSONObject(jsonString)

            val messageString = errorObject.getString("message")
            if (messageString != null) {
                // The match is exact and case-sensitive: "ROUTING_NUMBER_INVALID" selects that
                // constant, while any other text leaves OTHER.
                for (editBankAccountError in EditBankAccountError.values()) {
                    if (editBankAccountError.name == messageString) {
                        errorReturned = editBankAccountError
                        break
                    }
                }
            }

            val errorTypeString = errorObject.getString("error")
            // An "error" value of TEMPORARILY_UNAVAILABLE overrides any constant matched from
            // "message".
            if (errorTypeString != null && errorTypeString == EditBankAccountError.TEMPORARILY_UNAVAILABLE.name) {
                errorReturned = EditBankAccountError.TEMPORARILY_UNAVAILABLE
            }

        } catch (ignore: Exception) {
        }

        return errorReturned
    }

    /**
     * Each INVALID and INVALID_FORMAT pair sets the same flag, which makes hasNoErrors false and
     * disables confirm. TEMPORARILY_UNAVAILABLE and OTHER set no flag but still notify.
     */
    fun handleEditBankAccountError(errorType: EditBankAccountError) {
        if (errorType == EditBankAccountError.ACCOUNT_HOLDER_NAME_INVALID || errorType == EditBankAccountError.ACCOUNT_HOLDER_NAME_INVALID_FORMAT) {
            hasAccountHolderNameError = true
        } else if (errorType == EditBankAccountError.ROUTING_NUMBER_INVALID || errorType == EditBankAccountError.ROUTING_NUMBER_INVALID_FORMAT) {
            hasRoutingNumberError = true
        } else if (errorType == EditBankAccountError.ACCOUNT_NUMBER_INVALID || errorType == EditBankAccountError.ACCOUNT_NUMBER_INVALID_FORMAT) {
            hasAccountNumberError = true
        }
        notifyPropertyChanged(266)
    }

    /**
     * After this, each saved value equals its edit, so confirm stays disabled until another field
     * changes; editConfirmAccountNumber is left as it is.
     */
    internal fun setBankAccountInfo() {
        this.accountHolderName = this.editAccountHolderName
        this.accountType = this.editAccountType
        this.accountNumber = this.editAccountNumber
        this.routingNumber = this.editRoutingNumber
        notifyPropertyChanged(266)
    }
}
