package com.garvotia.android.platform.hybrid.hybridflow

import android.net.Uri
import com.garvotia.android.platform.hybrid.datatypes.SecurityOriginPolicy
import com.garvotia.android.platform.hybrid.hybridmessages.HybridBridge

/**
 * The HybridFlowCoordinator helps with a single hybrid flow in a hybrid WebView. The
 * coordinator defines the flow's initial URL, the security origin to which hybrid
 * messaging is enabled, and *optionally* HybridMessage handlers for custom messages.
 */
interface HybridFlowCoordinator {
    val initialUrl: Uri
    val securityOriginPoliciesForHybridMessaging: List<SecurityOriginPolicy>
    /**
     * Called once for each bridge created, that is, on each setUp whose URL yields a security
     * origin.
     */
    fun installMessageHandlers(bridge: HybridBridge)
    /**
     * Only asked for URIs whose scheme is not a hybrid-message scheme.
     */
    fun shouldAllowHybridWebViewToLoadUri(uri: Uri): Boolean
}
