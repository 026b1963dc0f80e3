/*
 * Exposes Hyperwallet user creation and bank-card create, list, update, deactivate and fetch as
 * suspend functions. User creation reads the stored driver and enqueues a request through the
 * app's Retrofit API, resuming via CreateUserCallback. Each card call first installs the SDK
 * singleton with an auth provider, then uses it through getDefault and passes a listener that
 * resumes the coroutine and clears the singleton, so every card call creates and tears down its
 * own instance.
 */
package com.garvotia.services.domain.hyperwallet

import android.app.Activity
import android.content.Context

import com.garvotia.api.hyperwallet.HyperwalletApi
import com.garvotia.common.models.domain.driver.request.hyperwallet.HyperwalletCreateUserRequest
import com.garvotia.common.models.domain.driver.response.hyperwallet.HyperwalletCreateUserResponse
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IHyperwalletTokenRepository
import com.garvotia.data.entities.Driver
import com.hyperwallet.android.Hyperwallet
import com.hyperwallet.android.model.paging.PageList
import com.hyperwallet.android.model.transfermethod.BankCard
import com.hyperwallet.android.model.transfermethod.BankCardQueryParam

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Only cards in this status are returned by listHyperwalletCards.
 */
private const val STATUS_ACTIVATED = "ACTIVATED"
/**
 * Used both for new cards and as the country in the create-user request.
 */
private const val TRANSFER_METHOD_COUNTRY = "US"
private const val TRANSFER_METHOD_CURRENCY = "USD"

class HyperwalletService(
    private val context: Context,
    private val hyperwalletApi: HyperwalletApi,
    private val driverRepo: IDriverRepository,
    private val tokenRepo: IHyperwalletTokenRepository) : CoroutineScope {

    /**
     * This must run before Hyperwallet.getDefault() in every card call, because each listener
     * clears the instance after its result.
     */
    private fun initHyperwallet() {
        Hyperwallet.getInstance(HyperwalletAuthProvider(hyperwalletApi, tokenRepo))
    }

    fun cleanupHyperwallet() {
        Hyperwallet.clearInstance()
    }

    suspend fun createUser(birthdate: String): HyperwalletCreateUserResponse =
        suspendCoroutine { cont ->
            val driverResponse = runBlocking(EmptyCoroutineContext) {
                driverRepo.fetch()
            }
            hyperwalletApi
                .createUser(createUserRequest(driverResponse!!, birthdate))
                .enqueue(CreateUserCallback(cont))
        }

    suspend fun createBankCard(activity: Activity, cardNumber: String, dateOfExpiry: String, cvv: String): BankCard? =
        suspendCoroutine { cont ->
            initHyperwallet()
            // Cards are always created for US and USD; the SDK result completes the coroutine
            // through CreateBankCardListener.
            val bankCard = BankCard.Builder()
                .transferMethodCountry(TRANSFER_METHOD_COUNTRY)
                .transferMethodCurrency(TRANSFER_METHOD_CURRENCY)
                .cardNumber(cardNumber)
                .dateOfExpiry(dateOfExpiry)
                .cvv(cvv)
                .build()
            Hyperwallet.getDefault().createBankCard(bankCard, CreateBankCardListener(cont, this, activity))
        }

    suspend fun listHyperwalletCards(activity: Activity): PageList<BankCard>? =
        suspendCoroutine { cont ->
            initHyperwallet()
            val queryParam = BankCardQueryParam.Builder()
                .status(STATUS_ACTIVATED)
                .sortByCreatedOnAsc()
                .build()

            Hyperwallet.getDefault().listBankCards(queryParam, ListBankCardsListener(cont, this, activity))
        }

    suspend fun updateCard(
        activity: Activity,
        token: String,
        newDateOfExpiry: String,
        newCvv: String): BankCard? =
        suspendCoroutine { cont ->
            initHyperwallet()

            // Only the token, expiry and CVV are set on the builder; the token names the card to
            // update.
            val bankCard = BankCard.Builder()
                .token(token)
                .dateOfExpiry(newDateOfExpiry)
                .cvv(newCvv)
                .build()

            Hyperwallet.getDefault().updateBankCard(bankCard, UpdateCardListener(cont, this, activity))
        }

    suspend fun deactivateCard(activity: Activity, token: String): Boolean =
        suspendCoroutine { cont ->
            initHyperwallet()

            // The listener reports true on any success and discards the returned status
            // transition.
            Hyperwallet.getDefault().deactivateBankCard(
                token,
                "Deactivating a card",
                DeactivateCardListener(cont, this, activity)
            )
        }

    suspend fun retrieveCard(activity: Activity, token: String): BankCard? =
        suspendCoroutine { cont ->
            initHyperwallet()

            Hyperwallet.getDefault().getBankCard(token, RetrieveCardListener(cont, this, activity))
        }

    /**
     * Coroutines launched in this scope run on the IO dispatcher, while the suspend methods run in
     * the caller's context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Maps driver fields into the request in the constructor's positional order, adding the
     * caller's birthdate and the fixed country.
     */
    private fun createUserRequest(driverProfile: Driver, birthdate: String) = HyperwalletCreateUserRequest(
        driverProfile.firstName,
        driverProfile.lastName,
        birthdate,
        driverProfile.email,
        driverProfile.address1,
        driverProfile.city,
        driverProfile.state,
        driverProfile.zip,
        TRANSFER_METHOD_COUNTRY
    )
}
