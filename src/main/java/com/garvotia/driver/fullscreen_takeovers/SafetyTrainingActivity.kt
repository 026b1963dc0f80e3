/*
 * Shows a full-screen web page from the launch intent's `url` extra and keeps the user on it until
 * they accept or the page fails to load. The web view client drives the screen: it shows the
 * spinner while loading and hides it when loading finishes. It wires the accept button only if no
 * error came first. Accepting stores a UTC timestamp, logs completion and closes the screen. A
 * load error sets `hasError`, which is the only thing that unlocks back and up navigation; tapped
 * links go to an external browser or a warning dialog.
 */
package com.garvotia.driver.fullscreen_takeovers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SafetyTrainingAnalyticsHelper
import com.garvotia.driver.databinding.ActivityFullscreenAcceptWebviewBinding
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import com.garvotia.services.util.SynchronizedValueMap
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SafetyTrainingActivity : DaggerAppCompatActivity() {
    lateinit var binding: ActivityFullscreenAcceptWebviewBinding
    private var currentUrl: String? = null
    private var initialUrl: String? = null
    /**
     * Set after every page finish, whether or not an error was reported.
     */
    var contentLoaded = false
    /**
     * Set by any error the web view client reports and never cleared, so later page finishes still
     * skip wiring the accept button.
     */
    var hasError = false

    init {
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    @Inject
    lateinit var tracker: SafetyTrainingAnalyticsHelper

    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.spinner.visibility = View.GONE
                // With an error, the accept button keeps whatever state the layout gives it and
                // gets no click listener.
                if (!hasError) {
                    binding.acceptButton.isEnabled = true
                    binding.acceptButton.setOnClickListener {
                        // Joda's `toString` gives an ISO-8601 string with a zero UTC offset.
                        val now = DateTime.now().withZone(DateTimeZone.UTC).toString()

                        safetyTrainingStore.put(now)
                        tracker.logSafetyTrainingComplete()
                        finish()
                    }
                }
                contentLoaded = true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.spinner.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                hasError = true
                // Reveals the up arrow so the user can leave through `onOptionsItemSelected`.
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Links are opened in an external browser instead of the web view
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                } else {
                    showNoBrowserInstalledDialog()
                }
                // Returning true stops the web view from loading the link itself, so the original
                // page stays shown.
                return true
            }
        }

        // Without a URL extra nothing loads, so the accept button is never wired.
        if (initialUrl != null) {
            webView.loadUrl(initialUrl!!)
        }
    }

    @Inject
    lateinit var safetyTrainingStore: SynchronizedValueMap.SafetyTrainingViewed

    // Leaving the screen is only possible once the page failed to load
    override fun onBackPressed() {
        // Without an error the back press is swallowed and the screen stays open.
        if (hasError) {
            tracker.logBackButtonPressed()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersiveModeHelper.hideSystemBars(window)

        binding = ActivityFullscreenAcceptWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar.root)
        // Up navigation starts hidden and is enabled only by a load error.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = resources.getString(R.string.fullscreen_takeover_accept_webview_title)

        val extras = intent.extras
        if (extras != null) {
            // `getString` yields null when the extra is absent.
            initialUrl = extras.getString(KEY_URL)
            currentUrl = extras.getString(KEY_URL)
        }
        initWebView(binding.webView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Taps on home while no error occurred fall through to the default handling.
        if (item.itemId == android.R.id.home && hasError) {
            tracker.logMenuBackButtonPressed()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showNoBrowserInstalledDialog() {
        val dialog = CookbookSimpleDialog.Builder(this)
            .setMessage(R.string.prop22_browser_missing_body)
            .setPositiveButton(R.string.prop22_browser_missing_button)
            .create()
        dialog.showSafe(supportFragmentManager, "no_browser_installed_dialog")
    }
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"

        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(
            context: Context?,
            title: String?,
            url: String?
        ): Intent {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_URL, url)

            val intent = Intent(context, SafetyTrainingActivity::class.java)
            intent.putExtras(bundle)
            // `NEW_TASK` lets a non-activity context start this screen; `CLEAR_TOP` closes
            // activities above an existing instance instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
