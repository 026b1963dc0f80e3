/*
 * Declares bank-account operations that report their outcomes as enum values. Verification yields
 * one of four results. An update yields an EditBankAccountError covering field formats, trust and
 * temporary unavailability.
 */
package com.garvotia.services.domain.bankAccount

import com.garvotia.api.bankaccount.model.BankAccountInfo
import com.garvotia.api.bankaccount.model.BankAccountUpdatePayload
import com.garvotia.api.error.NetworkCallException
import retrofit2.Response

interface IBankAccountService {

    enum class VerifyBankAccountResponse {
        SUCCESS, FAILURE, NETWORK_ERROR, INSUFFICIENT_TRUST
    }

    enum class EditBankAccountError {
        NO_ERROR,
        ROUTING_NUMBER_INVALID_FORMAT,
        ROUTING_NUMBER_INVALID,
        ACCOUNT_NUMBER_INVALID_FORMAT,
        ACCOUNT_NUMBER_INVALID,
        ACCOUNT_HOLDER_NAME_INVALID_FORMAT,
        ACCOUNT_HOLDER_NAME_INVALID,
        TEMPORARILY_UNAVAILABLE,
        INSUFFICIENT_TRUST,
        OTHER
    }

    suspend fun getBankInfo(): BankAccountInfo?
    suspend fun verifyBankAccount(): VerifyBankAccountResponse
    suspend fun updateBankAccountInfo(updatePayload: BankAccountUpdatePayload): EditBankAccountError
    /**
     * This is the only member that is not suspending. It maps a NetworkCallException onto one of
     * the EditBankAccountError values.
     */
    fun getErrorType(error: NetworkCallException): EditBankAccountError
    suspend fun patchBankInfo(updatePayload: BankAccountUpdatePayload): Response<Void>
}
