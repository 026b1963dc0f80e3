package com.garvotia.android.platform.hybrid.hybridflow

import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.hybrid.datatypes.SecurityOrigin
import com.garvotia.android.platform.hybrid.datatypes.TitleMessageBody
import com.garvotia.android.platform.hybrid.helpers.containsHybridMessage
import com.garvotia.android.platform.hybrid.hybridmessages.HybridBridge
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessage
import com.garvotia.android.platform.hybrid.hybridmessages.RawMessageBody
import com.garvotia.android.platform.hybrid.hybridmessages.StandardMessageNames
import com.garvotia.android.platform.hybrid.hybridview.HybridFragment
import com.garvotia.android.platform.hybrid.hybridview.StandardMessageHandlers
import kotlinx.serialization.json.Json

/**
 * Holds the bridge and the last attached WebView for one flow, so they outlive fragment view
 * recreation.
 */
class HybridFlow(
    private val configuration: HybridFlowConfiguration,
    private val coordinator: HybridFlowCoordinator
) {
    private val isInitialized =
        SynchronizedValue(value = false)

    /**
     * When there is no bridge yet, the message is dropped silently.
     */
    private fun handleMessageRequest(
        uri: Uri,
        securityOrigin: SecurityOrigin
    ) =
            bridge?.handleMessage(
                uri = uri,
                securityOrigin = securityOrigin
            )

    private fun installStandardMessageHandlers(
        standardMessageHandlers: StandardMessageHandlers
    ) {

        // Handles the web page's request to set the screen title; bodies that
        // cannot be decoded are ignored.
        bridge?.setHandlerHelper(
            name = StandardMessageNames.setTitleMessageName
        ) { m ->
            (m.body as? RawMessageBody)
                ?.run {
                    // A null or blank raw value is decoded as "{}". Any decoding failure, or a
                    // body that is not raw, skips setTitle.
                    try {
                        Json.decodeFromString(
                            TitleMessageBody.serializer(),
                            rawValue?.takeIf { it.isNotBlank() } ?: "{}"
                        )
                    } catch (e: Exception) {
                        null
                    }
                } ?.let {
                    // Keeps the incoming name, origin and bridge, and replaces only the body.
                    HybridMessage(m.name, it, m.securityOrigin, m.bridge)
                }
                ?.let(standardMessageHandlers::setTitle)
        }
    }

    /**
     * Stays null until setUp sees a URL that yields a security origin; until then every bridge
     * call does nothing.
     */
    private var bridge: HybridBridge? = null
        private set

    private var webView: WebView? = null
        set(value) {
            field = value
        }

    internal fun hasWebView() =
        webView != null

    /**
     * Returns a [HybridFragment] the new screen that directs the app to
     * its initial URL as defined by the [HybridFlowCoordinator].
     */
    fun makeInitialHybridFragment(): HybridFragment =
        HybridFragment().apply {
            arguments = bundleOf(
                "initialUrl" to coordinator.initialUrl.toString()
            )
        }

    /**
     * Call when the WebView should be removed, say, because its view has been
     * removed from the view hierarchy.
     */
    fun removeWebView() {
        // Only the WebView reference is dropped. The bridge keeps its evaluator until setWebView
        // replaces it.
        webView = null
    }

    /**
     * Set the security origin used for evaluated Javascript. Call this method
     * when the JavaScript context changes, e.g., when a new page load has
     * successfully completed.
     */
    fun setSecurityOrigin(securityOrigin: SecurityOrigin?) {
        bridge?.setSecurityOrigin(securityOrigin)
    }

    internal fun setUp(
        hybridWebView: WebView,
        standardMessageHandlers: StandardMessageHandlers
    ) {

        // When the WebView has no URL yet, nothing happens, including the initialization callback.
        hybridWebView.url?.let { url ->

            // Make the new bridge when we're heading into a new screen
            SecurityOrigin.create(Uri.parse(url))
                ?.also { initialSecurityOrigin ->
                    bridge = HybridBridge(
                        evaluator = hybridWebView::evaluateJavascript,
                        bridgeSecurityOrigin = initialSecurityOrigin,
                        securityOriginPolicies = coordinator.securityOriginPoliciesForHybridMessaging,
                        eventBus = configuration.eventBus
                    ).also {
                        // Coordinator handlers go in first; the standard handlers are added after
                        // the WebView is stored.
                        coordinator.installMessageHandlers(it)
                    }
                }

            // Runs even if no security origin could be made. Any earlier bridge is then kept and
            // receives the standard handlers.
            webView = hybridWebView

            installStandardMessageHandlers(standardMessageHandlers)
            // The flag is set under the lock before the listener is notified.
            isInitialized.withLock {
                it.value = true
            }
            configuration.initializationListener.onInitialized()
        }
    }

    /**
     * Set the [WebView] used for evaluated Javascript.
     *
     * The [WebView] gets retained to be used later (typically for a newly attached view). It can
     * be reset via [removeWebView].
     */
    internal fun setWebView(hybridWebView: WebView) {

        // Update the security origin and the evaluator in the bridge
        hybridWebView.url
            ?.let(Uri::parse)
            ?.let { uri ->
                bridge?.apply { setSecurityOrigin(SecurityOrigin.create(uri)) }
            }
            ?: run {
                // The origin is cleared rather than left over from the previous page. An
                // unparseable origin also ends up null.
                bridge?.setSecurityOrigin(null)
            }
        // JavaScript must reach the newly attached WebView, not the one whose view was destroyed.
        bridge?.setJavascriptEvaluator(hybridWebView::evaluateJavascript)

        webView = hybridWebView
    }

    /**
     * Intercepts requests associated with hybrid messaging. All other requests are handed off to the
     * coordinator.
     *
     * Returns `true` if the web view should be allowed to load the uri
     */
    fun shouldAllowHybridWebViewToLoadUri(
        uri: Uri,
        securityOrigin: SecurityOrigin
    ): Boolean =
        uri
            .takeIf {
                it.containsHybridMessage()
            } ?.let {
                handleMessageRequest(
                    uri = it,
                    securityOrigin = securityOrigin
                )
                // Hybrid-message URIs are never loaded, even when no bridge exists to handle them.
                false
            } ?: run {
                coordinator.shouldAllowHybridWebViewToLoadUri(
                    uri = uri
                )
            }
}
