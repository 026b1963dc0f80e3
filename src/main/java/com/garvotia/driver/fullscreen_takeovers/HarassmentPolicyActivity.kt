/*
 * Shows a full-screen policy page in a WebView that the user can leave only by accepting it. The
 * caller builds the launch intent with the page url, and onCreate reads that url before
 * initWebView loads it. Every scroll of the WebView checks how close the view is to the bottom,
 * and once it is close enough the accept button is enabled. Accepting stores the configured policy
 * version, logs it and closes the activity. Back presses are ignored, and links inside the page
 * open outside the WebView.
 */
package com.garvotia.driver.fullscreen_takeovers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HarassmentPolicyAnalyticsHelper
import com.garvotia.driver.databinding.ActivityFullscreenAcceptWebviewBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding
import com.garvotia.services.util.SynchronizedValueMap
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class HarassmentPolicyActivity : DaggerAppCompatActivity() {
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"

        /**
         * Title and url may be null and are stored as given. FLAG_ACTIVITY_NEW_TASK lets a context
         * that is not an activity start this screen. FLAG_ACTIVITY_CLEAR_TOP removes activities
         * above an existing instance in the task.
         */
        @JvmStatic @JvmOverloads fun getLaunchIntent(context : Context?, title : String?, url : String?) : Intent {
            val extras = Bundle()
            extras.putString(KEY_TITLE, title)
            extras.putString(KEY_URL, url)
            val launchIntent = Intent(context, HarassmentPolicyActivity::class.java)
            launchIntent.putExtras(extras)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return launchIntent
        }
    }

    private lateinit var binding: ActivityFullscreenAcceptWebviewBinding

    @Inject lateinit var emailHelper: EmailHelper
    @Inject lateinit var tracker: HarassmentPolicyAnalyticsHelper
    @Inject lateinit var harassmentPolicyVersionConfig: HarassmentPolicyVersionConfig
    @Inject lateinit var harassmentPolicyStore: SynchronizedValueMap.HarassmentPolicyAgreed

    /**
     * Stays null when the intent has no url extra, and then nothing is loaded.
     */
    private var initialUrl: String? = null
    private var currentUrl: String? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The spinner is shown at each page start and hidden at each finish, so it follows
                // every load in the WebView.
                binding.spinner.visibility = View.GONE
            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.spinner.visibility = View.VISIBLE
            }
            // Every link is intercepted (returns true) and opened in an app that handles
            // ACTION_VIEW for it, such as a browser. Without one a dialog is shown. Either way the
            // current page stays.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    showNoBrowserInstalledDialog()
                }
                return true
            }
        }

        // Scroll changer for disabling the button unless the user has scrolled all the way down
        webView.setOnScrollChangeListener({ _: View, _: Int, _: Int, _: Int, _: Int -> measureForAcceptButton() })
        // Loading runs last, after the client and scroll listener are set, so the first page's
        // events reach them.
        initialUrl?.let {
            webView.loadUrl(it)
        }
    }

    /**
     * Worked example: contentHeight 1000 at density 2.5 gives 2500 px, rounded with rint, minus
     * 700 gives 1800. A view 1200 px tall scrolled to 600 reaches 1800, so the check is true.
     */
    private fun isWebViewScrolledToBottom(): Boolean {
        // Scale the content height to pixels and allow a 700px margin before the bottom
        val contentHeight = (binding.webView.contentHeight * resources.displayMetrics.density)
                .toDouble().run { Math.rint(this).toFloat().toInt() } - 700
        return (binding.webView.measuredHeight + binding.webView.scrollY) >= contentHeight
    }

    private fun measureForAcceptButton() {
        // The button is only ever enabled here, never disabled again, so scrolling back up leaves
        // it enabled.
        if (isWebViewScrolledToBottom()) binding.acceptButton.isEnabled = true
    }

    /**
     * With back ignored and the up arrow turned off below, the accept button is the only way this
     * screen calls finish.
     */
    override fun onBackPressed() {
        //no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersiveModeHelper.hideSystemBars(window)

        binding = ActivityFullscreenAcceptWebviewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val toolbar: LocalcookbookToolbarBinding = binding.toolbar
        setSupportActionBar(toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setTitle(resources.getString(R.string.fullscreen_takeover_accept_webview_title))

        // Get the url from the intent extras and initialize the WebView
        intent.extras?.let {
            initialUrl = it.getString(KEY_URL)
            currentUrl = it.getString(KEY_URL)
        }
        val webView = binding.webView
        initWebView(webView)

        binding.acceptButton.setOnClickListener {
            // Save and log that the agreement was accepted, then finish the activity
            val version = harassmentPolicyVersionConfig.version
            harassmentPolicyStore.put(version)
            tracker.logHarassmentPolicyAccepted(version)
            finish()
        }

        // This runs on every onCreate, including when the activity is created again after a
        // configuration change, so a view can be logged more than once.
        tracker.logHarassmentPolicyViewed()
    }

    fun showNoBrowserInstalledDialog() {
        val dialog = CookbookSimpleDialog.Builder(this)
                .setMessage(R.string.prop22_browser_missing_body)
                .setPositiveButton(R.string.prop22_browser_missing_button)
                .create()

        dialog.showSafe(supportFragmentManager, "no_browser_dialog")
    }

    init {
        // Registering in the initializer hooks the audit callback when the activity object is
        // built, before onCreate runs.
        CookbookAuditActivityLifecycleCallback.register(this)
    }
}
