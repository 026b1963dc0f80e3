/*
 * Hosts a hybrid web page in a WebView and connects it to native screens: activity intents arrive
 * through publish, custom-scheme URL loads from the page are turned into state changes or native
 * actions, and outgoing events go back to the page as JavaScript calls. initialize stores the
 * binding and URLs, can refresh the auth token on an IO coroutine, and then configures the WebView
 * and loads the resolved URL. Every handler copies the last cached state and dispatches it, and
 * navigation requests travel as one-time payloads. The handlers share mutable state: the
 * back-stack depth, a pending WebView permission request and a pending file-chooser callback.
 * onAllViewsUnregistered drops the binding and cancels outstanding coroutines.
 */
package com.garvotia.driver.hybrid

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.ActivityHybridWebBinding
import com.garvotia.driver.helpers.DownloadHelper
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.hybrid.model.CredentialsResponse
import com.garvotia.driver.hybrid.model.EventData
import com.garvotia.driver.hybrid.model.HybridInputEvent
import com.garvotia.driver.hybrid.model.HybridOutputEvent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.auth.IAuthenticationService
import java.lang.ref.WeakReference
import java.net.URLDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Also acts as its own coroutine scope, so launch calls in this class run on the IO dispatcher
 * under the current job.
 */
class HybridWebActivityModel(
    private val authService: IAuthenticationService,
    private val snpAnalyticsHelper: SNPAnalyticsHelper,
) : BaseModel<HybridWebActivityIntents, HybridWebActivityState>(), CoroutineScope {

    /**
     * A var because a cancelled Job cannot start new children; onAllViewsUnregistered swaps in a
     * fresh one after cancelling.
     */
    private var job = Job()
    /**
     * A getter rather than a stored value, so each launch reads whichever job is current,
     * including a replacement created after cancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     *  The binding to execute some web requests
     */
    private var binding: ActivityHybridWebBinding? = null

    /**
     *  The associated deliveryId
     */
    var deliveryId: String? = null
        /**
         * Only initialize writes it, from the Initialize intent.
         */
        private set

    /**
     *  A fully formed URL to override the `hybrid/<relative path>` pattern
     */
    var fullUrl: String? = null

    /**
     *  The path appended to the hybrid base URL
     */
    var relativeUrl: String? = null

    /**
     * Avoid processing URLs locally if a view had already been unregistered
     */
    private var isAllViewsUnregistered: Boolean = false

    /**
     *  The cached permission request used to configure in app camera access directly in newly loaded WebViews
     */
    private var lastWebClientPermissionRequest: PermissionRequest? = null

    /**
     * Helps with back navigation for the web view.
     */
    var depth: Int = 0

    /**
     *  The temporary storage of the file path callback used to capture file content via the WebView chrome client
     */
    private var webClientFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Does nothing while no binding is stored, for example before initialize or after
     * onAllViewsUnregistered.
     */
    override fun bindData(state: HybridWebActivityState) {
        // Latest state should only be set to binding
        binding?.setState(state)
    }

    /**
     * Starts from a single default state.
     */
    override fun getInitialStates(): List<HybridWebActivityState> {
        return listOf(HybridWebActivityState())
    }

    /**
     * The flag makes shouldOverrideUrlLoading let every load through, because a WebView can still
     * fire callbacks after its views are gone. Cancelling the job stops a pending token refresh or
     * credential send. If a refresh is cancelled, its callback never configures or loads the
     * WebView.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        isAllViewsUnregistered = true
        binding = null
        job.cancel()
        // A fresh job lets a later initialize on the same model launch coroutines again.
        job = Job()
    }

    /**
     * Camera and file-chooser results take the same path, because both answer the one pending
     * file-path callback. The Boolean returned for the permission result is discarded here.
     */
    override fun publish(intent: HybridWebActivityIntents) {
        when (intent) {
            is HybridWebActivityIntents.Initialize ->
                initialize(intent)
            is HybridWebActivityIntents.BackPressed ->
                handleBackPress()
            is HybridWebActivityIntents.TopRightButtonPressed ->
                handleTopRightButtonPressed()
            is HybridWebActivityIntents.HandleCameraResult ->
                handleWebClientFilePathCallback(intent.uri)
            is HybridWebActivityIntents.HandleFileChooserResult ->
                handleWebClientFilePathCallback(intent.uri)
            is HybridWebActivityIntents.HandleCameraPermissionResult ->
                handleCameraPermissionResult(intent.isGranted)
        }
    }

    /**
     * Falls back to a default state when the cache holds none, so the copy calls below always have
     * a base.
     */
    private fun getLastHybridWebActivityState(): HybridWebActivityState {
        return getFromCache<HybridWebActivityState>() ?: HybridWebActivityState()
    }

    /**
     * The WebView's own history is tried first. depth counts the pages reported by NAVIGATE
     * events. For example, at depth 2 a back press goes back and sets depth to 1, and the arrow
     * icon stays. A second back press sets depth to 0 and restores the X icon. With no history
     * left, the activity exits with an empty result.
     */
    private fun handleBackPress() {
        val webView = binding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            // The guard keeps depth from going negative when the WebView holds history that no
            // NAVIGATE event counted.
            if (depth != 0) {
                depth -= 1
                // Back at the root page
                if (depth == 0) {
                    dispatchStates(
                        getLastHybridWebActivityState().copy(
                            topLeftButtonIcon = TopLeftVisual.X
                        )
                    )
                }
            }
        } else {
            handleExitWebActivity()
        }
    }

    /**
     * Two pending requests can wait for this result, and the WebView permission request is
     * answered first. The method returns true when one of them was answered and false when neither
     * was pending.
     */
    private fun handleCameraPermissionResult(isGranted: Boolean): Boolean {
        // We handle in two ways depending on the detection of Chrome client or custom client
        return when {
            // Chrome Client
            lastWebClientPermissionRequest != null -> {
                if (isGranted) {
                    lastWebClientPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                } else {
                    lastWebClientPermissionRequest?.deny()
                }
                // Clearing the request means a later permission result cannot answer it a second
                // time.
                lastWebClientPermissionRequest = null
                true
            }
            // Custom Client Fallback
            webClientFilePathCallback != null -> {
                // When the permission is granted, the taken picture later comes back as
                // HandleCameraResult, which answers the stored callback.
                if (isGranted) {
                    // On denial no picture is requested and the callback is answered empty.
                    sendNavAction(NavAction.TAKE_PICTURE)
                } else {
                    handleWebClientFilePathCallback(null)
                }
                true
            }
            // Ambiguous
            else -> {
                lastWebClientPermissionRequest = null
                webClientFilePathCallback = null
                false
            }
        }
    }

    /**
     * JSON that is missing, unparsable or has no url does nothing. Otherwise an OPEN_URL action is
     * dispatched with the file name as its title, and the download starts. On API 28 and below the
     * download runs only after the write-storage permission is asserted; if it is refused, a toast
     * is shown instead.
     */
    private fun handleEarningsHistoryDownloadEvent(jsonString: String?) {
        EventData.EarningsHistoryEventData.fromJson(jsonString)?.url?.let { url ->
            val fileName = getFileName(url)
            withActivity {
                sendUrlNavAction(url, fileName)
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    PermissionsHelper.assertWriteExternalStoragePermission(this, this, {
                        // The helper gets the activity only through a weak reference from this
                        // call.
                        DownloadHelper.downloadFile(WeakReference(this), fileName, url)
                    }, {
                        Toast.makeText(this, "Storage permission needed to download earnings history", Toast.LENGTH_SHORT).show()
                    })
                } else {
                    DownloadHelper.downloadFile(WeakReference(this), fileName, url)
                }
            }
        }
    }

    private fun getFileName(url: String): String {
        val GHPayReport = "garvotia_payreport"
        // Takes the text from the first case-insensitive "garvotia_payreport" up to the next '?' (or
        // the end). For example, ".../garvotia_payreport_7.csv?sig=x" gives "garvotia_payreport_7.csv".
        // A URL without the marker gives its last path segment.
        val start = url.indexOf(GHPayReport, 0, true)
        if (start < 0) return Uri.parse(url).lastPathSegment.orEmpty()
        // The match ignores case, but the returned text keeps the URL's own casing.
        return StringBuilder(url.substring(start).substringBefore('?')).toString()
    }

    /**
     * Resets depth before leaving. The default empty result is the one used by a back press that
     * has no history to go back to.
     */
    private fun handleExitWebActivity(result: String = "") {
        depth = 0
        dispatchStates(
            getLastHybridWebActivityState().copy(
                exitWebActivityResult = MviMessage.CREATOR.packageOneTimePayload(result)
            )
        )
    }

    /**
     * The page signals an event through a custom-scheme URL. The URI host names the event and the
     * fragment carries the event's JSON payload. A host that matches no known event is ignored.
     */
    private fun handleGHSchemeRequest(uri: Uri) {
        val eventName = uri.host ?: ""
        when (eventName) {
            HybridInputEvent.ON_INIT.eventName ->
                handleOnInitEvent()
            // The refresh and needs-credentials events both re-send the current session.
            HybridInputEvent.REFRESH_CREDENTIALS.eventName,
            HybridInputEvent.NEEDS_CREDENTIALS.eventName ->
                sendCredentials()
            HybridInputEvent.SET_TITLE.eventName ->
                handleSetTitleEvent(uri.fragment)
            HybridInputEvent.NAVIGATE.eventName ->
                handleNavigateEvent()
            HybridInputEvent.NATIVE_NAVIGATE.eventName ->
                handleNativeNavigateEvent(uri.fragment)
            HybridInputEvent.SET_OPTIONS_MENU_ITEM.eventName ->
                handleSetOptionsMenuItemEvent(uri.fragment)
            HybridInputEvent.POP_TO_ROOT.eventName ->
                handlePopToRootEvent()
            HybridInputEvent.CALL_CARE.eventName ->
                sendNavAction(NavAction.CALL_CARE)
            HybridInputEvent.HELP_COMPLETE.eventName ->
                handleExitWebActivity("HELP_COMPLETE")
            HybridInputEvent.ORDER_REASSIGNED.eventName ->
                handleExitWebActivity("ORDER_REASSIGNED")
            HybridInputEvent.PROCEED_THROUGH_RECEIPT.eventName ->
                handleExitWebActivity("PROCEED_THROUGH_RECEIPT")
            // Both logout events give the same exit result.
            HybridInputEvent.LOGOUT.eventName,
            HybridInputEvent.APPLICANT_LOGOUT.eventName ->
                handleExitWebActivity("LOGOUT_REQUESTED")
            HybridInputEvent.COURIER_CREATED.eventName ->
                handleExitWebActivity("COURIER_CREATED")
            // If the payload does not parse, the OPEN_URL action is still dispatched, with a null
            // url.
            HybridInputEvent.OPEN_URL.eventName ->
                sendUrlNavAction(EventData.OpenUrlEventData.fromJson(uri.fragment)?.url)
            HybridInputEvent.OPEN_EXTERNAL_BROWSER.eventName ->
                sendExternalBrowserNavAction(EventData.OpenExternalBrowserEventData.fromJson(uri.fragment)?.url)
            HybridInputEvent.CLOSE_HYBRID_WINDOW.eventName ->
                sendNavAction(NavAction.CLOSE)
            HybridInputEvent.EARNINGS_HISTORY_DOWNLOAD.eventName ->
                handleEarningsHistoryDownloadEvent(uri.fragment)
            else -> { /* no action */
            }
        }
    }

    /**
     * Only the ACTION_DOWN of the back key is consumed. Its ACTION_UP and every other key return
     * false, so the WebView's own handling of those still runs.
     */
    private fun handleKeyListener(keyCode: Int, event: KeyEvent): Boolean {
        when {
            event.action == KeyEvent.ACTION_DOWN ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        handleBackPress()
                        return true
                    }
                }

            else -> return false
        }
        return false
    }

    private fun handleMailto(uri: Uri) {
        // Splitting happens before decoding.
        val uriString = uri.toString()

        val to = Uri.decode(uriString.substringAfter(DELIMITER_MAILTO).substringBefore(DELIMITER_SUBJECT))
        val subject = Uri.decode(uriString.substringAfter(DELIMITER_SUBJECT).substringBefore(DELIMITER_BODY))
        val body = Uri.decode(uriString.substringAfter(DELIMITER_BODY))

        val emailIntent = EmailHelper.buildEmailIntent(to, subject, body, null)
        // Just use default support for mailing
        activity.startActivity(emailIntent)

    }

    /**
     * Unknown ids and an unparsable payload (a null event) match no branch and do nothing.
     */
    private fun handleNativeNavigateEvent(jsonString: String?) {
        val event = EventData.NativeNavigateEventData.fromJson(jsonString)
        when (event?.id) {
            "NAVIGATE_TO_IDV" -> event.let { handleStartIDVFlow(it) }
            "SHOW_CHAT_WITH_US" -> showChat()
        }
    }

    /**
     * The counterpart of the decrement in handleBackPress: each in-page navigation adds one level
     * and shows the back arrow.
     */
    private fun handleNavigateEvent() {
        depth += 1
        dispatchStates(
            getLastHybridWebActivityState().copy(
                topLeftButtonIcon = TopLeftVisual.ARROW
            )
        )
    }

    /**
     * The init event is answered the same way as a credentials request.
     */
    private fun handleOnInitEvent() = sendCredentials()
    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private fun handlePhone(uri: Uri) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = uri
        }
        // Just use default support for phone
        activity.startActivity(intent)
    }

    /**
     * Resets only the counter and the icon; the WebView's history is left as it is.
     */
    private fun handlePopToRootEvent() {
        depth = 0
        dispatchStates(
            getLastHybridWebActivityState().copy(
                topLeftButtonIcon = TopLeftVisual.X
            )
        )
    }

    /**
     * Unlike the title handler, an unparsable payload still dispatches, which clears the label to
     * null.
     */
    private fun handleSetOptionsMenuItemEvent(jsonString: String?) {
        val event = EventData.TopRightEventData.fromJson(jsonString)

        dispatchStates(
            getLastHybridWebActivityState().copy(
                topRightLabel = event?.label
            )
        )
    }

    /**
     * An unparsable payload leaves the current title unchanged.
     */
    private fun handleSetTitleEvent(jsonString: String?) {
        EventData.TitleEventData.fromJson(jsonString)?.let { event ->
            dispatchStates(
                getLastHybridWebActivityState().copy(
                    title = event.title
                )
            )
        }
    }

    /**
     * The event's data is turned back into a string and parsed again. If parsing yields null, no
     * navigation is sent.
     */
    private fun handleStartIDVFlow(event: EventData.NativeNavigateEventData) {
        val params = NavigateToIdVerificationParams.fromJson(event.data?.toString())
        if (params != null) {
            sendNavAction(NavAction.START_ID_VERIFICATION, idVerificationParams = params)
        }
    }

    /**
     * Tells the page that its top-right menu item was tapped.
     */
    private fun handleTopRightButtonPressed() {
        sendToWebApp(HybridOutputEvent.OPTIONS_MENU_ITEM_CLICKED)
    }

    /**
     * Runs only for loads that shouldOverrideUrlLoading has already cancelled, so a null URI or an
     * unmatched scheme ends with nothing loaded and nothing done.
     */
    private fun handleUriInput(uri: Uri?) {
        if (uri != null) {
            when (uri.hybridScheme) {
                Scheme.SMS -> handleSMS(uri)
                Scheme.PHONE -> handlePhone(uri)
                Scheme.GARVOTIA -> handleGHSchemeRequest(uri)
                Scheme.MAILTO -> handleMailto(uri)
                else -> { /* no action */
                }
            }
        }
    }

    /**
     * Serves camera results, file-chooser results and a denied camera permission alike.
     */
    private fun handleWebClientFilePathCallback(uri: Uri?) {
        // A null uri answers the callback with null, so the page can open the chooser again.
        webClientFilePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        // Cleared after answering, so a second result finds nothing left to answer.
        webClientFilePathCallback = null
    }

    /**
     * Only errors for the resolved page URL itself are logged, compared without regard to case.
     * Failures of sub-resources, or of a URL reached by redirect, are ignored.
     */
    private fun handleWebResourceError(error: WebResourceError?, request: WebResourceRequest?) {
        getResolvedUrl()?.let { hybridWebUrl ->
            request?.url?.toString()?.let { requestUrl ->
                if (error != null && requestUrl.equals(hybridWebUrl, ignoreCase = true)) {
                    val messageUri = request.url?.toString() ?: ""
                    val messageBody = error.description?.toString() ?: ""

                    snpAnalyticsHelper.logHybridFailure(messageUri, messageBody)
                }
            }
        }
    }

    private fun initialize(intent: HybridWebActivityIntents.Initialize) {
        // Reset the unregistered flag on reuse of the model
        isAllViewsUnregistered = false
        // Store binding to execute web requests
        binding = intent.binding
        // Set fully formed URL or relativeURL base if available
        fullUrl = intent.fullUrl
        relativeUrl = intent.relativeUrl
        // Set deliveryId
        deliveryId = intent.deliveryId

        // With a refresh, the WebView is configured only after forceTokenRefresh returns, and that
        // happens on the main thread.
        if (intent.refreshAuthToken) {
            refreshAuthToken {
                initializeWebView(url = getResolvedUrl())
            }
        } else {
            initializeWebView(url = getResolvedUrl())
        }
    }

    /**
     * Returns the resolved Hybrid URL either by the fully formed URL or the relative URL when configured
     */
    private fun getResolvedUrl(): String? = when {
        // fullUrl wins when both are set. A relative URL is joined to the base string directly, so
        // any separator has to be in one of the two strings.
        fullUrl != null -> fullUrl
        relativeUrl != null -> context.getString(R.string.hybrid_base_url) + relativeUrl
        else -> null
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initializeWebView(url: String?) {
        // Without a binding nothing is configured and nothing is loaded.
        binding?.webView?.run {
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    handleWebResourceError(error, request)
                }

                // Returning true cancels the WebView's load and handles the URI natively;
                // returning false lets the page load it as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (isAllViewsUnregistered) {
                        return false
                    }
                    return if (request?.url?.shouldProcessLocally() == true) {
                        handleUriInput(request.url)
                        true
                    } else {
                        false
                    }
                }

            }

            webChromeClient = object : WebChromeClient() {
                // Messages at the listed levels are reported as handled by returning true. Any
                // other level returns false, so the default handling runs.
                override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                    when (message.messageLevel()) {
                        ConsoleMessage.MessageLevel.TIP,
                        ConsoleMessage.MessageLevel.LOG,
                        ConsoleMessage.MessageLevel.WARNING,
                        ConsoleMessage.MessageLevel.ERROR,
                        ConsoleMessage.MessageLevel.DEBUG ->
                            message.message()
                        else ->
                            return false
                    }
                    return true
                }

                // The request is kept until a HandleCameraPermissionResult answers it, and a new
                // request replaces an unanswered older one. Only video capture asks the activity
                // for the camera permission; a request for other resources is stored but nothing
                // is asked.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    lastWebClientPermissionRequest = request

                    request?.resources?.forEach { resource ->
                        when (resource) {
                            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                                sendNavAction(NavAction.REQUEST_CAMERA_PERMISSION)
                            }
                        }
                    }
                }

                override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                    // Dropping the request keeps a late permission result from answering a
                    // cancelled request.
                    lastWebClientPermissionRequest = null
                }

                // The callback is kept until a camera or file-chooser result, or a denied camera
                // permission, answers it. Returning true tells the WebView that the app takes over
                // the callback. When params are present, their title, chooser intent and capture
                // flag travel in the state.
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                    webClientFilePathCallback = filePathCallback

                    if (fileChooserParams != null) {
                        sendNavAction(
                            NavAction.REQUEST_FILE_CONTENT,
                            StateFileChooserParams(
                                fileChooserParams.title?.toString(),
                                fileChooserParams.createIntent(),
                                fileChooserParams.isCaptureEnabled
                            )
                        )
                    } else {
                        sendNavAction(NavAction.REQUEST_FILE_CONTENT)
                    }
                    return true
                }

            }

            run {
                // JavaScript has to be on for the page's scheme events and for the
                // evaluateJavascript calls in sendToWebApp.
                settings.javaScriptEnabled = true
            }
            // Configure key event interception
            setOnKeyListener { _, keyCode, event ->
                handleKeyListener(keyCode, event)
            }
            // Enable DOM storage
            settings.domStorageEnabled = true
            // Disable remote debugging of web contents
            WebView.setWebContentsDebuggingEnabled(false)
            // With a null URL the clients are still set, but no page is loaded.
            url?.let {
                // Start loading the page
                loadUrl(it)
            }
        }
    }

    /**
     * The refresh runs on IO. The callback is switched to the main thread because it configures
     * the WebView.
     */
    private fun refreshAuthToken(callback: () -> Unit) {
        launch {
            // 1) Send refresh token request to ensure we have the latest credentials available
            authService.forceTokenRefresh()

            // 2) Run the callback on the UI thread
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Nothing is sent when there is no session. The JSON is built on IO, then the code switches to
     * main to read the WebView's URL. Credentials go to the page only when its current URL has the
     * same origin as the resolved URL.
     */
    private fun sendCredentials() {
        launch {
            authService.getSession()?.let { authSession ->
                Json.encodeToString(
                        CredentialsResponse.serializer(),
                        CredentialsResponse(authSession)
                    ).let { jsonString ->
                        withContext(Dispatchers.Main) {
                            if (isResolvedOrigin(binding?.webView?.url)) {
                                sendToWebApp(
                                    HybridOutputEvent.SET_CREDENTIALS,
                                    jsonString
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Whether the given page URL shares scheme, host and port with the resolved Hybrid URL
     */
    private fun isResolvedOrigin(pageUrl: String?): Boolean {
        val expected = getResolvedUrl()?.let { Uri.parse(it) } ?: return false
        val actual = pageUrl?.let { Uri.parse(it) } ?: return false
        // A resolved URL with no host never matches any page.
        val expectedHost = expected.host ?: return false
        return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
            expectedHost.equals(actual.host, ignoreCase = true) &&
            expected.port == actual.port
    }

    private fun sendExternalBrowserNavAction(url: String? = null) {
        getLastHybridWebActivityState().let { lastState ->
            dispatchStates(
                    lastState.copy(
                        externalUrl = url,
                        navAction = MviMessage.CREATOR.packageOneTimePayload(NavAction.OPEN_EXTERNAL_BROWSER)
                    )
                )
        }
    }

    /**
     * Each call overwrites both the file-chooser params and the ID-verification params, so any
     * left out are reset to null in the dispatched state.
     */
    private fun sendNavAction(
        navAction: NavAction,
        fileChooserParams: StateFileChooserParams? = null,
        idVerificationParams: NavigateToIdVerificationParams? = null
    ) {
        getLastHybridWebActivityState().let { lastState ->
            dispatchStates(
                lastState.copy(
                    fileChooserParams = fileChooserParams,
                    idVerificationParams = idVerificationParams,
                    navAction = MviMessage.CREATOR.packageOneTimePayload(navAction)
                )
            )
        }
    }

    /**
     * Sends a [HybridOutputEvent] to the WebView via the JS Hybrid Bridge
     */
    internal fun sendToWebApp(action: HybridOutputEvent, paramsJsonString: String = "") {
        // A name that fails the pattern, for example one containing a quote or a space, is dropped
        // silently, so it cannot end the quoted literal. The params string is inserted as is and
        // must be a JavaScript expression. For example, an event named X with {"a":1} gives
        // "toHybrid('X',{"a":1});".
        if (ACTION_NAME_PATTERN.matches(action.eventName)) {
            // The event name is single quoted -> '<HybridOutputEnum>'
            val jsCommand = "%s('%s',%s);".format(
                JS_HYBRID_BRIDGE,
                action.eventName,
                paramsJsonString
            )
            // No result callback is given, so the script's return value is ignored.
            binding?.webView?.evaluateJavascript(jsCommand, null)
        }
    }

    /**
     * When it is called from the earnings download, the title carries the computed file name.
     */
    private fun sendUrlNavAction(url: String? = null, title: String? = null) {
        getLastHybridWebActivityState().let { lastState ->
            lastState.copy(
                externalUrl = url,
                externalUrlTitle = title,
                navAction = MviMessage.CREATOR.packageOneTimePayload(NavAction.OPEN_URL)
            )
        }.let { newState ->
            dispatchStates(newState)
        }
    }

    private fun showChat() {
    }

    private fun handleSMS(uri: Uri) {
        // TODO: configure support for SMS
    }

    companion object {

        private const val LOG_TAG = "HybridWeb"

        // The JS function receiving outgoing events (see [sendToWebApp])
        private const val JS_HYBRID_BRIDGE = "toHybrid"

        // Allowed outgoing event names
        private val ACTION_NAME_PATTERN =
            "^[A-Za-z_-][A-Za-z0-9_-]*$".toRegex()

        // Email Intent delimiters
        private const val DELIMITER_MAILTO = "mailto:"
        /**
         * These are matched literally, before URL decoding.
         */
        private const val DELIMITER_SUBJECT = "?subject="
        private const val DELIMITER_BODY = "&body="

    }

}
