/*
 * Model for the email one-time-passcode flow: it turns intents into new OtpState values, each
 * built by copying the latest cached state. Init stores the addresses, SendEmail requests a code
 * and moves from the Email to the Verify stage, Resend requests a fresh code, Verify submits the
 * entered code, and Cancel asks the view to close. Each network step first dispatches loading,
 * then runs in a launched block and dispatches either the result or an error flag.
 */
package com.garvotia.driver.onboarding.screens.security

import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.driver.analytics.OtpAnalyticsHelper
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.android.platform.foundation.networking.HttpException

@Suppress("UnusedPrivateMember")
class OtpModel(
  private val analytics: OtpAnalyticsHelper,
  private val authenticator: GarvotiaAuthenticator,
) : BaseModel<OtpIntents, OtpState>() {
  override fun publish(intent: OtpIntents) {
    when (intent) {
      is Init -> init(intent.email, intent.displayEmail)
      is UpdateVerifyCode -> updateCode(intent.code)
      SendEmail -> sendOtpEmail()
      Verify -> verify()
      Resend -> resend()
      Cancel -> cancel()
    }
  }

  /**
   * Falls back to a default state before anything is cached, so the first intent still has a base
   * to copy. It is read afresh at each use, so code after a suspension builds on any state
   * dispatched meanwhile.
   */
  private val lastState: OtpState
    get() = getFromCache(OtpState::class) ?: OtpState()

  private fun cancel() {
    // The cancel click is logged under a different event for each stage.
    when (lastState.uiState.stage) {
      OtpStage.Email -> analytics.logCancelClick()
      OtpStage.Verify -> analytics.logCancelVerifyClick()
    }

    // Only the dismiss payload changes; success keeps its previous value, which the fragment uses
    // to choose between Cancelled and Successful.
    dispatchStates(lastState.copy(dismiss = MviMessage.packageOneTimePayload(true)))
  }

  private fun init(email: String, displayEmail: String) {
    // email is stored at the top level of the state for requests, while displayEmail goes into the
    // UI state that the screen reads.
    dispatchStates(
      lastState.copy(
        email = email,
        uiState = lastState.uiState.copy(displayEmail = displayEmail)
      )
    )
  }

  private fun resend() {
    // generalError and resent are cleared here so stale flags from an earlier attempt do not show
    // while the request runs.
    analytics.logResendClick()
    dispatchStates(
      lastState.copy(
        uiState = lastState.uiState.copy(
          loading = true,
          generalError = false,
          resent = false,
        )
      )
    )

    // Any earlier flow is cleared before a new code is requested. On success resent turns true
    // and the stage is left unchanged.
    launch {
      try {
        authenticator.clearOtpAuthenticationFlow()
        authenticator.authenticateWithOneTimePasscode(lastState.email)

        dispatchStates(
          lastState.copy(
            uiState = lastState.uiState.copy(
              loading = false,
              resent = true,
            )
          )
        )
      } catch (e: Exception) {
        // Any failure, network or otherwise, ends loading and raises generalError; resent stays
        // false from the earlier reset.
        dispatchStates(
          lastState.copy(
            uiState = lastState.uiState.copy(
              loading = false,
              generalError = true,
            )
          )
        )
      }
    }
  }

  private fun sendOtpEmail() {
    analytics.logSendEmailClick()
    // loading is set before the request so the screen shows it while the launched block waits.
    dispatchStates(
      lastState.copy(
        uiState = lastState.uiState.copy(
          loading = true,
          generalError = false,
        )
      )
    )

    launch {
      try {
        // Only a successful request advances to the Verify stage; a failure stays on the current
        // stage with generalError.
        authenticator.clearOtpAuthenticationFlow()
        authenticator.authenticateWithOneTimePasscode(lastState.email)
        dispatchStates(
          lastState.copy(
            uiState = lastState.uiState.copy(
              loading = false,
              stage = OtpStage.Verify,
            )
          )
        )
      } catch (e: Exception) {
        dispatchStates(
          lastState.copy(
            uiState = lastState.uiState.copy(
              loading = false,
              generalError = true,
            )
          )
        )
      }
    }
  }

  private fun updateCode(code: String) {
    // Each update replaces enteredCode as given, with no trimming or length check; verify later
    // sends it exactly as stored.
    dispatchStates(
      lastState.copy(
        uiState = lastState.uiState.copy(enteredCode = code,)
      )
    )
  }

  private fun verify() {
    analytics.logVerifyClick()
    // resent is reset so the state no longer reports a sent code while verifying.
    dispatchStates(
      lastState.copy(
        uiState = lastState.uiState.copy(
          loading = true,
          generalError = false,
          resent = false,
        )
      )
    )

    launch {
      try {
        // Needs the flow stored by an earlier SendEmail or Resend; if none loads, the !! throws
        // NullPointerException, which the generic catch turns into generalError.
        authenticator.authenticate(
          authenticator.loadOtpAuthenticationFlow()!!,
          lastState.uiState.enteredCode
        )

        // dismiss and success are set in one state, so the fragment's render sees success true
        // when it handles the dismissal and records Successful.
        dispatchStates(
          lastState.copy(
            dismiss = MviMessage.packageOneTimePayload(true),
            success = true,
          )
        )
      } catch (e: HttpException) {
        // An HTTP error is treated as a rejected code: the field is emptied and verificationFailed set,
        // without generalError.
        dispatchStates(
          lastState.copy(
            uiState = lastState.uiState.copy(
              loading = false,
              enteredCode = "",
              verificationFailed = true,
            )
          )
        )
      } catch (e: Exception) {
        // Catch order matters: HttpException is matched first, so only other failures reach here
        // and raise generalError, keeping the entered code.
        dispatchStates(
          lastState.copy(
            uiState = lastState.uiState.copy(
              loading = false,
              generalError = true,
            )
          )
        )
      }
    }
  }
}
