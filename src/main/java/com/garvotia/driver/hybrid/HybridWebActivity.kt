/*
 * Hosts a web page in a WebView and connects it to native features such as calls, camera, file
 * picking, in-app and external browsing, and ID verification. The launch builders pack URL,
 * auth-refresh and full-screen flags into intent extras. onCreate reads those extras back, sets up
 * the WebView and a JavaScript metadata object, and hands them to the model as an Initialize
 * intent. Toolbar presses, back navigation and the results of permission, camera and chooser
 * launchers are published to the model as intents. render turns each state into finishing,
 * navigation, toolbar updates and top padding for the notch. The theme is resolved on a background
 * coroutine that onCreate joins before the page can read it.
 */
package com.garvotia.driver.hybrid

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.garvotia.common.exceptions.HybridWebActivityException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ActivityHybridWebBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import com.garvotia.services.util.SynchronizedValueMap

import java.net.URLEncoder

import javax.inject.Inject

import kotlin.math.max
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The activity-result launchers below are created in field initializers, so they are registered
 * during construction, which AndroidX requires to happen before the activity reaches STARTED.
 */
class HybridWebActivity : MviDaggerActivity<HybridWebActivityState, HybridWebActivityIntents>() {

    init {
        // Runs in the initializer, so the registration happens before any lifecycle callback of
        // this instance, including onCreate.
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    companion object {

        @Deprecated("Use the input wrapper class HybridLaunchData as a parameter instead")
        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            relativePathUrl: String? = null,
            fullPathUrl: String? = null,
            refreshAuthToken: Boolean = false,
            isFullScreen: Boolean
        ): Intent {
            // Wraps the four loose values into HybridLaunchData and delegates with forResult left
            // false, so these launches always get NEW_TASK.
            return getLaunchIntent(
                context,
                HybridLaunchData(
                    relativePathUrl,
                    fullPathUrl,
                    refreshAuthToken,
                    isFullScreen
                )
            )
        }

        @JvmStatic
        fun getLaunchIntent(context: Context, input: HybridLaunchData, forResult: Boolean = false): Intent {
            // Every key written here is read back in onCreate under the same constant, so renaming
            // a key on one side silently turns the value into null or false.
            val b = Bundle()
            val i = Intent(context, HybridWebActivity::class.java).apply {
                b.putString(KEY_FULL_PATH, input.fullPathUrl)
                b.putString(KEY_RELATIVE_PATH, input.relativePathUrl)
                b.putBoolean(KEY_REFRESH_AUTH_TOKEN, input.refreshAuthToken)
                b.putBoolean(KEY_FULL_SCREEN, input.fullScreen)

                putExtras(b)
                // Assigning flags replaces any earlier value, so NEW_TASK has to be OR-ed in after
                // this line rather than before it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                // A launch for result keeps NEW_TASK off, because Android cancels a result that
                // would have to cross into a new task.
                if (!forResult) {
                    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            return i
        }

        @JvmStatic
        fun buildEarningsHistoryLaunchIntent(appContext: Context): Intent {
            // The URL is the portal base, then the earnings path, then "?platformtype=android".
            // The token is refreshed and the toolbar stays visible.
            return getLaunchIntent(
                appContext,
                HybridLaunchData(
                    fullPathUrl = appContext.getString(R.string.url_driver_portal) +
                            appContext.getString(R.string.url_earnings_history) +
                            "?${PLATFORM_TYPE}",
                    refreshAuthToken = true,
                    fullScreen = false
                )
            )
        }

        @JvmStatic
        fun showEarningsHistoryWebPortal(activity: Activity, showErrorToast: Boolean = true): Boolean {
            // Returns true only when a package manager exists and the intent resolves, in which
            // case the activity is started. The toast appears only when the intent does not
            // resolve and showErrorToast is set. A null package manager returns false without any
            // message.
            val appContext = activity.applicationContext
            val basicIntent = buildEarningsHistoryLaunchIntent(appContext)
            val packageManager = activity.packageManager
            if (packageManager != null) {
                if (basicIntent.resolveActivity(packageManager) != null) {
                    activity.startActivity(basicIntent)
                    return true
                } else if (showErrorToast) {
                    Toast.makeText(activity, R.string.toast_missing_browser, Toast.LENGTH_LONG).show()
                }
            }

            return false
        }

        /**
         * Used both to add the top-right menu item and to remove it, so each label change replaces
         * the same item instead of stacking new ones.
         */
        private const val TOP_RIGHT_BUTTON_ID = 1001
        private const val KEY_FULL_PATH = "full_path"
        private const val KEY_RELATIVE_PATH = "relative_path"
        private const val KEY_REFRESH_AUTH_TOKEN = "refresh_auth_token"
        private const val KEY_FULL_SCREEN = "full_screen_no_top_bar"
        private const val TAG = "HybridWebActivity"

        /**
         * Appended to every portal URL built here so the web side can tell it is running inside
         * the Android app.
         */
        const val PLATFORM_TYPE = "platformtype=android"

        /**
         * Pairs getHelpPortalLaunchIntent with parseResult. The result action set by render in the
         * launched activity is what parseResult reads back here.
         */
        class HelpPortalHybridActivityContract : ActivityResultContract<HelpPortalHybridContract, HelpPortalHybridContract.Companion.ResultAction>() {

            override fun createIntent(context: Context, input: HelpPortalHybridContract): Intent {
                // Help portal launches never request an auth token refresh.
                return getHelpPortalLaunchIntent(context, input, false)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): HelpPortalHybridContract.Companion.ResultAction {
                // The result code is ignored and only the intent's action string matters. A name
                // that matches an enum constant returns that constant, and an unmatched name such
                // as "FOO" makes valueOf throw, which maps to UNKNOWN.
                intent?.action?.let { action ->
                    try {
                        return HelpPortalHybridContract.Companion.ResultAction.valueOf(action)
                    } catch (e: Exception) {
                        return HelpPortalHybridContract.Companion.ResultAction.UNKNOWN
                    }
                }

                // Reached when there is no intent or no action. This is also what the caller sees
                // when render finishes with an empty action, because no result is set then.
                return HelpPortalHybridContract.Companion.ResultAction.ERROR
            }

            private fun getHelpPortalLaunchIntent(context: Context, input: HelpPortalHybridContract, refreshAuthToken: Boolean = false): Intent {
                // Builds the query as helpView first, then each extras entry read as a string,
                // then the platform flag. For helpView "order status" and extras {deliveryId:
                // "42"}, the result is "helpView=order+status&deliveryId=42&platformtype=android".
                val queryStringParams = StringBuilder()

                queryStringParams.append("helpView=${URLEncoder.encode(input.helpView, "utf-8")}")
                input.extras?.keySet()?.let { keys ->
                    keys.forEach { key ->
                        val keyEncoded = URLEncoder.encode(key, "utf-8")
                        val valEncoded = URLEncoder.encode(input.extras?.getString(key), "utf-8")
                        queryStringParams.append("&$keyEncoded=$valEncoded")
                    }
                }

                queryStringParams.append("&$PLATFORM_TYPE")

                val bundle = Bundle().apply {
                    val helpPortalPath = context.getString(R.string.url_driver_portal) + context.getString(R.string.url_driver_help_routing) +
                            "?$queryStringParams"
                    putString(KEY_FULL_PATH, helpPortalPath)
                    putBoolean(KEY_REFRESH_AUTH_TOKEN, refreshAuthToken)
                    // deliveryId is also carried as its own extra because onCreate reads it under
                    // this literal key and passes it to the model.
                    putString("deliveryId", input.extras?.getString("deliveryId"))
                }

                return Intent(context, HybridWebActivity::class.java).apply {
                    putExtras(bundle)
                    // No NEW_TASK is added here, because this intent is meant to be launched for
                    // result.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
        }
    }

    /**
     * Assigned in onCreate. Touching it before inflation succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHybridWebBinding

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var darkModePreference: SynchronizedValueMap.DarkModePreference

    @Inject
    lateinit var degradedPerformanceUtil: DegradedPerformanceUtil

    @Inject
    lateinit var viewModel: HybridWebActivityModel

    /**
     * Caches of the toolbar values last applied, so render changes the toolbar only when the state
     * differs from them.
     */
    private var topLeftIcon: TopLeftVisual? = null
    private var topRightLabel: String? = null
    /**
     * Set in handleTakeAPicture before the camera launches, and read back in takePictureLauncher's
     * callback, so it must stay unchanged while the capture is in progress.
     */
    private var photoURI: Uri? = null
    /**
     * Read from the extras in onCreate. It suppresses the toolbar, the options menu and toolbar
     * updates in render.
     */
    private var isFullScreen = false

    private val requestCallPermissionLauncher: ActivityResultLauncher<String> =
        getRequestPermissionLauncher(
            android.Manifest.permission.CALL_PHONE
        ) { granted, _, _ ->
            callCareHelper.showCallDeliverySupportDialog(
                this,
                granted,
                viewModel.deliveryId,
                TAG,
                true,
                null
            )
        }

    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        getRequestPermissionLauncher(
            android.Manifest.permission.CAMERA
        ) { granted, _, _ ->
            viewModel.publish(HybridWebActivityIntents.HandleCameraPermissionResult(granted))
        }

    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(TakePicture()) { success: Boolean ->
            // A failed or cancelled capture publishes no uri, so the page's file input is answered.
            viewModel.publish(HybridWebActivityIntents.HandleCameraResult(if (success) photoURI else null))
        }

    private val requestImageContentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { fileChooserResult ->
            if (fileChooserResult.resultCode == Activity.RESULT_OK) {
                // An OK result still publishes null when the chooser returns no data.
                val fileChooserData = fileChooserResult.data
                viewModel.publish(HybridWebActivityIntents.HandleFileChooserResult(fileChooserData?.data))
            } else {
                // A cancelled chooser publishes no uri, so the page's file input is answered.
                viewModel.publish(HybridWebActivityIntents.HandleFileChooserResult(null))
            }
        }

    override val stateType: KClass<HybridWebActivityState>
        get() = HybridWebActivityState::class

    override fun onBackNavigation(): Boolean {
        // Returns true so the back event is always consumed here. The model decides whether to go
        // back in the page or exit.
        viewModel.publish(HybridWebActivityIntents.BackPressed)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Written by the IO coroutine and read only after checkDarkMode.join(), so its readers see
        // the resolved theme.
        var darkMode: String? = null

        val checkDarkMode = lifecycleScope.launch(Dispatchers.IO) {
            // "LIGHT_MODE" is the default passed when no preference is stored.
            val darkModePref = darkModePreference.get("LIGHT_MODE")

            // FOLLOW_SYSTEM follows the night bits of the current configuration, and an undefined
            // night mode counts as light. Any unrecognised preference value also yields "light",
            // so darkMode is always "light" or "dark" once the coroutine completes.
            darkMode = when (darkModePref) {
                "FOLLOW_SYSTEM" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> "light"
                        Configuration.UI_MODE_NIGHT_YES -> "dark"
                        else -> "light"
                    }
                }

                "DARK_MODE" -> {
                    "dark"
                }

                "LIGHT_MODE" -> {
                    "light"
                }

                else -> {
                    "light"
                }
            }
        }

        // Missing extras give false, so a plain launch shows the toolbar.
        isFullScreen = this.intent.extras?.getBoolean(KEY_FULL_SCREEN) ?: false

        val fullPath = this.intent.extras?.getString(KEY_FULL_PATH)
        val relativePath = this.intent.extras?.getString(KEY_RELATIVE_PATH)
        val refreshAuthToken = this.intent.extras?.getBoolean(KEY_REFRESH_AUTH_TOKEN) ?: false
        // Only the help portal builder sets this extra. Other launches pass null to the model.
        val deliveryId = this.intent.extras?.getString("deliveryId")

        if (isFullScreen) {
            // Edge-to-edge drawing is enabled only for full-screen launches on SDK levels above
            // VANILLA_ICE_CREAM.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        }

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_hybrid_web)
        } catch (exception: Exception) {
            // Waits for the theme so the failure report can include it, even though the activity
            // is about to fail.
            runBlocking {
                checkDarkMode.join()
            }

            // Records the launch parameters with the failure and then rethrows, so the crash still
            // propagates as before.
            degradedPerformanceUtil.recordException(
                HybridWebActivityException(
                    "WebView inflation failed! Current situation is fullScreen: ${isFullScreen}, darkMode: $darkMode, fullUrl: $fullPath, relativeUrl: $relativePath, refreshAuthToken: $refreshAuthToken, deliveryId: $deliveryId"
                )
            )

            throw exception
        }

        // The page needs JavaScript for the metadata bridge and DOM storage for its own state.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportZoom(true)

        // In full-screen mode the toolbar is hidden and never installed as the action bar.
        if (isFullScreen) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            setSupportActionBar(binding.toolbar.root)
        }

        // halt UI navigation gestures (swipe from edge) for web view on android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            disableUIGestureNavigation(binding.webView)
        }

        // Blocks until the theme is known, so darkMode already holds its value when the page can
        // call the bridge below.
        runBlocking {
            checkDarkMode.join()
        }

        // Exposed to page scripts as the global object nativeMetadata, and only the
        // @JavascriptInterface method is callable. For version "1.2.3" in dark mode it returns
        // {"platform": "android","nativeAppVersion": "1.2.3", "theme": "dark"}. WebView calls it
        // on a background thread, not the main thread.
        binding.webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun getNativeMetadataAsJsonString(): String {
                val runningVersion = AppDataStore.runningVersion()
                return "{\"platform\": \"android\",\"nativeAppVersion\": \"%s\", \"theme\": \"%s\"}".format(
                    runningVersion,
                    darkMode
                )
            }
        }, "nativeMetadata")

        // The binding travels with Initialize so the model can drive the WebView itself.
        viewModel.publish(
            HybridWebActivityIntents.Initialize(binding, fullPath, relativePath, refreshAuthToken, deliveryId)
        )
    }

    /**
     * Full screen returns false, so no menu is shown at all.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (isFullScreen) {
            return false
        }

        // With a label, one item is added whose text is coloured with the interactive colour and
        // always shown as an action. Without a label, the item is removed. The menu is rebuilt
        // through invalidateOptionsMenu in updateTopRightButton.
        topRightLabel?.let {
            val labelSpannable = SpannableString(it)
            val labelColor = ContextCompat.getColor(this, R.color.cookbook_interactive_normal)
            labelSpannable.setSpan(
                ForegroundColorSpan(labelColor),
                0,
                labelSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val menuItem = menu?.add(0, TOP_RIGHT_BUTTON_ID, 0, labelSpannable)
            menuItem?.let {
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
        }

        menu?.removeItem(TOP_RIGHT_BUTTON_ID)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false in full screen, so selections are not handled here.
        if (isFullScreen) {
            return false
        }

        when (item.itemId) {
            TOP_RIGHT_BUTTON_ID -> {
                viewModel.publish(HybridWebActivityIntents.TopRightButtonPressed)
            }

            // The toolbar's up arrow behaves like the back gesture.
            android.R.id.home -> {
                viewModel.publish(HybridWebActivityIntents.BackPressed)
            }

            else -> {
                // Unrecognised items return false so the superclass handling can process them.
                return false
            }
        }

        return true
    }

    override val model: HybridWebActivityModel
        get() = viewModel

    override fun render(state: HybridWebActivityState) {
        // Exiting takes priority over everything else in the state. A non-empty action becomes the
        // action of the result intent that parseResult maps. An empty action finishes without
        // setting a result, so a caller receives RESULT_CANCELED with no intent. The return skips
        // navigation and toolbar work for a closing activity.
        state.exitWebActivityResult?.deliver()?.let { action ->
            if (action.isEmpty() == false) {
                setResult(Activity.RESULT_OK, Intent(action))
            }

            finish()
            return
        }

        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.CALL_CARE -> {
                    requestCallPermissionLauncher.launch(android.Manifest.permission.CALL_PHONE)
                }

                NavAction.REQUEST_CAMERA_PERMISSION -> {
                    handleRequestCameraPermission()
                }

                NavAction.REQUEST_FILE_CONTENT -> {
                    // The chooser parameters come from the same state that carries this navigation
                    // action.
                    handleRequestFileContent(state.fileChooserParams)
                }

                NavAction.TAKE_PICTURE -> {
                    handleTakeAPicture()
                }

                NavAction.OPEN_URL -> {
                    handleOpenUrl(state.externalUrl, state.externalUrlTitle)
                }

                NavAction.OPEN_EXTERNAL_BROWSER -> {
                    handleOpenExternalBrowser(state.externalUrl)
                }

                NavAction.START_ID_VERIFICATION -> {
                    // The action is ignored when the state carries no verification parameters.
                    state.idVerificationParams?.let { startIdVerification(it) }
                }

                NavAction.CLOSE -> {
                    finish()
                }
            }
        }

        // If we are running in fullscreen mode 'isFullScreen' is true, we don't need to worry about updating the toolbar.
        if (isFullScreen == false) {
            supportActionBar?.setTitle(state.title)
            updateTopRightButton(state.topRightLabel)
            updateTopLeftButton(state.topLeftButtonIcon)
        }

        // Re-installs the window insets listener on every render on Android R and above. Each call
        // replaces the previous listener on the root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setActionBarPaddingForCameraNotch()
        }
    }

    private fun handleRequestFileContent(fileChooserParams: StateFileChooserParams?) {
        // When the page allows capture, the camera permission flow is tried first, and the chooser
        // opens only if that flow could not start. Without parameters, a generic single-file
        // request is used that is limited to local, openable content.
        fileChooserParams?.let {
            if (it.isCaptureEnabled) {
                if (!handleRequestCameraPermission()) {
                    handleOpenFileChooser(it.chooserIntent, it.title)
                }
            } else {
                handleOpenFileChooser(it.chooserIntent, it.title)
            }

            return
        }

        val i = Intent(Intent.ACTION_GET_CONTENT).apply {
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        handleOpenFileChooser(i)
    }

    private fun handleOpenFileChooser(fileChooserIntent: Intent, title: String? = null): Boolean {
        // Wrapping the intent in a chooser lets the user pick which app supplies the file.
        try {
            requestImageContentLauncher.launch(
                Intent.createChooser(fileChooserIntent, title ?: getString(R.string.file_chooser_title))
            )
        } catch (e: ActivityNotFoundException) {
            // Returns false when no app can handle the chooser, after telling the user with a
            // toast.
            Toast.makeText(this, getString(R.string.no_file_chooser_app), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * @return true if, during the process of taking a photo, a camera intent action could begin, otherwise false
     */
    private fun handleRequestCameraPermission(): Boolean {
        // Returns false in two cases: the device has no camera, or the permission launcher throws
        // ActivityNotFoundException. Each failure shows its own toast.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            try {
                requestCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                return true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            Toast.makeText(this, getString(R.string.no_camera_feature), Toast.LENGTH_SHORT).show()
            return false
        }
    }

    private fun handleTakeAPicture() {
        // If the file cannot be created, nothing is assigned to photoURI and no camera is
        // launched.
        val profilePhotoFile = PhotoFile.createFile(
            applicationContext,
            "profile",
            "profile.jpg"
        )

        profilePhotoFile?.let { file ->
            photoURI = FileProvider.getUriForFile(
                this,
                "com.garvotia.driver.tasks.FileProvider",
                file
            )

            photoURI?.let {
                takePictureLauncher.launch(it)
            }
        }
    }

    private fun handleOpenUrl(url: String?, title: String?) {
        // Opens inside the app's own WebViewActivity with a slide-up transition. A null url does
        // nothing.
        url?.let {
            startActivity(WebViewActivity.getLaunchIntent(this, title, it))
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    private fun handleOpenExternalBrowser(url: String?) {
        url?.let {
            // Starts the browser only if some app resolves the VIEW intent, and shows a toast
            // otherwise. A null package manager does nothing.
            val openInExternalBrowserIntent = Intent(Intent.ACTION_VIEW)
            openInExternalBrowserIntent.data = Uri.parse(url)
            val packageManager = packageManager
            if (packageManager != null) {
                if (openInExternalBrowserIntent.resolveActivity(packageManager) != null) {
                    startActivity(openInExternalBrowserIntent)
                } else {
                    Toast.makeText(this, R.string.toast_missing_browser, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the superclass dispatch, the raw results are also routed through
        // PermissionsHelper. The permissions are copied into a new array for that call.
        PermissionsHelper.routePermissionResults(this, requestCode, arrayOf(*permissions), grantResults)
    }

    private fun startIdVerification(idVerificationParams: NavigateToIdVerificationParams) {
        startActivity(OnboardingActivity.getForwardToIdVerificationIntent(this, idVerificationParams))
    }

    private fun updateTopRightButton(label: String?) {
        // Menu invalidation only on a change avoids rebuilding the menu on every render.
        if (label != topRightLabel) {
            topRightLabel = label
            invalidateOptionsMenu()
        }
    }

    private fun updateTopLeftButton(leftIcon: TopLeftVisual?) {
        // The drawable is set only when the icon changes. It is tinted with the interactive colour
        // and installed as the up indicator, which also enables the up button.
        if (topLeftIcon != leftIcon) {
            topLeftIcon = leftIcon

            val drawable = when (leftIcon!!) {
                TopLeftVisual.X -> ContextCompat.getDrawable(this, R.drawable.cookbook_icon_x)
                TopLeftVisual.ARROW -> ContextCompat.getDrawable(this, R.drawable.cookbook_icon_caret_left)
            }

            drawable?.setTint(resources.getColor(R.color.cookbook_interactive_normal))
            drawable?.let {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(it)
            }
        }
    }

    private fun disableUIGestureNavigation(view: View) {
        // Excludes a strip on each side edge across the full height. For a 1080x2000 view the
        // strips are (0,0,100,2000) and (980,0,1080,2000). The size is in pixels, not dp.
        if (view.isLaidOut && !view.isLayoutRequested) {
            val start = Rect(0, 0, 100, view.height) // 100 is the width of gesture navigation area
            val end = Rect(view.width - 100, 0, view.width, view.height)
            view.systemGestureExclusionRects = mutableListOf(start, end)
        } else {
            // Before the first layout the size is not known yet, so the exclusion waits for the
            // next layout.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run only once, so later layout changes
                    // keep the first measured strips.
                    v.removeOnLayoutChangeListener(this)
                    val start = Rect(0, 0, 100, v.height)
                    val end = Rect(v.width - 100, 0, v.width, v.height)
                    view.systemGestureExclusionRects = mutableListOf(start, end)
                }
            })
        }
    }

    private fun setActionBarPaddingForCameraNotch() {
        val window: Window = window
        val layoutParams: WindowManager.LayoutParams = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and above, the window may draw into the short-edge cutout, so the root view's
            // padding has to keep content below it.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = layoutParams

        val rootView: View = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, windowInsets: WindowInsetsCompat ->
            view.setPadding(
                view.paddingLeft,
                calculateCameraNotchPadding(windowInsets),
                view.paddingRight,
                view.paddingBottom
            )
            // The insets are returned unchanged, so child views still receive them.
            windowInsets
        }
    }

    private fun calculateCameraNotchPadding(windowInsets: WindowInsetsCompat): Int {
        // Compares the compat insets for the requested types with the cutout's safe top inset.
        val cutoutAndBarsInsets: Insets = windowInsets.getInsets(519)
        val rootInsets: WindowInsets? = window.decorView.rootWindowInsets
        val displayCutout = rootInsets?.displayCutout
        val windowInsetSafeMaxY: Int = displayCutout?.safeInsetTop ?: 0
        // Uses the larger of the two values. For a top inset of 80 and a safe cutout top of 96,
        // the padding is 96. Without a cutout, the second value is 0.
        return max(cutoutAndBarsInsets.top, windowInsetSafeMaxY)
    }

}
