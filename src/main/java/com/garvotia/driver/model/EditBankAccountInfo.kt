/*
 * Holds editable bank account fields, each nullable so any of them can be left unset.
 */
package com.garvotia.driver.model

data class EditBankAccountInfo(var accountHolderName: String?,
                               var routingNumber: String?,
                               var accountNumber: String?,
                               var accountType: BankAccountType?)
