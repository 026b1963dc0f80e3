/*
 * Builds a PATCH request for the bank-info URL. Its payload copies all four bank account fields,
 * and getPatchKeys names only the fields that are non-null, using the same snake_case names as the
 * payload properties.
 */
package com.garvotia.driver.settings.network

import com.garvotia.driver.R
import com.garvotia.driver.model.EditBankAccountInfo
import com.garvotia.driver.model.Identifiable
import com.garvotia.driver.network.PatchRequestCreator
import com.garvotia.driver.network.ServiceCall

@ServiceCall(urlResource = R.string.url_bank_info)
class EditBankAccountInfoPatchRequestCreator(private val editBankAccountInfo: EditBankAccountInfo) :
    PatchRequestCreator<EditBankAccountInfoPatchRequestCreator.EditBankAccountPayload>(
        EditBankAccountInfoPatchRequestCreator.EditBankAccountPayload(editBankAccountInfo)
    ) {

    /**
     * The order is fixed. For example, with only routingNumber and accountNumber set, the result
     * is [routing_number, account_number], and with no fields set it is an empty list.
     */
    override fun getPatchKeys(): List<String> = ArrayList<String>().apply {
        editBankAccountInfo.accountHolderName?.let {
            add("account_holder_name")
        }
        editBankAccountInfo.accountType?.let {
            add("account_type")
        }
        editBankAccountInfo.routingNumber?.let {
            add("routing_number")
        }
        editBankAccountInfo.accountNumber?.let {
            add("account_number")
        }
    }

    class EditBankAccountPayload(editBankAccountInfo: EditBankAccountInfo) : Identifiable<String> {

        var account_holder_name = editBankAccountInfo.accountHolderName
        var account_type = editBankAccountInfo.accountType
        var routing_number = editBankAccountInfo.routingNumber
        var account_number = editBankAccountInfo.accountNumber

        override fun getId() = "bankAccountInfo"
    }
}
