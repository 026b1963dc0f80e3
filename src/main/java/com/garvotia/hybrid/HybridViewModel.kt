/*
 * Bridges a web page in a WebView with native screens. It sets up the WebView, catches navigations
 * by URL scheme, and sends "ghs" URLs to a registered handler or to the custom-event callback.
 * Messages from native code to the page go through toHybrid, which runs a JavaScript call. A depth
 * counter tracks page navigation: the navigate handler raises it, pop-to-root resets it, back
 * lowers it, and it is exposed as WebViewHistory. Requests for screen changes such as dial, SMS,
 * login and finish are emitted on hybridTransition. handleUrlLoad finds the core handlers only
 * after initializeWebView has registered them and loaded the start URL.
 */
package com.garvotia.hybrid

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garvotia.hybrid.events.NativeNavigateEvent
import com.garvotia.hybrid.events.SetTitleEvent
import com.garvotia.hybrid.events.SetTopRightButtonEvent
import io.reactivex.subjects.BehaviorSubject

class HybridViewModel(private val hybridAdapter: HybridAdapter, private val webView: WebView) : ViewModel() {
    /**
     * Counts page navigations above the root; it has no floor, so a back press at the root makes
     * it negative.
     */
    private var depth = 0
    /**
     * A BehaviorSubject replays the latest transition to each new subscriber, so a late observer
     * still sees the last request.
     */
    val hybridTransition: BehaviorSubject<HybridTransition> = BehaviorSubject.create()
    private val hybridDataHelper = HybridDataHelper()
    /**
     * Keyed by action name, which is the host part of a ghs URL.
     */
    private val handlerMap: MutableMap<String, HybridEventHandler> = mutableMapOf()

    companion object {
        // The name must start with a letter, underscore or hyphen, and may then contain letters,
        // digits, underscores or hyphens, because toHybrid places it inside a single-quoted
        // JavaScript string.
        private val ACTION_NAME_PATTERN = Regex("^[A-Za-z_-][A-Za-z0-9_-]*$")
    }

    fun cleanWebView() {
        // An exception at any step skips the remaining steps and goes to onHybridError instead of
        // propagating.
        try {
            webView.clearHistory()
            webView.clearCache(false)
            webView.loadUrl("about:blank")
            webView.onPause()
            webView.removeAllViews()
            webView.destroy()
        } catch (err: Exception) {
            hybridAdapter.getHybridCallback().onHybridError(err)
        }
    }

    val webViewHistory: WebViewHistory
        get() = WebViewHistory(depth)

    fun handleBackEvent() {
        // Decremented even when the WebView cannot go back, so a back press at depth 0 gives -1,
        // which WebViewHistory.shouldFinish reports.
        depth -= 1
        if (webView.canGoBack()) {
            webView.goBack()
        }
        hybridAdapter.getHybridCallback().onBackEvent(webViewHistory)
    }

    fun handleKeyListener(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Back is consumed, so the WebView does not also handle it; the
        // key-up and other keys return false.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackEvent()
            return true
        }
        return false
    }

    fun handleSetTopRightButton(event: SetTopRightButtonEvent) {
        // Null text hides the button; id 0 is the item that onOptionsItemSelected maps to the page
        // event.
        if (event.text != null) {
            hybridAdapter.showTopRightButton(event, 0)
        } else {
            hybridAdapter.hideTopRightButton(0)
        }
    }

    /**
     * Returning true means the navigation is handled natively and the WebView does not load it; a
     * null URI or a missing scheme returns false.
     */
    fun handleUrlLoad(uri: Uri?): Boolean {
        when (uri?.scheme ?: return false) {
            "sms" -> {
                // For example, an sms URI becomes the data "smsto:" followed by the phone number
                // the helper extracts.
                hybridTransition.onNext(
                    HybridTransition(action = Intent.ACTION_SENDTO, data = "smsto" + ":" + hybridDataHelper.getPhoneNumber(uri))
                )
                return true
            }
            "tel" -> {
                hybridTransition.onNext(
                    HybridTransition(action = Intent.ACTION_DIAL, data = "tel:" + hybridDataHelper.getPhoneNumber(uri))
                )
                return true
            }
            "ghs" -> {
                // Only the page loaded from the hybrid origin may raise hybrid events
                if (!isHybridOrigin()) {
                    // Still returns true, so a ghs URL from another origin is swallowed rather
                    // than loaded.
                    return true
                }
                // The host names the action, the fragment carries its encoded data
                val action: String = uri.host ?: ""
                val payload: JsonElement? = hybridDataHelper.decodeHybridData(uri.fragment)
                // A registered handler takes precedence, and unknown names go to onCustomEvent; a
                // missing host gives the empty action name.
                if (handlerMap.containsKey(action)) {
                    this.handlerMap[action]?.handle(payload)
                } else {
                    hybridAdapter.getHybridCallback().onCustomEvent(action, payload)
                }
                return true
            }
            else -> return false
        }
    }

    fun sendCredentials() {
        if (!isHybridOrigin()) {
            return
        }
        toHybrid(HybridCoreEventType.SET_CREDENTIALS.eventName, hybridDataHelper.getCredentialsJsonObject(hybridAdapter.credentials))
    }

    private fun isHybridOrigin(): Boolean {
        val current = webView.url?.let { Uri.parse(it) } ?: return false
        val base = Uri.parse(hybridAdapter.url)
        return current.scheme.equals(base.scheme, ignoreCase = true) &&
            current.host.equals(base.host, ignoreCase = true) &&
            current.port == base.port
    }

    private fun handleCredentialsRequest() {
        if (hybridAdapter.isLoggedIn) {
            sendCredentials()
        } else {
            // Request code 2 is what onActivityResult checks before sending credentials after
            // login.
            hybridTransition.onNext(HybridTransition(HybridTransitionType.LOGIN, activityResult = 2))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            sendCredentials()
        }
    }

    fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId ?: return false) {
            // Id 0 is the top-right button set through handleSetTopRightButton.
            0 -> {
                toHybrid(HybridCoreEventType.OPTIONS_MENU_ITEM_CLICKED.eventName, JsonObject())
                true
            }
            android.R.id.home -> {
                // At the root, the up button finishes the screen; otherwise it behaves like Back.
                if (webViewHistory.isRoot()) {
                    hybridTransition.onNext(HybridTransition(HybridTransitionType.FINISH))
                } else {
                    handleBackEvent()
                }
                true
            }
            else -> false
        }
    }

    private inline fun hybridEventHandler(crossinline handler: (JsonElement?) -> Unit): HybridEventHandler =
        object : HybridEventHandler {
            override fun handle(element: JsonElement?) {
                handler(element)
            }
        }

    fun initializeWebView() {
        handlerMap[HybridCoreEventType.ON_INIT.eventName] = hybridEventHandler {
            sendCredentials()
        }
        handlerMap[HybridCoreEventType.NEEDS_CREDENTIALS.eventName] = hybridEventHandler {
            handleCredentialsRequest()
        }
        handlerMap[HybridCoreEventType.SET_TITLE.eventName] = hybridEventHandler {
            hybridAdapter.setTitle(SetTitleEvent(it))
        }
        handlerMap[HybridCoreEventType.NATIVE_NAVIGATE.eventName] = hybridEventHandler {
            hybridAdapter.getHybridCallback().onNativeNavigate(NativeNavigateEvent(it))
        }
        handlerMap[HybridCoreEventType.NAVIGATE.eventName] = hybridEventHandler {
            // The page has already navigated itself, so only the counter changes here.
            ++depth
            hybridAdapter.getHybridCallback().onHybridNavigate(webViewHistory)
        }
        handlerMap[HybridCoreEventType.POP_TO_ROOT.eventName] = hybridEventHandler {
            depth = 0
            hybridAdapter.getHybridCallback().onPopToRoot()
        }
        handlerMap[HybridCoreEventType.SET_OPTIONS_MENU_ITEM.eventName] = hybridEventHandler {
            this.handleSetTopRightButton(SetTopRightButtonEvent(it))
        }
        // Adapter handlers are added last, so they replace any core handler with the same name.
        handlerMap.putAll(hybridAdapter.getEventHandler())
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return handleUrlLoad(request?.url)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                error?.let {
                    hybridAdapter.getHybridCallback().onWebResourceError(error)
                }
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                return handleKeyListener(keyCode, event)
            }
        })
        // Loaded last, after the clients and handlers are in place, so events from the first page
        // are routed.
        webView.loadUrl(hybridAdapter.url)
    }

    fun toHybrid(action: String, params: JsonElement) {
        if (!ACTION_NAME_PATTERN.matches(action)) {
            throw IllegalArgumentException(String.format("%s is not a valid action name", action))
        }

        // For example, action "setTitle" with params {"a":1} produces
        // toHybrid('setTitle',{"a":1}); the params are inserted as a JSON literal.
        val script = String.format("toHybrid('%s',%s);", action, params.toString())

        webView.evaluateJavascript(script, null)
    }
}
