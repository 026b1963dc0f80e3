/*
 * Works out whether the driver's virtual card is already provisioned in the device wallet, and
 * exposes the matching wallet token. fetchActiveCardFromWallet lists wallet tokens through the Tap
 * and Pay client and loads the virtual card from the driver card service. It then hands both to
 * cardIsInWallet, which publishes the first matched token and its status to activeWalletTokenFlow.
 * getOpenWalletIntent reads that flow, so it targets a real token only after a match has been
 * published. The NFC and OS-version checks report their outcomes to analytics.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest
import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.api.driverCard.models.response.FulfillmentStatus
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.helpers.isNfcEnabled
import com.garvotia.driver.helpers.isNfcSupported
import com.garvotia.services.domain.IDriverCardService

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.joda.time.DateTime

class DigitalCardManager(
    private val context: Context,
    private val driverCardService: IDriverCardService,
    private val digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper,
) : CoroutineScope {
    private val tapAndPayClient: TapAndPayClient = TapAndPay.getClient(context)
    /**
     * Holds the last matched wallet token id with its status; it stays null until cardIsInWallet
     * finds a match and is only ever written there.
     */
    private val _activeWalletTokenFlow = MutableStateFlow<Pair<String, FulfillmentStatus>?>(null)
    val activeWalletTokenFlow: StateFlow<Pair<String, FulfillmentStatus>?> = _activeWalletTokenFlow.asStateFlow()

    /**
     * Coroutines launched from this scope, such as the listener work in fetchActiveCardFromWallet,
     * run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun fetchVirtualCard(): Card? {
        return try {
            driverCardService.fetchV2()?.virtualCard
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * First builds, per token reference id, the status from its newest update, then checks the
     * wallet's token ids in order against that map.
     */
    fun cardIsInWallet(walletTokens: List<String>, digitalCard: Card?): Boolean {
        val digitalCardsFulfillmentStatusMap = HashMap<String, FulfillmentStatus>()
        val digitalCardsUpdateDateMap = HashMap<String, DateTime?>()

        digitalCard?.digitalWalletTokens?.let {
            for (digitalCardToken in it) {
                val updateDateTime = DateTime(digitalCardToken.updatedDate)

                // Example: entries for reference R updated at 10:00 as DECISION_YELLOW and at
                // 11:00 as ACTIVE leave R mapped to PROVISIONED; an entry with an equal timestamp
                // does not replace the first one seen.
                val oldUpdateDateTime = digitalCardsUpdateDateMap[digitalCardToken.tokenReferenceId]
                // An ACTIVE token counts as provisioned whatever its fulfillment status says;
                // other states fall back to the parsed fulfillment status.
                val walletStatus = if (digitalCardToken.state == "ACTIVE") {
                    FulfillmentStatus.PROVISIONED
                } else {
                    FulfillmentStatus.safeValueOf(digitalCardToken.fulfillmentStatus)
                }

                // Keep only the most recently updated status per token reference
                if (oldUpdateDateTime == null) {
                    digitalCardsFulfillmentStatusMap[digitalCardToken.tokenReferenceId] = walletStatus
                    digitalCardsUpdateDateMap[digitalCardToken.tokenReferenceId] = updateDateTime
                } else if (oldUpdateDateTime < updateDateTime) {
                    digitalCardsFulfillmentStatusMap[digitalCardToken.tokenReferenceId] = walletStatus
                    digitalCardsUpdateDateMap[digitalCardToken.tokenReferenceId] = updateDateTime
                }
            }
        }

        // Wallet tokens with no known status are skipped; the first one that has a status is
        // published to the flow and alone decides the result.
        for (token in walletTokens) {
            val fulfillmentStatus = digitalCardsFulfillmentStatusMap[token] ?: continue
            _activeWalletTokenFlow.value = Pair(token, fulfillmentStatus)

            // DECISION_YELLOW still publishes the token but reports the card as not in the wallet:
            // for tokens [A, B] with A as DECISION_YELLOW and B as PROVISIONED, the result is
            // false and B is never checked.
            if (fulfillmentStatus != FulfillmentStatus.DECISION_YELLOW) {
                return true
            }

            break
        }

        return false
    }

    /**
     * Suspends until the wallet's token listing completes; a failed listing or an empty wallet
     * resumes with null before the service is ever called.
     */
    suspend fun fetchActiveCardFromWallet(): Card? = suspendCoroutine { continuation ->
        tapAndPayClient
            .listTokens()
            .addOnCompleteListener {
                // The listener callback cannot suspend, so the service call runs in a coroutine on
                // this IO scope, and each branch resumes the continuation exactly once.
                launch {
                    if (!it.isSuccessful) {
                        continuation.resume(null)
                        return@launch
                    }
                    val walletTokens = it.result.map { t -> t.issuerTokenId }
                    if (walletTokens.isEmpty()) {
                        continuation.resume(null)
                        return@launch
                    }

                    val activeDigitalCard = fetchVirtualCard()

                    val inGoogleWallet =
                        cardIsInWallet(walletTokens, activeDigitalCard)

                    // Returns the card only when cardIsInWallet found a non-yellow match; a null
                    // card gives an empty status map, so the result is null.
                    continuation.resume(activeDigitalCard.takeIf { inGoogleWallet })
                }
            }
    }

    /**
     * Asks the wallet to show the token last published by cardIsInWallet, falling back to an empty
     * issuer token id if none was published; a failed request resumes with null.
     */
    suspend fun getOpenWalletIntent(): PendingIntent? {
        val tokenInfo =
            ViewTokenRequest
                .Builder()
                .setTokenServiceProvider(3)
                .setIssuerTokenId(_activeWalletTokenFlow.value?.first ?: "")
                .build()

        return suspendCoroutine { continuation ->
            tapAndPayClient
                .viewToken(tokenInfo)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        continuation.resume(it.result)
                    } else {
                        continuation.resume(null)
                    }
                }
        }
    }

    /**
     * The wallet counts as enabled only with NFC support on Android P or later; NFC support, its
     * absence and a too-low version are each logged.
     */
    fun isDigitalWalletEnabled(): Boolean {
        return if (!context.isNfcSupported) {
            digitalCardAnalyticsHelper.logDigitalCardNfcNotSupported()
            false
        } else {
            digitalCardAnalyticsHelper.logDigitalCardNfcSupported()

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                digitalCardAnalyticsHelper.logDigitalCardVersionTooLow()
                false
            } else {
                true
            }
        }
    }

    /**
     * Reads whether NFC is switched on and logs only the disabled case to analytics.
     */
    @SuppressLint("NewApi")
    fun isNfcEnabled(): Boolean =
        context.isNfcEnabled.also {
            if (!it) {
                digitalCardAnalyticsHelper.logDigitalCardNfcNotEnabled()
            }
        }
}
