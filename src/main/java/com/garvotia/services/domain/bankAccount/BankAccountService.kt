package com.garvotia.services.domain.bankAccount

import android.content.Context

import com.garvotia.api.bankaccount.BankAccountApi
import com.garvotia.api.bankaccount.model.BankAccountInfo
import com.garvotia.api.bankaccount.model.BankAccountUpdatePayload
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.util.HttpCodes
import com.garvotia.services.domain.bankAccount.IBankAccountService.EditBankAccountError
import com.garvotia.services.domain.bankAccount.IBankAccountService.VerifyBankAccountResponse

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankAccountService(
    private val context: Context,
    private val api: BankAccountApi
) : IBankAccountService {

    /**
     * The body of any status, null when there is none; only transport failures throw.
     */
    override suspend fun getBankInfo(): BankAccountInfo? = suspendCoroutine { cont ->
        api.getBankAccountInfo().enqueue(object : Callback<BankAccountInfo> {
            override fun onFailure(call: Call<BankAccountInfo>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<BankAccountInfo>, response: Response<BankAccountInfo>) {
                cont.resume(response.body())
            }
        })
    }

    /**
     * A 463 asks for more trust (the step-up is handled elsewhere); any other error status is a
     * failed verification, and a transport failure a network error.
     */
    override suspend fun verifyBankAccount(): VerifyBankAccountResponse = try {
        val response = suspendCoroutine<Response<Void?>> { cont ->
            api.verifyBankAccount().enqueue(object : Callback<Void?> {
                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                    cont.resume(response)
                }
            })
        }
        when {
            response.isSuccessful -> VerifyBankAccountResponse.SUCCESS
            response.code() == HttpCodes.INSUFFICIENT_TRUST.code -> VerifyBankAccountResponse.INSUFFICIENT_TRUST
            else -> VerifyBankAccountResponse.FAILURE
        }
    } catch (e: IOException) {
        VerifyBankAccountResponse.NETWORK_ERROR
    }

    override suspend fun updateBankAccountInfo(updatePayload: BankAccountUpdatePayload): EditBankAccountError = try {
        patchBankInfo(updatePayload)
        EditBankAccountError.NO_ERROR
    } catch (e: NetworkCallException) {
        if (e.responseCode() == HttpCodes.INSUFFICIENT_TRUST.code) EditBankAccountError.INSUFFICIENT_TRUST else getErrorType(e)
    } catch (e: IOException) {
        // No answer to read an error from
        EditBankAccountError.OTHER
    }

    /**
     * Reads the error body's "message" as one of the error names; an "error" of
     * TEMPORARILY_UNAVAILABLE overrides it. A missing body, non-JSON text or a missing "message"
     * key gives OTHER.
     */
    override fun getErrorType(error: NetworkCallException): EditBankAccountError {
        var errorReturned = EditBankAccountError.OTHER
        try {
            val errorObject = JSONObject(error.response.errorBody()!!.string())

            val messageString = errorObject.getString("message")
            for (editBankAccountError in EditBankAccountError.values()) {
                if (editBankAccountError.name == messageString) {
                    errorReturned = editBankAccountError
                    break
                }
            }

            val errorTypeString = errorObject.getString("error")
            if (errorTypeString == EditBankAccountError.TEMPORARILY_UNAVAILABLE.name) {
                errorReturned = EditBankAccountError.TEMPORARILY_UNAVAILABLE
            }
        } catch (ignore: Exception) {
        }

        return errorReturned
    }

    /**
     * A non-2xx reply is thrown as NetworkCallException, so a returned Response is a successful one.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun patchBankInfo(updatePayload: BankAccountUpdatePayload): Response<Void> = suspendCoroutine { cont ->
        api.updateBankAccountInfo(updatePayload).enqueue(object : Callback<Void?> {
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    cont.resume(response as Response<Void>)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        })
    }
}
