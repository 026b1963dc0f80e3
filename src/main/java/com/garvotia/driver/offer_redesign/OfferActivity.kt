/*
 * Hosts the offer screen in Compose and turns actions carried in the rendered state into finishing
 * the activity, with an expiry result code when the timer ran out. When a remote config flag is
 * on, onCreate installs a process-wide default uncaught exception handler that swallows one
 * specific Google Maps IllegalStateException, records it, stores a crash marker and can restart
 * the app from the splash screen. After that crash, later uncaught exceptions are only logged.
 * onDestroy puts the earlier handler back, but only if this screen's handler is still the
 * installed one.
 */
package com.garvotia.driver.offer_redesign

import android.app.Activity
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbarWithDelay
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import com.jakewharton.processphoenix.ProcessPhoenix
import com.garvotia.common.exceptions.GoogleMapLifecycleCrash
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.helpers.TopSnackbarController
import com.garvotia.driver.neon.MviDaggerComposeActivity
import com.garvotia.driver.offer_redesign.composables.OfferScreen
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import com.garvotia.toggles.Configs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Message of the Google Maps lifecycle crash that is caught and recovered from
private const val BUGGY_EXCEPTION_MESSAGE = "Trying to call onSurfaceCreated with no current context"

class OfferActivity : MviDaggerComposeActivity<OfferState,
        OfferIntent,
        OfferState.OfferUIState>() {

    init {
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    companion object {
        const val DETAIL_SCREEN = "offer_details"
        const val SCREEN_NAME = "Offers Screen"

        @JvmStatic
        fun launch(context: Context) {
            // Any exception thrown while starting the activity is caught and ignored, so a failed
            // launch gives no sign to the caller. FLAG_ACTIVITY_NEW_TASK is needed when the
            // context is not an Activity.
            try {
                val intent = Intent(context, OfferActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {}
        }

        // If looperForDelay is null, we will present the snackbar immediately, otherwise we'll present it after delay
        fun showOfferExpiredSnackBar(activity: Activity, looperForDelay: Looper? = null ) {
            if (looperForDelay == null) {
                activity.showTopSnackbar(
                    activity.getString(R.string.offer_redesign_offer_expired)
                )
            } else {
                activity.showTopSnackbarWithDelay(
                    message = activity.getString(R.string.offer_redesign_offer_expired),
                    looper = looperForDelay
                )
            }
        }
    }

    @Inject
    lateinit var viewModel: OfferModel

    @Inject
    lateinit var degradedPerformanceUtil: DegradedPerformanceUtil

    @Inject
    lateinit var crashRecoveryDataStore: CrashRecoveryDataStore

    /**
     * Set once the map crash is caught and never cleared here. From then on, any other uncaught
     * exception is logged instead of being passed to the previous handler.
     */
    private var mapCrashInProgress = false

    /**
     * The handler that was the default before this screen installed its own. onDestroy restores
     * it.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * The exact handler instance this screen installed. onDestroy compares against it by identity.
     */
    private var installedHandler: Thread.UncaughtExceptionHandler? = null

    override fun finish() {
        super.finish()
        // Applied after super.finish: the new screen gets no enter animation and this one slides
        // down.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override val stateType get() = OfferState::class

    override val model get() = viewModel

    override val initialUiState get() = OfferState.OfferUIState()

    override fun render(state: OfferState) {
        super.render(state)
        // Nothing happens unless deliver() returns a non-null action.
        state.action?.deliver()?.let {
            when (it) {
                OfferState.OfferActions.EXIT -> finish()
                OfferState.OfferActions.TIMER_ENDED -> run {
                    // Sets RESULT_OFFER_EXPIRED with no data so the caller can tell expiry apart
                    // from EXIT, which finishes without setting a result.
                    setResult(ResultCodes.RESULT_OFFER_EXPIRED, null)
                    finish()
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveModeHelper.hideSystemBars(window)

        // The flag is stored as text and converted with toBoolean. The handler is installed before
        // setContent, so map errors during the first composition are covered.
        if (Configs.OfferRedesignConfig.catchMapCrashes.toBoolean()) {
            registerErrorHandler()
        }

        setContent {
            ThemedCompose {
                OfferScreen(
                    uiState = mutableUiState as MutableState<OfferState.OfferUIState>,
                    timestampProvider = { System.currentTimeMillis() },
                    listener = this@OfferActivity
                )
            }
        }
    }

    private fun registerErrorHandler() {
        // grab the current error handler
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        previousHandler = defaultHandler
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e is IllegalStateException && e.message?.contains(BUGGY_EXCEPTION_MESSAGE) == true) {
                mapCrashInProgress = true

                // record the exception in our system
                degradedPerformanceUtil.recordException(GoogleMapLifecycleCrash(e))
                // Remember we just crashed in Datastore
                CoroutineScope(Dispatchers.Unconfined).launch { crashRecoveryDataStore.recordCrash() }

                if (Configs.OfferRedesignConfig.forceRestartOnCrash.toBoolean()) {
                    // Restarts the whole process into SplashScreenActivity rather than resuming
                    // this screen.
                    ProcessPhoenix.triggerRebirth(applicationContext, Intent(applicationContext, SplashScreenActivity::class.java))
                }
            } else if (mapCrashInProgress) {
                degradedPerformanceUtil.addLog("Follow on crash: $e")
            } else {
                // Normal error handling for other exceptions
                defaultHandler?.uncaughtException(thread, e)
            }
        }
        // The handler is read back so that onDestroy holds the very same instance for its identity
        // check.
        installedHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun onDestroy() {
        // Restore the handler that was current before this screen installed its own
        if (installedHandler != null && Thread.getDefaultUncaughtExceptionHandler() === installedHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
        // Clearing both references means a second onDestroy call restores nothing.
        installedHandler = null
        previousHandler = null
        super.onDestroy()
    }
}
