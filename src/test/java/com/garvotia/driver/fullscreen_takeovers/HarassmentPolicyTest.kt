package com.garvotia.driver.fullscreen_takeovers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.services.util.SynchronizedValueMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class HarassmentPolicyTest {

    // the courier's market asks for the harassment policy, which the courier has not yet accepted
    @get:Rule
    val backend = BackendRule {
        it.getAsJsonArray("toggles").map { it.asJsonObject }.first { it["toggle_name"].asString == "compliance" }
            .getAsJsonObject("metadata").addProperty("safety_training_and_harassment", "true")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the harassment policy's page fills the window between its toolbar and Accept, and Accept, touched before the policy is read to its end, does not accept it`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        // home's notice of the policy, its button touched, opens the policy
        val notice = { home.supportFragmentManager.findFragmentByTag("harassment_policy_dialog") as CookbookSimpleDialog? }
        Launcher.runUntil { notice()?.dialog?.isShowing == true }
        Launcher.touch(notice()!!.positiveButton)
        // (the seed's offers have meanwhile started the offer screen)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == HarassmentPolicyActivity::class.java.name }
        val policy = Robolectric.buildActivity(HarassmentPolicyActivity::class.java, opened).setup().get()
        val accept = policy.findViewById<View>(R.id.acceptButton)
        Launcher.frames()
        // at phone size the toolbar spans the window, Accept stands in it, and the page takes the room between the toolbar and
        // the bottom container above Accept (Robolectric's web view sizes itself to nothing: the size its layout asks of it
        // is what a device's takes)
        val window = policy.window.decorView
        val toolbar = policy.findViewById<View>(R.id.toolbar)
        val asked = Launcher.askedSpecs(policy.findViewById(R.id.webView))
        assertEquals(listOf(window.width, policy.findViewById<View>(R.id.bottomContainer).top - toolbar.bottom).map { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) }, asked)
        assertTrue(toolbar.width == window.width && accept.width > 0 && IntArray(2).also(accept::getLocationInWindow)[1] + accept.height <= window.height)
        Launcher.touch(accept)
        assertFalse(accept.isEnabled)
        assertFalse(policy.isFinishing)
    }

    @Test
    fun `a link touched in the harassment policy opens in the browser, and the policy stays on its page`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val app = Launcher.signIn()
        val home = Launcher.home()
        val notice = { home.supportFragmentManager.findFragmentByTag("harassment_policy_dialog") as CookbookSimpleDialog? }
        Launcher.runUntil { notice()?.dialog?.isShowing == true }
        Launcher.touch(notice()!!.positiveButton)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == HarassmentPolicyActivity::class.java.name }
        val policy = Robolectric.buildActivity(HarassmentPolicyActivity::class.java, opened).setup().get()
        // a browser is installed
        val link = "https://example.com/report-harassment"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } })
        val page = policy.findViewById<WebView>(R.id.webView)
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, link))
        val browser = shadowOf(policy).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, browser?.action to browser?.dataString)
        assertEquals(app.getString(R.string.url_harassment_policy_html), shadowOf(page).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the safety training shows its title in its toolbar, and once its page fails to load the toolbar's up arrow leaves it`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val app = Launcher.signIn()
        // a courier who has accepted the policy, as its screen stores the acceptance, which has reached the backend before
        // home polls the courier's synchronized values
        SynchronizedValueMap.HarassmentPolicyAgreed(Launcher.component.iSynchronizedValuesService()).put(1)
        Launcher.runUntil { runBlocking { Launcher.component.iSynchronizedValueRepository().fetchById("HARASSMENT_POLICY")?.isSynchronized == true } }
        val home = Launcher.home()
        // home's notice of the safety training, its button touched, opens the training
        val notice = { home.supportFragmentManager.findFragmentByTag("safety_training_dialog") as CookbookSimpleDialog? }
        Launcher.runUntil { notice()?.dialog?.isShowing == true }
        Launcher.touch(notice()!!.positiveButton)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == SafetyTrainingActivity::class.java.name }
        val training = Robolectric.buildActivity(SafetyTrainingActivity::class.java, opened).setup().get()
        Launcher.frames()
        val title = app.getString(R.string.fullscreen_takeover_accept_webview_title)
        val toolbar = training.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(title, toolbar.title)
        // the page does not load
        val page = training.findViewById<WebView>(R.id.webView)
        page.webViewClient.onReceivedError(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(app.getString(R.string.url_safety_training))
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        Launcher.frames()
        Launcher.touch((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        assertTrue(training.isFinishing)
    }
}
