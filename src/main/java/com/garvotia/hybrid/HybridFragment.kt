package com.garvotia.hybrid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable

/**
 * Shows the hybrid page of a HybridAdapter in a WebView. HybridViewModel drives the page, and the
 * transitions it publishes are carried out here; a failed transition goes to onHybridError.
 */
class HybridFragment : Fragment() {

    lateinit var hybridAdapter: HybridAdapter
        private set
    private var viewModel: HybridViewModel? = null
    private var transitions: Disposable? = null

    companion object {
        fun createInstance(hybridAdapter: HybridAdapter) = HybridFragment().also { it.hybridAdapter = hybridAdapter }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        viewModel = HybridViewModel(hybridAdapter, webView).also {
            transitions = it.hybridTransition.subscribe(HybridTransitionConsumer<Any>(this), HybridErrorConsumer<Any>(this))
            it.initializeWebView()
        }
        return webView
    }

    override fun onDestroyView() {
        transitions?.dispose()
        viewModel?.cleanWebView()
        super.onDestroyView()
    }

    fun handleHybridTransition(transition: HybridTransition) {
        when (transition.type) {
            // activityResult carries the request code that onActivityResult hands back
            HybridTransitionType.LOGIN -> startActivityForResult(hybridAdapter.loginIntent, transition.activityResult ?: 0)
            HybridTransitionType.FINISH -> activity?.finish()
            else -> transition.action?.let { startActivity(Intent(it, transition.data?.let(Uri::parse))) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        viewModel?.onOptionsItemSelected(item) == true || super.onOptionsItemSelected(item)
}
