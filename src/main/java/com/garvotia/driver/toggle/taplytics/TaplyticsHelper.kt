/*
 * Wraps the Taplytics SDK behind a disable toggle: while the toggle is on, flags read as off,
 * variables return their defaults, code blocks are skipped and startup is logged once instead of
 * run. startTaplytics reads the device id on an IO coroutine, starts the SDK on the main thread
 * with that id as tracking id, then logs the session. After resetUser clears the active-session
 * flag, the next startTaplytics call asks the SDK for a new session, which reports back through
 * this class's listener callbacks. Start, session, reset and code-block events go to the analytics
 * helper.
 */
package com.garvotia.driver.toggle.taplytics

import android.content.Context
import com.garvotia.data.entities.Driver
import com.garvotia.driver.analytics.TaplyticsAnalyticsHelper
import com.garvotia.driver.preferences.DeviceDataStore
import com.garvotia.driver.toggle.feature.BaseFeatureToggle
import com.garvotia.driver.toggle.feature.DisableTaplyticsFeatureToggle
import com.taplytics.sdk.CodeBlockListener
import com.taplytics.sdk.SessionInfoRetrievedListener
import com.taplytics.sdk.Taplytics
import com.taplytics.sdk.TaplyticsNewSessionListener
import com.taplytics.sdk.TaplyticsResetUserListener
import com.taplytics.sdk.TaplyticsRunningFeatureFlagsListener
import com.taplytics.sdk.TaplyticsVar
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.json.JSONObject

class TaplyticsHelper(
  private val context: Context,
  private val disableTaplyticsFeatureToggle: DisableTaplyticsFeatureToggle,
  private val deviceDataStore: DeviceDataStore,
  private val taplyticsAnalyticsHelper: TaplyticsAnalyticsHelper
) : CoroutineScope, TaplyticsNewSessionListener {

  /**
   * Every coroutine launched by this helper runs on the IO dispatcher unless it switches context
   * itself.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO

  /**
   * Set only after the SDK start call returns on the main thread, so a second startTaplytics call
   * opens a new session instead of starting again.
   */
  private var taplyticsStarted: Boolean = false
  private var taplyticsSessionActive: Boolean = false
  /**
   * Keeps the "not started" event to one log entry however many times startTaplytics runs while
   * disabled.
   */
  private var disabledStartupLogged: Boolean = false

  private fun buildOptions(trackingId: String): HashMap<String, Any> {
    return HashMap<String, Any>().apply {
      put("retrofit", true)
      put("trackingId", trackingId)
    }
  }

  /**
   * Fetches session info asynchronously and logs either the first start or a later new session; if
   * the lookup fails, the event is still logged, just without session and user ids.
   */
  private fun logSessionStarted(
    trackingId: String,
    initialSession: Boolean = false
  ) {
    Taplytics.getSessionInfo(object : SessionInfoRetrievedListener {
      override fun sessionInfoRetrieved(sessionInfoMap: HashMap<*, *>?) {
        val appUserId = sessionInfoMap?.get(KEY_APP_USER_ID).toString()
        val sessionId = sessionInfoMap?.get(KEY_SESSION_ID).toString()
        when {
          initialSession -> taplyticsAnalyticsHelper.logTaplyticsStarted(trackingId, sessionId, appUserId)
          !initialSession -> taplyticsAnalyticsHelper.logNewSessionStarted(trackingId, sessionId, appUserId)
        }
      }

      override fun onError(sessionInfoMap: HashMap<*, *>?) {
        when {
          initialSession -> taplyticsAnalyticsHelper.logTaplyticsStarted(trackingId)
          !initialSession -> taplyticsAnalyticsHelper.logNewSessionStarted(trackingId)
        }
      }
    })
  }

  /**
   * When disabled, the listener gets an empty map rather than no callback, so callers always hear
   * back.
   */
  fun getRunningFeatureFlags(listener: TaplyticsRunningFeatureFlagsListener) {
    disableTaplyticsFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
      listener.runningFeatureFlags(mapOf())
    }) {
      Taplytics.getRunningFeatureFlags(listener)
    }
  }

  fun <T> getVariable(variableName: String,
                      variableValue: T): T {
    // Records which toggle branch ran; this relies on apply running one block before it returns.
    val value = AtomicBoolean()
    disableTaplyticsFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
      value.getAndSet(false)
    }) {
      value.getAndSet(true)
    }
    var outputValue: T = variableValue
    if (value.get()) {
      // A null SDK value falls back to the caller's default, so the result is never null unless
      // the default is.
      outputValue = TaplyticsVar<T>(variableName, variableValue).get() ?: variableValue
    }
    return outputValue
  }

  fun isFeatureFlagEnabled(keyName: String): Boolean {
    return when {
      // Checks the toggle directly, so a disabled helper never queries the SDK.
      disableTaplyticsFeatureToggle.featureIsOn() -> false
      else -> Taplytics.featureFlagEnabled(keyName)
    }
  }

  override fun onError() {
    taplyticsAnalyticsHelper.logErrorStartingNewSession()
  }

  /**
   * Called by the SDK after startNewSession; the device id is read again because logging needs it
   * as the tracking id.
   */
  override fun onNewSession() {
    launch {
      val deviceId = deviceDataStore.deviceIdFlow.first()
      logSessionStarted(deviceId)
    }
  }

  fun resetUser(codeBlock: (() -> Unit)? = null) {
    taplyticsAnalyticsHelper.logTaplyticsUserResetStarted()
    Taplytics.resetAppUser(object : TaplyticsResetUserListener {
      override fun finishedResettingUser() {
        // Marks the session inactive so the next startTaplytics call takes the new-session branch.
        taplyticsSessionActive = false
        taplyticsAnalyticsHelper.logTaplyticsUserResetCompleted()
        when {
          // The optional callback runs only after the SDK reports the reset finished.
          codeBlock != null -> codeBlock()
        }
      }
    })
  }

  fun runCodeBlock(codeBlockName: String, codeBlock: () -> Unit) {
    disableTaplyticsFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
      // When disabled, the block is never run; only its name is logged.
      taplyticsAnalyticsHelper.logTaplyticsCodeBlockIgnored(codeBlockName)
    }) {
      Taplytics.runCodeBlock(codeBlockName, object : CodeBlockListener {
        override fun run() {
          codeBlock()
        }
      })
    }
  }

  fun startTaplytics() {
    disableTaplyticsFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
      when {
        !disabledStartupLogged -> {
          disabledStartupLogged = true
          taplyticsAnalyticsHelper.logTaplyticsNotStarted()
        }
      }
    }) {
      when {
        !taplyticsStarted -> {
          launch {
            val deviceId = deviceDataStore.deviceIdFlow.first()
            val options = buildOptions(deviceId)
            // The SDK start call and both flag updates happen together on the main thread, before
            // the initial session is logged.
            withContext(Dispatchers.Main) {
              Taplytics.startTaplytics(context, TAPLYTICS_API_KEY, options)
              taplyticsStarted = true
              taplyticsSessionActive = true
            }
            logSessionStarted(deviceId, true)
          }
        }
        // Reached only after a reset; passing this helper routes the result to onNewSession or
        // onError.
        taplyticsStarted && !taplyticsSessionActive -> {
          Taplytics.startNewSession(this@TaplyticsHelper)
        }
      }
    }
  }

  /**
   * Pushes the driver's profile to the SDK as user attributes, with isEmployee taken from the
   * employer id.
   */
  fun buildAndSetAttributes(driver: Driver) {
    val attributes = JSONObject().apply {
      put("courierId", driver.courierId)
      put("firstName", driver.firstName)
      put("lastName", driver.lastName)
      put("chosenName", driver.chosenName)
      put("email", driver.email)
      put("phone", driver.phone)
      put("regionId", driver.regionId)
      put("city", driver.city)
      put("state", driver.state)
      put("isEmployee", driver.employer.id == 4)
      // A missing tier is sent as an empty string.
      put("tierId", driver.tierId ?: "")
      put("deliveryMethod", driver.deliveryMethod)
      put("avatarUrl", driver.photoUrl)
    }
    Taplytics.setUserAttributes(attributes)
  }

  /**
   * Overload with no callback, for callers that don't pass one.
   */
  fun resetUser() {
    resetUser(null)
  }

  companion object {
    const val KEY_APP_USER_ID = "auid"
    const val KEY_SESSION_ID = "session_id"
    private const val TAPLYTICS_API_KEY = "YOUR_TAPLYTICS_API_KEY"
  }
}
