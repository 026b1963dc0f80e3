package com.garvotia.hybrid

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridViewModelTest {

    private val events = mutableListOf<String>()
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HybridCallback::class.java)) { _, method, _ ->
        events += method.name
    } as HybridCallback
    private val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HybridAdapter::class.java)) { _, method, _ ->
        when (method.name) {
            "getUrl" -> "https://127.0.0.1/help"
            "getHybridCallback" -> callback
            "getEventHandler" -> emptyMap<String, HybridEventHandler>()
            else -> null
        }
    } as HybridAdapter
    private val webView = WebView(ApplicationProvider.getApplicationContext())
    private val viewModel = HybridViewModel(adapter, webView)

    @Test
    fun `phone links become a dial transition and other links load in the page`() {
        assertTrue(viewModel.handleUrlLoad(Uri.parse("tel:5550100")))
        assertEquals(HybridTransition(action = Intent.ACTION_DIAL, data = "tel:5550100"), viewModel.hybridTransition.value)
        assertFalse(viewModel.handleUrlLoad(Uri.parse("https://127.0.0.1/help/faq")))
    }

    @Test
    fun `hybrid events are taken only from a page on the hybrid origin`() {
        webView.loadUrl("https://127.0.0.1:8443/help")
        assertTrue(viewModel.handleUrlLoad(Uri.parse("ghs://shareTrip#{}")))
        assertEquals(emptyList<String>(), events)

        webView.loadUrl("https://127.0.0.1/help/faq")
        assertTrue(viewModel.handleUrlLoad(Uri.parse("ghs://shareTrip#{}")))
        assertEquals(listOf("onCustomEvent"), events)
    }
}
