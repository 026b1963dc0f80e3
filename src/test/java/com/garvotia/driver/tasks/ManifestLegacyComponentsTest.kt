package com.garvotia.driver.tasks

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.Manifest
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.view.View
import com.garvotia.driver.GHDriver
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment
import com.garvotia.driver.help.hybrid.HybridActivity
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.jobscheduler.FutureOrderFetchJobService
import com.garvotia.driver.location.GHDLocationHeartbeatReceiver
import com.garvotia.driver.location.HeartbeatService
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.location.LocationServiceManager
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.managed_trips.NavigationDrawerFragment
import com.garvotia.driver.notification.PersistentPushLauncherService
import com.garvotia.driver.offer.GHDOfferPollingReceiver
import com.garvotia.driver.offer.OfferPollingService
import com.garvotia.driver.offer.TripOfferActivity
import com.garvotia.driver.startup.AuthenticationFragment
import com.garvotia.driver.startup.AuthenticationService
import com.garvotia.driver.startup.LandingActivity
import com.garvotia.driver.startup.OnboardingActivity
import com.garvotia.driver.startup.RequestCodeFragment
import com.garvotia.driver.startup.VerifyCodeFragment
import com.garvotia.driver.tasks.alcohol.AlcoholActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.network.TripRequestController
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The manifest's older components that come in with the component's injectors: each is started as
 * the system starts it and gets through its injection and first callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ManifestLegacyComponentsTest {

    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The seeded courier signs in, so that the bodies' backend calls go through. */
    private fun signIn() {
        runBlocking { (context as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
    }

    /** Runs the main looper (moving its clock on by [advanceMillis] a step) until the condition holds, for at most 10 s. */
    private fun waitFor(advanceMillis: Long = 0, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(advanceMillis))
            Thread.sleep(10)
        }
        return condition()
    }

    private fun nextStartedService(): Intent = shadowOf(context as Application).nextStartedService

    @Test
    fun `the reap streak receiver is injected with the one streak manager and clears the streak when the courier becomes unavailable`() {
        val receiver = ReapStreakBroadcastReceiver()
        val availability = Intent("com.garvotia.driver.tasks.availability_status")
        receiver.onReceive(context, Intent(availability).putExtra("available", true))
        val manager = receiver.reapStreakManager
        manager.updateReapCount(3)

        receiver.onReceive(context, Intent(availability).putExtra("available", false))
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(manager, receiver.reapStreakManager)
        assertEquals(0, manager.currentReapCount)
    }

    @Test
    fun `the help hybrid screen opens on the path it is launched with`() {
        // a device has an id; the account service the view model reads takes it
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val intent = HybridActivity.getLaunchIntent(context, "/help/orders")
        val activity = Robolectric.buildActivity(HybridActivity::class.java, intent).setup().get()

        assertFalse(activity.isFinishing)
        assertEquals("/help/orders", activity.viewModel.state.initialPath)
    }

    @Test
    fun `the offer polling broadcast starts the polling service, whose poll caches the active trips for the location manager`() {
        signIn()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        var polled = false
        TripRequestController.offerPollingObservable().subscribe { polled = true }

        GHDOfferPollingReceiver().onReceive(context, Intent(context, GHDOfferPollingReceiver::class.java))
        val start = nextStartedService()
        assertEquals(OfferPollingService::class.java.name, start.component?.className)
        val polling = Robolectric.buildService(OfferPollingService::class.java, start).create().get()
        assertTrue(waitFor { shadowOf(polling).isStoppedBySelf })
        assertTrue(polled)

        // the seeded courier's deliveries are active: the active-tasks broadcast starts the location service
        val manager = LocationServiceManager()
        AndroidInjection.inject(manager, context)
        assertTrue(waitFor { manager.mTripCache.hasActiveTasks() })
        manager.onReceive(context, LocationServiceManager.getIntent(context, LocationServiceManager.INTENT_ACTIVE_TASKS_BROADCAST))
        assertEquals(LocationService::class.java.name, nextStartedService().component?.className)
    }

    @Test
    fun `the future order job fetches the future orders and schedules itself again`() {
        signIn()
        FutureOrderFetchJobService.scheduleFutureOrderFetchJob(context, true)
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val job: JobInfo = scheduler.allPendingJobs.single { it.service.className == FutureOrderFetchJobService::class.java.name }

        val service = Robolectric.buildService(FutureOrderFetchJobService::class.java).create().get()
        assertFalse(service.onStartJob(null as JobParameters?))
        assertEquals(job.id, scheduler.allPendingJobs.single { it.service.className == FutureOrderFetchJobService::class.java.name }.id)

        // the helper the job runs fetches through the legacy controller, and the stand-in answers
        var fetched: Boolean? = null
        service.futureOrderFetchJobHelper.doWorkAsync({ fetched = true }, { fetched = false })
        assertTrue(waitFor { fetched != null })
        assertTrue(fetched!!)
    }

    @Test
    fun `the location heartbeat broadcast starts the heartbeat service`() {
        val receiver = GHDLocationHeartbeatReceiver()
        receiver.onReceive(context, Intent(GHDLocationHeartbeatReceiver.ACTION_SEND_LOCATION_HEARTBEAT))

        assertNotNull(receiver.driverRequestController)
        assertEquals(HeartbeatService::class.java.name, nextStartedService().component?.className)
    }

    @Test
    fun `the trip offer screen fetches the courier's trips and reads their offers`() {
        signIn()
        // the next start caches the signed-in courier, whom the screen checks on resume
        val splash = Robolectric.buildActivity(com.garvotia.driver.startup.SplashScreenActivity::class.java).setup().get()
        assertTrue(waitFor(100) { splash.isFinishing })
        // resumed but not shown: its pages (TripOfferFragment) bind a data-binding layout, which needs the driver's
        // binding mapper, and the pager fills only once attached to a window
        val activity = Robolectric.buildActivity(TripOfferActivity::class.java).create().start().resume().get()

        assertTrue(waitFor { activity.emptyOffersView.visibility == View.GONE && activity.spinner.visibility == View.GONE })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `the account manager's authentication service hands out its authenticator`() {
        val service = Robolectric.buildService(AuthenticationService::class.java).create().get()

        assertSame(service.mAccountAuthenticator.iBinder, service.onBind(Intent("android.accounts.AccountAuthenticator")))
    }

    @Test
    fun `the older alcohol screen is created for its delivery and a refused hand-off closes it`() {
        signIn()
        val intent = Intent(context, AlcoholActivity::class.java).putExtra("delivery_id", "d-503").putExtra("restaurant_name", "Trattoria Lupo")
        // created only: its ID check page inflates a data-binding layout, which needs the driver's binding mapper
        val activity = Robolectric.buildActivity(AlcoholActivity::class.java, intent).create().get()
        assertNotNull(activity.deliveryRepository)

        activity.onUnder21Okay()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `back on the older alcohol screen's under-21 page returns to its ID check`() {
        signIn()
        val intent = Intent(context, AlcoholActivity::class.java).putExtra("delivery_id", "d-503").putExtra("restaurant_name", "Trattoria Lupo")
        val activity = Robolectric.buildActivity(AlcoholActivity::class.java, intent).create().get()

        // the ID check's "no" leads to the under-21 page, and the courier goes back from it
        activity.onCheckId(false)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CheckIDFragment"))
    }

    @Test
    fun `a persistent push opens the home screen, and the legacy deliveries screen it opens instead opens with its drawer, its task list, a task's details, its map and its place-order screen`() {
        // signed in, with the courier's profile kept (the address reminder reads it)
        com.garvotia.driver.startup.Launcher.signIn()
        val splash = Robolectric.buildActivity(com.garvotia.driver.startup.SplashScreenActivity::class.java).setup().get()
        assertTrue(waitFor(100) { splash.isFinishing })
        shadowOf(context as Application).clearNextStartedActivities()

        val service = Robolectric.buildService(PersistentPushLauncherService::class.java).create().get()
        service.onHandleIntent(Intent(context, PersistentPushLauncherService::class.java))
        val launch = shadowOf(context as Application).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, launch.component?.className)

        // with the drive-home toggle on, the same launch goes to the legacy screen, shown as the system shows it
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(launch).setClass(context, DeliveriesActivity::class.java)).setup().get()
        assertFalse(activity.isFinishing)
        val drawer = activity.supportFragmentManager.findFragmentById(com.garvotia.driver.R.id.navigation_drawer) as NavigationDrawerFragment
        assertTrue(drawer.isAdded)
        assertFalse(activity.isMenuDrawerOpen)
        // its screen has no coordinator layout for a top snackbar (as when its task list is updated), so none shows
        activity.showTopSnackbar(com.garvotia.driver.R.string.task_list_updated)

        // it opens the address reminder first, as home does: the courier's address shows and the courier confirms it
        val host = activity.supportFragmentManager.findFragmentById(com.garvotia.driver.R.id.nav_host_fragment_content_main)!!
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        assertTrue(waitFor(100) { (shown() as? UpdateAddressReminderFragment)?.view?.findViewById<android.widget.TextView>(com.garvotia.driver.R.id.body)?.text?.contains("1420 W Fulton St") == true })
        shown()!!.requireView().findViewById<View>(com.garvotia.driver.R.id.yesButton).performClick()
        assertTrue(waitFor(100) { shown() !is UpdateAddressReminderFragment })

        // its task list shows the seeded active task, whose details open from the list
        val navController = androidx.navigation.Navigation.findNavController(activity, com.garvotia.driver.R.id.nav_host_fragment_content_main)
        navController.navigate(com.garvotia.driver.R.id.global_nav_task_list)
        assertTrue(waitFor(100) { (shown() as? TaskListFragment)?.mTaskListAdapter?.activeTaskCount ?: 0 > 0 })
        val list = shown() as TaskListFragment
        navController.navigate(com.garvotia.driver.R.id.action_task_details, TaskDetailsFragment.getArguments(list.mViewModel.tasks[0].id))
        assertTrue(waitFor(100) { (shown() as? TaskDetailsFragment)?.isResumed == true })

        // its map slice opens the task's route map (MapUtil's click) for the task's waypoint
        val details = shown() as TaskDetailsFragment
        details.onDetailMap(details.viewModel.waypointId, false)
        assertTrue(waitFor(100) { (shown() as? com.garvotia.driver.maps.DetailMapFragment)?.isResumed == true })
        shadowOf(Looper.getMainLooper()).idle()
        // it stays (a waypoint it can't find sends it back to the task list) with the address its navigate button hands on
        val map = shown() as com.garvotia.driver.maps.DetailMapFragment
        assertNotNull(map.mViewModel.navigationAddress)

        // the details open the place-order screen as they do for a one-order pickup, which binds the delivery's pickup
        details.placeOrderNavigationController.showPlaceOrder(navController, details.viewModel.deliveryId)
        assertTrue(waitFor(100) { (shown() as? PlaceOrderFragment)?.takeIf { it.isResumed }?.binding?.viewModel != null })
    }

    @Test
    fun `the landing screen's log in opens the older sign-in, whose forgot password opens the code step, and where the seeded courier signs in to the deliveries screen`() {
        // its driver lookup goes through the app's authenticated client, whose session only the platform sign-in makes
        signIn()
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        landing.findViewById<View>(com.garvotia.driver.R.id.btnLogin).performClick()
        val start = shadowOf(context as Application).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, start.component?.className)
        assertTrue(landing.isFinishing)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, start).setup().windowFocusChanged(true).get()
        val signIn = onboarding.supportFragmentManager.findFragmentByTag(AuthenticationFragment.TAG) as AuthenticationFragment
        // forgot password: the code request reaches the stand-in and the code step opens, whose back leads to sign in
        val shown = { onboarding.supportFragmentManager.findFragmentById(com.garvotia.driver.R.id.onboarding_fragment) }
        signIn.forgotPassButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (shown() as RequestCodeFragment).requireView().findViewById<android.widget.EditText>(com.garvotia.driver.R.id.emailAddress).setText("dana.courier@example.com")
        shown()!!.requireView().findViewById<View>(com.garvotia.driver.R.id.btnNext).performClick()
        assertTrue(waitFor(100) { shown() is VerifyCodeFragment })
        shown()!!.requireView().findViewById<View>(com.garvotia.driver.R.id.btnGoBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(signIn, shown())
        signIn.usernameField.setText("dana.courier@example.com")
        signIn.passwordField.setText("Deliver-2024")
        signIn.loginButton.performClick()
        assertTrue(waitFor(100) { onboarding.isFinishing })
        assertEquals(DeliveriesActivity::class.java.name, shadowOf(context as Application).nextStartedActivity.component?.className)
    }

    @Test
    fun `the older sign-in opens the deliveries screen also when the notification shade holds the focus as it succeeds`() {
        signIn()
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        landing.findViewById<View>(com.garvotia.driver.R.id.btnLogin).performClick()
        // the courier pulls the notification shade down over the resumed sign-in, which so loses the window focus
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(context as Application).nextStartedActivity)
            .setup().windowFocusChanged(true).windowFocusChanged(false).get()
        val signIn = onboarding.supportFragmentManager.findFragmentByTag(AuthenticationFragment.TAG) as AuthenticationFragment
        signIn.usernameField.setText("dana.courier@example.com")
        signIn.passwordField.setText("Deliver-2024")
        signIn.loginButton.performClick()
        assertTrue(waitFor(100) { onboarding.isFinishing })
        assertEquals(DeliveriesActivity::class.java.name, shadowOf(context as Application).nextStartedActivity.component?.className)
    }

    @Test
    fun `the code request answered after the courier left the code step leaves the app running`() {
        signIn()
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        landing.findViewById<View>(com.garvotia.driver.R.id.btnLogin).performClick()
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(context as Application).nextStartedActivity).setup()
        val onboarding = controller.get()
        (onboarding.supportFragmentManager.findFragmentByTag(AuthenticationFragment.TAG) as AuthenticationFragment).forgotPassButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = onboarding.supportFragmentManager.findFragmentById(com.garvotia.driver.R.id.onboarding_fragment) as RequestCodeFragment
        code.requireView().findViewById<android.widget.EditText>(com.garvotia.driver.R.id.emailAddress).setText("dana.courier@example.com")
        // the courier leaves before the stand-in answers: the answer comes to a code step whose view is gone
        code.requireView().findViewById<View>(com.garvotia.driver.R.id.btnNext).performClick()
        controller.pause().stop().destroy()
        assertTrue(waitFor(100) { onboarding.mAuth.csrfToken != null })
    }
}
