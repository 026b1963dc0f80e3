/*
 * Two account kinds; BankAccountInfo falls back to CHECKING when none is given.
 */
package com.garvotia.api.bankaccount.model

enum class BankAccountType { CHECKING, SAVINGS }
