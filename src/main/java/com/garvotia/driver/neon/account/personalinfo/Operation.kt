/*
 * Lists operations passed to identity verification; editing the bank account is the only one.
 */
package com.garvotia.driver.neon.account.personalinfo

enum class Operation {
    EDIT_BANK_ACCOUNT
}
