package com.garvotia.driver.startup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkManager
import com.garvotia.data.DriverDatabase_Impl
import com.garvotia.data.dao.IOnboardingApplicantRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.worker.SynchronizedValuesWorker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * A run as a courier makes it: the seeded courier signed in (as the login screen leaves the device), the launcher
 * (SplashScreenActivity) opens home, and the test taps the views it shows. Shared by the tests of the jobs.
 */
object Launcher {

    const val EMAIL = "dana.courier@example.com"
    const val PASSWORD = "Deliver-2024"

    val app: GHDriver get() = ApplicationProvider.getApplicationContext()

    val component get() = Injector.component as DaggerGHComponent.GHComponentImpl

    /** Signs the seeded courier in and keeps its profile, as the login screen does before it opens home. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD): GHDriver {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { app.authenticator.authenticate(email, password) }
        var synced = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) = DriverCache().initDriver(driver).also { synced = true }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { synced }
        return app
    }

    /**
     * Starts the launcher and opens the activity it starts, as the system would; the finished splash is then destroyed,
     * as the system destroys it (left alive, a later configuration change would recreate it and poll again).
     */
    fun <T : Activity> launch(type: Class<T>): T = launched(type).get()

    /** [launch], giving the opened activity's controller: a case recreates the activity with it, as a rotation does. */
    fun <T : Activity> launched(type: Class<T>): ActivityController<T> {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        runUntil { controller.get().isFinishing }
        return opened(controller.get(), type).also { controller.pause().stop().destroy() }
    }

    /** Opens the activity that [from] started last, as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = opened(from, type).get()

    private fun <T : Activity> opened(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Signed in, the launcher opens home (or the home given, opened from the launcher's intent); the courier confirms the address reminder and home's first screen shows. The
     * launcher's poll of the courier's synchronized values has landed by then, as it has on a device long before a
     * courier's first tap: it replaces the values stored on the device, and a choice stored before it would be lost.
     */
    fun home(home: HomeActivity = launch(HomeActivity::class.java)): HomeActivity {
        runUntil { shown(home) is UpdateAddressReminderFragment || shown(home) is HomeFragment }
        if (shown(home) is UpdateAddressReminderFragment) shown(home)!!.requireView().findViewById<View>(R.id.yesButton).performClick()
        runUntil {
            shown(home) is HomeFragment && shown(home)!!.view != null &&
                WorkManager.getInstance(app).getWorkInfosByTag(SynchronizedValuesWorker::class.java.name).get().let { works ->
                    // the splash's poll is enqueued on WorkManager's own thread: none listed yet is not a landed poll
                    works.isNotEmpty() && works.all { it.state.isFinished }
                }
        }
        return home
    }

    /**
     * Follows a link while home runs, as a device does: home pauses, DeepLinkingActivity comes over it with the link's
     * intent, and the system brings home back to the front (singleTask) with the intent it routes to, as soon as it is
     * sent: home reads the link when it resumes.
     */
    fun follow(home: HomeActivity, link: Intent) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(home)
        val linking = Robolectric.buildActivity(DeepLinkingActivity::class.java, link).setup().get()
        // a tasks sync may meanwhile have opened the offer screen for the seed's offers
        var routed: Intent? = null
        var waited = 0
        while (routed == null && waited++ < 10_000) {
            routed = generateSequence { shadowOf(linking).nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }
            if (routed == null) Thread.sleep(1)
        }
        instrumentation.callActivityOnNewIntent(home, routed!!)
        instrumentation.callActivityOnResume(home)
        frames()
    }

    /**
     * As [home], drawn as a device draws (`@GraphicsMode(NATIVE)`): the splash keeps drawing while its keep-on-screen
     * condition holds, so it is started but not shown, and home opens from the intent it starts.
     */
    fun drawnHome(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().postCreate(null).resume().get()
        runUntil { splash.isFinishing }
        return home(next(splash, HomeActivity::class.java))
    }

    /**
     * Waits until the activity has started a camera or gallery for its result and the photo helper has stored what the
     * result is for (the delivery's photo, if any): it stores that in the background, long before a courier comes back from the
     * camera or gallery.
     */
    fun photoPickerOpened(activity: Activity, deliveryId: String?) = runUntil {
        shadowOf(activity).peekNextStartedActivityForResult() != null &&
            runBlocking { PhotoAndThumbnailDataStore(activity).photoThumbnailDataFlow.first() }?.deliveryId == deliveryId
    }

    /**
     * In the app's database, the stored applicant's delete waits for a save to land (2 s at most), and that save's answer
     * for the delete: the order in which the two writes may end on a device. Onboarding services made from then on use it.
     * Returns whether both have landed.
     */
    fun holdApplicantDelete(): () -> Boolean {
        val dao = component.iOnboardingApplicantRepository()
        val saved = CompletableDeferred<Unit>()
        val deleted = CompletableDeferred<Unit>()
        val held = object : IOnboardingApplicantRepository by dao {
            override suspend fun insertOrUpdate(onboardingApplicant: OnboardingApplicant) {
                dao.insertOrUpdate(onboardingApplicant)
                saved.complete(Unit)
                withTimeoutOrNull(2_000) { deleted.await() }
            }

            override suspend fun delete() {
                withTimeoutOrNull(2_000) { saved.await() }
                dao.delete()
                deleted.complete(Unit)
            }
        }
        val db = dao.javaClass.getDeclaredField("__db").apply { isAccessible = true }.get(dao)
        DriverDatabase_Impl::class.java.getDeclaredField("_iOnboardingApplicantRepository").apply { isAccessible = true }.set(db, held)
        return { saved.isCompleted && deleted.isCompleted }
    }

    /**
     * Home's first state can come before the region's heat map, and then a message at the sheet's foot says it failed,
     * taking the touches there for a few seconds: once the heat map is in, the courier dismisses it.
     */
    fun dismissHeatMapMessage(home: HomeActivity) {
        val map = screen(home, HomeFragment::class.java).homeFragmentModel
        runUntil { map.lastKnownHeatMapData.isNotEmpty() }
        frames()
        home.findViewById<View?>(R.id.snackbar_action)?.let { touch(it); runUntil { home.findViewById<View?>(R.id.snackbar_action) == null } }
    }

    /** The screen the activity's main navigation host shows. */
    fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the host shows a screen of the type, with its view, and returns it. */
    fun <T : Fragment> screen(activity: FragmentActivity, type: Class<T>): T {
        runUntil { type.isInstance(shown(activity)) && shown(activity)!!.view != null }
        return type.cast(shown(activity))!!
    }

    /** Taps a bottom tab (R.id.tasks_tab_graph, earnings_tab_graph, scheduling_tab_graph, accounts_tab_graph). */
    fun tab(home: HomeActivity, tabId: Int) {
        home.findViewById<View>(tabId).performClick()
        frames()
    }

    /** The texts the view's text views show, depth first. */
    fun texts(view: View?): List<String> =
        if (view is ViewGroup) view.children.flatMap { texts(it) }.toList() else listOfNotNull((view as? TextView)?.text?.toString())

    /** The semantics nodes of every Compose view under the root, after a drawn frame. */
    fun nodes(root: View?): List<SemanticsNode> {
        frames()
        val owners = mutableListOf<ViewRootForTest>()
        fun walk(view: View?) {
            if (view is ViewRootForTest) owners += view
            if (view is ViewGroup) view.children.forEach { walk(it) }
        }
        walk(root)
        // laid out as Compose's test rule does: a lazy list composes its rows as it is measured
        return owners.flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** Every Compose node under the root, also those merged into a clickable parent, after a drawn frame. */
    fun unmerged(root: View?): List<SemanticsNode> {
        nodes(root)
        fun owners(view: View?): List<ViewRootForTest> =
            if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.children?.flatMap { owners(it) }?.toList().orEmpty()
        return owners(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    /** The measure specs that the view's layout last gave it, width then height (Robolectric's web view sizes itself to nothing: what it is asked is what a device's takes). */
    fun askedSpecs(view: View): List<Int> = listOf("mOldWidthMeasureSpec", "mOldHeightMeasureSpec").map { ReflectionHelpers.getField<Int>(view, it) }

    /** The texts that the Compose views under the root show. */
    fun composeTexts(root: View?): List<String> =
        nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the enabled Compose node that shows the text or carries the test tag. */
    fun tapText(root: View?, text: String) {
        tappable(root, text)!!.config[SemanticsActions.OnClick].action!!()
        frames()
    }

    /** The enabled Compose node that shows the text or carries the test tag and can be tapped, if one is there. */
    fun tappable(root: View?, text: String): SemanticsNode? = nodes(root).firstOrNull { node ->
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            node.config.getOrNull(SemanticsProperties.TestTag) == text) && SemanticsActions.OnClick in node.config &&
            SemanticsProperties.Disabled !in node.config
    }

    /**
     * A finger's tap: a down and, a moment later, an up dispatched to the view's window at its centre, so a view of no
     * size, under another or outside the window is not reached (performClick reaches any).
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's tap on the Compose node that shows the text or carries the test tag, at its centre in the window. */
    fun touchText(root: View?, text: String) {
        val node = nodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.TestTag) == text
        }
        val center = node.boundsInWindow.center
        touchAt(root!!.rootView, center.x, center.y)
    }

    /** A finger's tap at a point of the window. */
    fun touchAt(window: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0))
        frames()
    }

    /** The back key, pressed and let go: a down and an up dispatched to the activity's window. */
    fun backKey(activity: Activity) {
        val down = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
        activity.window.decorView.dispatchKeyEvent(KeyEvent(down, down + 60, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        frames()
    }

    /** A hybrid page's event, raised as its pages raise them: the page navigates to the app's scheme. */
    fun pageEvent(page: WebView, uri: String) {
        page.webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(uri)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** Runs the main looper for a few frames: an endless animation would keep idle() from ever returning. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Lets the app's threads talk to the stand-in and its main looper run, until the condition holds (or fails). */
    fun runUntil(condition: () -> Boolean) {
        var steps = 0
        while (!condition() && steps++ < 600) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("timed out", condition())
    }
}
