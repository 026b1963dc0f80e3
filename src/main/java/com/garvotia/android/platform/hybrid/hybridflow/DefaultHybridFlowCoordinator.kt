package com.garvotia.android.platform.hybrid.hybridflow

import android.net.Uri
import com.garvotia.android.platform.hybrid.datatypes.SecurityOriginPolicy
import com.garvotia.android.platform.hybrid.hybridmessages.HybridBridge

/**
 * A [HybridFlowCoordinator] that installs no message handlers, and enables loading any URI.
 *
 * @param initialUrl the URL to load initially
 * @param securityOriginPoliciesForHybridMessaging the security origin policies that determine
 *     which origins should get access to hybrid messaging
 */
class DefaultHybridFlowCoordinator(
    override val initialUrl: Uri,
    override val securityOriginPoliciesForHybridMessaging: List<SecurityOriginPolicy> = SecurityOriginPolicy.getDefaultPolicy()
) : HybridFlowCoordinator {

    /**
     * Installs no custom handlers; only the standard handlers that HybridFlow adds apply.
     */
    override fun installMessageHandlers(bridge: HybridBridge) {

    }

    /**
     * Only receives URIs that are not hybrid messages, because HybridFlow intercepts those first.
     */
    override fun shouldAllowHybridWebViewToLoadUri(uri: Uri): Boolean {
        return true
    }
}
