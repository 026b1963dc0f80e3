/*
 * Shows a web page inside a WebView, driven by the title, URL and toolbar color placed in the
 * intent by getLaunchIntent. onCreate reads those extras and sets up the toolbar first, then
 * initWebView installs the clients and loads the start URL. currentUrl follows the pages this code
 * navigates to and is compared with initialUrl in two places: to decide how mailto links are
 * filled in, and whether Back steps through history or closes the screen. A file picked for a
 * page's upload field goes from onShowFileChooser to onActivityResult through the stored
 * filePathCallback.
 */
package com.garvotia.driver.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.garvotia.driver.R
import com.garvotia.driver.databinding.ActivityWebviewBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewActivity : DaggerAppCompatActivity(), CoroutineScope {

    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and
     * onActivityResult, and is set back to null when no chooser app can be started.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var initialUrl: String? = null
    /**
     * When this equals initialUrl the user is on the start page; both are null if the intent
     * carried no extras.
     */
    private var currentUrl: String? = null
    private lateinit var binding: ActivityWebviewBinding

    init {
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    @Suppress("DEPRECATION")
    private inner class CustomWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (url.startsWith("mailto:")) {
                // launch runs on this activity's coroutineContext, which is Dispatchers.IO, so the
                // helper call and the parsing stay off the main thread; starting the mail app and
                // reloading then switch to Main.
                launch {
                    val defaultHelpEmailSubjectAndTitle =
                        emailHelper.buildHelpEmailSubjectAndBody("Issue or Question")
                    val mailTo = MailTo.parse(url)
                    // On the start page the default help subject and body replace the link's own
                    val isInitialUrl = currentUrl == initialUrl
                    val subject =
                        if (isInitialUrl) defaultHelpEmailSubjectAndTitle.first else mailTo.subject
                    val body =
                        if (isInitialUrl) defaultHelpEmailSubjectAndTitle.second else mailTo.body

                    // The recipients and cc always come from the link, even when the subject and
                    // body are replaced.
                    val mailtoIntent =
                        EmailHelper.buildEmailIntent(mailTo.to, subject, body, mailTo.cc)
                    withContext(Dispatchers.Main) {
                        startActivity(mailtoIntent)
                        webView.reload()
                    }
                }
            } else {
                webView.loadUrl(url)
                currentUrl = url
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The spinner is shown from onPageStarted until this call, so it covers each page
            // load.
            binding.spinner.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.spinner.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
        }

        override fun onReceivedHttpError(
            webView: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
        }
    }

    override fun getAssets(): AssetManager = resources.assets

    /**
     * Coroutines started with launch in this class run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @Inject
    lateinit var emailHelper: EmailHelper

    /**
     * The close icon acts as the home button, which onOptionsItemSelected turns into finish.
     */
    private fun initToolbar(title: String) {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_dark)
        supportActionBar?.title = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.webViewClient = CustomWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Downloads are handed to another app through ACTION_VIEW; if no app can open the URL, the
        // exception is caught and the download is dropped.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.toString()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                newFilePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // The callback is stored before the chooser is launched, so that onActivityResult
                // can answer it.
                filePathCallback = newFilePathCallback
                // Returning true tells the WebView the callback will be answered later; false
                // means this method did not take the request.
                return try {
                    val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                    contentSelectionIntent.type = "*/*"
                    val chooserIntent = Intent.createChooser(
                        contentSelectionIntent,
                        this@WebViewActivity.getString(R.string.file_chooser_title)
                    )
                    this@WebViewActivity.startActivityForResult(
                        chooserIntent,
                        PICKFILE_REQUEST_CODE
                    )
                    true
                } catch (e: ActivityNotFoundException) {
                    filePathCallback = null
                    Toast.makeText(
                        webView.context,
                        this@WebViewActivity.getString(R.string.no_file_chooser_app),
                        Toast.LENGTH_SHORT
                    ).show()
                    false
                }
            }
        }
        // Page scripts can reach this object as "Android"; its closeWebView callback finishes the
        // activity.
        binding.webView.addJavascriptInterface(
            WebViewJavaScriptListener(object : WebViewJavaScriptListener.Callbacks {
                override fun closeWebView() {
                    finish()
                }
            }), "Android"
        )
        // Nothing is loaded when the intent carried no URL.
        initialUrl?.let {
            binding.webView.loadUrl(it)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for request code 100 delivers the parsed URIs; a
        // cancel or anything else answers with an empty array, so the page's pending file request
        // is completed either way.
        if (data != null && requestCode == PICKFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
        } else {
            filePathCallback?.onReceiveValue(arrayOf())
        }
    }

    override fun onBackPressed() {
        // Back moves through history only off the start page. For example, start on A and tap a
        // link to B: currentUrl is B, so Back goes to A and sets currentUrl to A; the next Back
        // finds currentUrl equal to initialUrl and finishes.
        if (binding.webView.canGoBack() && initialUrl != currentUrl) {
            // The list is copied before goBack, so currentIndex still points at the page being
            // left and index minus one is the page being returned to.
            val history = binding.webView.copyBackForwardList()
            binding.webView.goBack()
            currentUrl = history.getItemAtIndex(history.currentIndex - 1)?.url
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveModeHelper.hideSystemBars(window)
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        intent.extras?.let { bundle ->
            initialUrl = bundle.getString(KEY_URL)
            currentUrl = bundle.getString(KEY_URL)
            // With no title the toolbar is hidden entirely instead of showing an empty bar.
            bundle.getString(KEY_TITLE)?.let {
                initToolbar(it)
            } ?: run {
                binding.toolbar.root.visibility = View.GONE
            }
            // The string goes to Color.parseColor, so a value such as "#FF0000" gives a red
            // toolbar.
            bundle.getString(KEY_COLOR)?.let {
                try {
                    binding.toolbar.root.background = ColorDrawable(Color.parseColor(it))
                } catch (e: IllegalArgumentException) {
                    // An unparsable color leaves the toolbar's default background.
                }
            }
        }
        // Must follow the extras step, because initWebView loads initialUrl.
        initWebView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the close icon that initToolbar installs.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"
        const val KEY_COLOR = "color"
        const val PICKFILE_REQUEST_CODE = 100

        /**
         * JvmOverloads gives Java callers an overload without color, in which case color is null
         * and no background is set.
         */
        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(
            context: Context?,
            title: String?,
            url: String?,
            color: String? = null,
        ): Intent {
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_URL, url)
            args.putString(KEY_COLOR, color)
            return Intent(context, WebViewActivity::class.java).also { intent ->
                intent.putExtras(args)
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP brings an
                // existing instance forward, removing activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
