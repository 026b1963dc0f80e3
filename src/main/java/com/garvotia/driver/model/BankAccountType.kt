/*
 * Enumerates the two bank account kinds: checking and savings.
 */
package com.garvotia.driver.model

enum class BankAccountType {
    CHECKING, SAVINGS
}
