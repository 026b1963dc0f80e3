/*
 * Drives the step-up WebView by answering the messages that the web page posts over the hybrid
 * bridge. The four message names are built once, at construction, and installMessageHandlers must
 * run on a bridge before any message is handled. Cancel and proceed messages go straight to the
 * callbacks as CANCEL or PROCEED. A metadata request is answered with a set-step-up-metadata reply
 * built from the session, authenticator and metadata passed to the constructor.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup

import android.net.Uri

import com.garvotia.android.platform.api.AuthenticatedSessionStepUpMetadata
import com.garvotia.android.platform.api.StepUpProgression
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatorInformation
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.SetStepUpMetadataMessageBody
import com.garvotia.android.platform.hybrid.datatypes.EmptyMessageBody
import com.garvotia.android.platform.hybrid.datatypes.SecurityOriginPolicy
import com.garvotia.android.platform.hybrid.hybridflow.HybridFlowCoordinator
import com.garvotia.android.platform.hybrid.hybridmessages.HybridBridge
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessage
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessageName

/**
 * Flow Coordinator for the Hybrid WebView surface in the Step Up flow. This coordinator interacts with the step
 * up waiting handler and the hybrid webview to model a webview which requests authentication.
 */
class AuthenticatedSessionFlowCoordinator(
    override val initialUrl: Uri,
    override val securityOriginPoliciesForHybridMessaging: List<SecurityOriginPolicy>,
    private val authenticatedSession: AuthenticatedSession,
    private val authenticatorInformation: AuthenticatorInformation,
    private val stepUpMetadata: AuthenticatedSessionStepUpMetadata,
    private val callbacks: StepUpCallbacks
) : HybridFlowCoordinator {

    // Hybrid Message Names
    private val cancelStepUp: HybridMessageName
    private val proceedWithStepUp: HybridMessageName
    private val sendStepUpMetadata: HybridMessageName
    private val setStepUpMetadata: HybridMessageName

    /**
     * A failed name creation surfaces as IllegalStateException, so no instance exists with unset
     * names, and the catch must throw so that every val stays definitely assigned.
     */
    init {
        try {
            cancelStepUp = HybridMessageName.create("cancel-step-up")
            proceedWithStepUp = HybridMessageName.create("proceed-with-step-up")
            sendStepUpMetadata = HybridMessageName.create("send-step-up-metadata")
            setStepUpMetadata = HybridMessageName.create("set-step-up-metadata")
        } catch (e: IllegalArgumentException) {
            throw IllegalStateException("Failed to create default step up hybrid message names")
        }
    }

    /**
     * Returns true for every URI, so this coordinator never blocks a page load.
     */
    override fun shouldAllowHybridWebViewToLoadUri(uri: Uri): Boolean = true

    override fun installMessageHandlers(bridge: HybridBridge) {
        // Message bodies are ignored, since only the arrival of the named message matters.
        bridge.setHandler(cancelStepUp) { _: HybridMessage<EmptyMessageBody> ->
            callbacks.progressWaitingHandler(StepUpProgression.CANCEL)
        }

        bridge.setHandler(proceedWithStepUp) { _: HybridMessage<EmptyMessageBody> ->
            callbacks.progressWaitingHandler(StepUpProgression.PROCEED)
        }

        // The reply is sent on message.bridge, the bridge that delivered the request, and its body
        // is rebuilt from the same constructor values on each request, so repeated requests get
        // identical content.
        bridge.setHandler(sendStepUpMetadata) { message: HybridMessage<EmptyMessageBody> ->
            message.bridge.sendMessage(
                name = setStepUpMetadata,
                body = SetStepUpMetadataMessageBody(
                    authenticatedSession = authenticatedSession,
                    clientId = authenticatorInformation.authenticatorClientId,
                    segmentUrl = authenticatorInformation.authenticatorBaseUrl,
                    stepUpMetadata = stepUpMetadata.metadata
                )
            )
        }
    }
}
