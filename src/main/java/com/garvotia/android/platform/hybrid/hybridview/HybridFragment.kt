/*
 * Shows web content inside the app: a WebView loads the URL passed in the arguments under
 * INITIAL_URL_KEY, with JavaScript and DOM storage turned on. The activity-scoped
 * HybridViewModel's hybridFlow receives the WebView. On a fresh start it gets setUp with the
 * fragment view model; after the fragment is recreated, the saved WebView state is restored and
 * only setWebView is called. The WebViewClient reports each page's origin to hybridFlow and asks
 * it whether a navigation may proceed. The flow's reference is dropped in onSaveInstanceState and
 * onDestroyView, and restored in onStart.
 */
package com.garvotia.android.platform.hybrid.hybridview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garvotia.android.platform.hybrid.databinding.HybridFragmentBinding
import com.garvotia.android.platform.hybrid.datatypes.SecurityOrigin
import com.garvotia.android.platform.hybrid.hybridflow.HybridViewModel

class HybridFragment : Fragment() {

    private val fragmentViewModel by activityViewModels<HybridFragmentViewModel>()
    private val hybridViewModel by activityViewModels<HybridViewModel>()
    private var webView: WebView? = null
    private var webviewBundle: Bundle? = null

    private fun createWebViewClient() =
        object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                hybridViewModel.hybridFlow.run {
                    // The origin comes from view.url, the WebView's current URL, not from the url
                    // parameter.
                    setSecurityOrigin(SecurityOrigin.create(Uri.parse(view.url)))
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true stops the WebView from loading the request.
                return shouldOverrideLoading(view, request)
            }
        }

    private fun shouldOverrideLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A missing current URL, request URL or origin returns false, so the WebView loads the
        // request itself. Otherwise, if the flow allows the URI the result is false and the page
        // loads, and if it refuses the result is true and the load is blocked.
        val currentUrl = view?.url ?: return false

        val url = request?.url ?: return false
        val securityOrigin = SecurityOrigin.create(Uri.parse(currentUrl)) ?: return false

        return !hybridViewModel.hybridFlow.shouldAllowHybridWebViewToLoadUri(url, securityOrigin)
    }

    fun handleSetTitleMessage(title: String) {
        activity?.setTitle(title)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initiateWebView(): WebView? {
        // Any exception while building the WebView yields null. onCreateView then adds no view and
        // webView stays null.
        return try {
            WebView(requireContext()).apply {
                webViewClient = createWebViewClient()
                webChromeClient = WebChromeClient()
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
            }
        } catch (exception: Exception) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HybridFragmentBinding.inflate(layoutInflater, container, false)
        // Without an initial URL argument no WebView is created, and the root layout is returned
        // empty.
        webView = arguments?.getString(INITIAL_URL_KEY)?.let { initialUrl ->
            initiateWebView()?.also { webView ->
                savedInstanceState?.also {
                    // A saved instance state without a "webviewBundle" entry falls back to a fresh
                    // load, like a first start.
                    it.getBundle("webviewBundle")?.run {
                        webView.restoreState(this)
                        // After a restore only setWebView is called. setUp runs only when the
                        // initial URL is loaded fresh.
                        hybridViewModel.hybridFlow.setWebView(webView)
                    } ?: run {
                        webView.loadUrl(initialUrl)
                        hybridViewModel.hybridFlow.setUp(webView, fragmentViewModel)
                    }
                } ?: run {
                    webView.loadUrl(initialUrl)
                    hybridViewModel.hybridFlow.setUp(webView, fragmentViewModel)
                }

            }?.also {
                binding.hybridFragmentLayout.addView(it)
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If webView is null, an empty bundle is saved, and the next onCreateView restores that.
        webviewBundle = Bundle().also { webView?.saveState(it) }
        outState.putBundle("webviewBundle", webviewBundle)
        // The flow drops the WebView here; onStart hands it back.
        hybridViewModel.hybridFlow.removeWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so titles stop reaching this fragment once its view is
        // destroyed.
        fragmentViewModel.updateTitleLiveData.observe(viewLifecycleOwner) { title ->
            handleSetTitleMessage(title)
        }
    }

    override fun onStart() {
        super.onStart()
        webView?.let { hybridViewModel.hybridFlow.setWebView(it) }
    }

    override fun onDestroyView() {
        // The WebView is detached from the flow before it is destroyed.
        hybridViewModel.hybridFlow.removeWebView()
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {

        const val INITIAL_URL_KEY = "initialUrl"
    }
}
