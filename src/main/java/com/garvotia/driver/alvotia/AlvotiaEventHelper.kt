/*
 * Wraps the Alvotia SDK's static calls so that init, account setup, location toggling, cleanup and
 * token fetching report failure as a false or null return, recording the exception through
 * DegradedPerformanceUtil instead of throwing. init runs first: it starts the SDK and, when the
 * authenticator callback reports a fresh login, requests a token asynchronously into the cache.
 * getRequestToken then serves that cached token until its configured expiry, regenerating
 * synchronously when the cache is empty or stale. updateTrackingLocationEnabled decides the SDK's
 * location flag from an EnableTrackingLocationRequest assembled through its Builder.
 */
package com.garvotia.driver.alvotia

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.garvotia.common.exceptions.AlvotiaHelperException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlvotiaAnalyticsHelper
import com.garvotia.driver.toggle.featureV2.Alvotia as AlvotiaConfig
import com.garvotia.services.util.GarvotiaAuthenticatorWrapper
import com.garvotia.testing_common.ExposeForTestSpy
import com.alvotia.Callback
import com.alvotia.Alvotia
import com.alvotia.AlvotiaOptions
import com.alvotia.RequestTokenStatus
import com.alvotia.RequestTokenWithStatus
import java.util.concurrent.TimeUnit

class AlvotiaEventHelper(
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val alvotiaConfig: AlvotiaConfig,
    @VisibleForTesting
    internal val alvotiaAnalytics: AlvotiaAnalyticsHelper,
    private val garvotiaAuthenticatorWrapper: GarvotiaAuthenticatorWrapper
) {

    /**
     * Holds whatever setCachedGeneratedToken last stored; null until the first store.
     */
    private var cachedGeneratedToken: String? = null
    /**
     * Epoch milliseconds of the last cache write; starting at 0 makes tokenExpired report true
     * before any write for any realistic expiry.
     */
    private var tokenLastFetch: Long = 0L

    companion object {
        private const val LOG_TAG = "AlvotiaEventHelper"

        /**
         * Static, so it needs no instance; any SDK exception becomes false and, unlike the
         * instance methods, is not recorded.
         */
        fun disable(application: Application): Boolean {
            return try {
                Alvotia.disable(application)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Every field is nullable, and shouldTrackLocation treats a null flag or repository as
         * giving no reason to track.
         */
        class EnableTrackingLocationRequest(
            val driverRepository: IDriverRepository?,
            val deliveryRepository: IDeliveryRepository?,
            val isClockedIn: Boolean?,
            val hasActiveTasks: Boolean?
        ) {
            class Builder {
                var driverRepository: IDriverRepository? = null
                    private set
                var deliveryRepository: IDeliveryRepository? = null
                    private set
                var isClockedIn: Boolean? = null
                    private set
                var hasActiveTasks: Boolean? = null
                    private set

                fun driverRepository(driverRepository: IDriverRepository) = apply { this.driverRepository = driverRepository }
                fun deliveryRepository(deliveryRepository: IDeliveryRepository) = apply { this.deliveryRepository = deliveryRepository }
                fun isClockedIn(isClockedIn: Boolean) = apply { this.isClockedIn = isClockedIn }
                fun hasActiveTasks(hasActiveTasks: Boolean) = apply { this.hasActiveTasks = hasActiveTasks }
                /**
                 * Fields never set on the builder stay null in the built request.
                 */
                fun build() = EnableTrackingLocationRequest(this)
            }

            /**
             * Copies the builder's fields into the primary constructor in declaration order.
             */
            private constructor(builder: Builder) : this(
                builder.driverRepository,
                builder.deliveryRepository,
                builder.isClockedIn,
                builder.hasActiveTasks
            )
        }
    }

    /**
     * Blocks on the SDK's synchronous call; on SUCCESS the token is cached and timestamped, on any
     * other status the failure is logged with the status name.
     */
    private fun generateRequestTokenAndLogAnalytics(): String? {
        val alvotiaTokenResult = Alvotia.generateRequestTokenWithStatusSync()
        val generatedToken = when (alvotiaTokenResult.status) {
            RequestTokenStatus.SUCCESS -> {
                val token = alvotiaTokenResult.token
                // Resets tokenLastFetch, so the expiry window restarts from now.
                setCachedGeneratedToken(alvotiaTokenResult.token)
                alvotiaAnalytics.logAlvotiaTokenGenerationSuccessful()
                token
            }
            else -> {
                alvotiaAnalytics.logAlvotiaTokenGenerationFailed(alvotiaTokenResult.status.name)
                null
            }
        }
        // Falls back to the older cached token only while it is within expiry; for example, with a
        // 300 s expiry and a failure 100 s after the last store, the cached token is returned,
        // while after 301 s the result is null.
        return generatedToken ?: run {
            if (!tokenExpired()) {
                // Return previously fetched token instead of null
                cachedGeneratedToken
            } else null
        }
    }

    @VisibleForTesting
    internal fun setCachedGeneratedToken(value: String?) {
        tokenLastFetch = System.currentTimeMillis()
        cachedGeneratedToken = value
    }

    @ExposeForTestSpy
    private suspend fun shouldTrackLocation(request: EnableTrackingLocationRequest): Boolean {
        // An explicit true flag wins without touching the repositories; a false or null flag falls
        // through to the repository checks.
        if (request.isClockedIn == true || request.hasActiveTasks == true) {
            return true
        }
        // A null repository or a null driver skips this check.
        val driver = request.driverRepository?.fetch()
        if (driver?.clockedIn == true) {
            return true
        }

        val activeTasks = request.deliveryRepository?.fetchActiveTasks()
        // A null repository or null task list counts as no active tasks, so tracking is turned
        // off.
        return activeTasks?.isNotEmpty() == true
    }

    private fun tokenExpired(): Boolean {
        // Example: tokenExpiryInSeconds 300 and tokenLastFetch 1,000,000 give expiry once the
        // clock passes 1,300,000 ms; exactly 1,300,000 is still valid because the comparison is
        // strict.
        return System.currentTimeMillis() > (tokenLastFetch + TimeUnit.SECONDS.toMillis(alvotiaConfig.tokenExpiryInSeconds.toLong()))
    }

    fun cleanUp(): Boolean {
        return try {
            // Undoes the account id set by initAlvotiaAccount.
            Alvotia.clearAccountId()
            true
        } catch (exception: Exception) {
            val cleanUpException = AlvotiaHelperException(exception)
            degradedPerformanceUtil.recordException(cleanUpException)
            false
        }
    }

    fun getRequestToken(): String? {
        return try {
            // Regenerates when the cache is empty or past expiry; otherwise reuses the cached
            // token with no SDK call.
            val token: String? = when {
                cachedGeneratedToken == null -> {
                    generateRequestTokenAndLogAnalytics()
                }
                tokenExpired() -> {
                    generateRequestTokenAndLogAnalytics()
                }
                else -> {
                    cachedGeneratedToken
                }
            }

            token
        } catch (exception: Exception) {
            val requestTokenException = AlvotiaHelperException(exception)
            degradedPerformanceUtil.recordException(requestTokenException)

            null
        }
    }

    fun init(application: Application): Boolean {
        return try {
            // The authorization value handed to the SDK comes from the string resource
            // three_months_detention.
            val headerAuthorization = application.getString(R.string.three_months_detention)
            val alvotiaOptions = AlvotiaOptions(
                headerAuthorization, asyncCollectEnabled = true
            )

            // The SDK is initialized before the authenticator check, so the token request inside
            // the callback runs against an initialized SDK.
            Alvotia.init(application, alvotiaOptions)
            garvotiaAuthenticatorWrapper.checkForNetworkAndSession { usingCachedLogin, _ ->
                if (!usingCachedLogin) {
                    // Asynchronous: the result reaches the cache later, so init returning true
                    // means only that setup did not throw, not that a token exists.
                    Alvotia.generateRequestTokenWithStatus(object : Callback<RequestTokenWithStatus> {
                        override fun onCompleted(result: RequestTokenWithStatus?) {
                            if (result != null) {
                                when (result.status) {
                                    RequestTokenStatus.SUCCESS -> {
                                        setCachedGeneratedToken(result.token)
                                        alvotiaAnalytics.logAlvotiaTokenGenerationSuccessful()
                                    }
                                    else -> {
                                        alvotiaAnalytics.logAlvotiaTokenGenerationFailed(result.status.name)
                                    }
                                }
                            } else {
                                // A null result is logged as a failure with no status name.
                                alvotiaAnalytics.logAlvotiaTokenGenerationFailed(null)
                            }
                        }
                    })
                }
            }
            true
        } catch (exception: Exception) {
            val initException = AlvotiaHelperException(exception)
            degradedPerformanceUtil.recordException(initException)

            false
        }
    }

    // Init Alvotia Account
    fun initAlvotiaAccount(accountId: String? = null): Boolean {
        // A null or blank id returns false without calling the SDK or recording anything.
        return if (!accountId.isNullOrBlank()) {
            try {
                Alvotia.setAccountId(accountId)
                true
            } catch (exception: Exception) {
                val accountIdException = AlvotiaHelperException(exception)
                degradedPerformanceUtil.recordException(accountIdException)

                false
            }
        } else {
            false
        }
    }

    suspend fun updateTrackingLocationEnabled(request: EnableTrackingLocationRequest): Boolean {
        return try {
            // shouldTrackLocation may suspend on repository fetches; if it throws,
            // setLocationEnabled is never called and the exception is recorded, returning false.
            Alvotia.setLocationEnabled(shouldTrackLocation(request))
            true
        } catch (exception: Exception) {
            val trackingLocationEnabledException = AlvotiaHelperException(exception)
            degradedPerformanceUtil.recordException(trackingLocationEnabledException)

            false
        }
    }
}
