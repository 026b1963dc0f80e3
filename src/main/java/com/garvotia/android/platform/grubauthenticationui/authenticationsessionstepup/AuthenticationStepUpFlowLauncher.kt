package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import android.content.Context
import android.content.Intent

import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.StepUpConfiguration
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.StepUpFlowData
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.ui.AuthenticationStepUpActivity

/**
 * Launcher class to run step up as a separate Activity. This is the public accessor to start the step up flow.
 *
 * To start a step up activity, call launchStepUp with the appropriate arguments.
 */
object AuthenticationStepUpFlowLauncher {

    /**
     * appName is appended as-is, without URL encoding. For example, appName "demo" yields
     * "...platformType=android&appName=demo".
     */
    private const val DEFAULT_INITIAL_URL =
        "https://auth.stepup.example/stepup?platformType=android&appName="

    /**
     * Takes in a context and a StepUpConfiguration and creates and returns the configured Intent
     */
    internal fun createIntent(context: Context, configuration: StepUpConfiguration): Intent {
        val intentToStart = Intent(
            context,
            AuthenticationStepUpActivity::class.java
        )

        // When initialUrl is null, the default URL plus appName is used.
        val stepUpFlowData = StepUpFlowData(
            authenticatedSessionInformation = configuration.authenticatedSessionInformation,
            authenticatorInformation = configuration.authenticatorInformation,
            initialUrl = configuration.initialUrl?.toString() ?:
                "$DEFAULT_INITIAL_URL${configuration.appName}",
            eventBusKey = configuration.eventBusKey
        )

        // The extra key must match the key used to read StepUpFlowData back out of the intent.
        intentToStart.putExtra("step_up_flow_data", stepUpFlowData)
        // Android requires this flag when starting an activity from a non-Activity context, such
        // as the application context suggested for launchStepUp.
        intentToStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return intentToStart
    }

    /**
     * This is the method to call to start the step up flow!
     *
     * @param context: For example basecontext, not activtycontext
     * @param configuration: StepUpConfiguration representing the information to start step up with.
     */
    fun launchStepUp(context: Context, configuration: StepUpConfiguration) {
        // Set the static step up handler so communication with the handler can be shared between this
        // activity and the handler.
        StepUpWaitingHandlerSingleton.waitingHandler.withLock {
            // The handler is stored before startActivity, so it is set by the time the activity
            // starts. Each launch replaces any previously stored handler.
            it.value = configuration.stepUpWaitingHandler
        }

        context.startActivity(createIntent(context, configuration))
    }

}
