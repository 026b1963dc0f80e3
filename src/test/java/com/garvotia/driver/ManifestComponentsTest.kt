package com.garvotia.driver

import android.app.AlarmManager
import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.analytics.DetectedActivitiesReceiver
import com.garvotia.driver.availability.ClockOutIntentService
import com.garvotia.driver.analytics.ParkingAnalyticsHelper
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver
import com.garvotia.driver.helpers.NavigationAppDataStore
import com.garvotia.driver.jobscheduler.ClockInRestrictionsJobService
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver
import com.garvotia.driver.location.ArrivalGeofenceReceiver
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.notification.GHFirebaseMessagingService
import com.garvotia.driver.notification.PushNotificationReceiver
import com.garvotia.driver.preferences.AmazonKeyDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduled_jobs.DirectoryUploadService
import com.garvotia.driver.scheduled_jobs.ScheduledUploadJobReceiver
import com.garvotia.driver.scheduled_jobs.UploadJobService
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService
import com.garvotia.driver.scheduling.network.FetchScheduleService
import com.garvotia.driver.scheduling.network.SchedulingCache
import com.garvotia.driver.scheduling.network.SchedulingRequestController
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerAlarmReceiver
import com.garvotia.driver.views.TimerService
import com.garvotia.driver.widgets.view.CashoutWidget
import com.garvotia.services.domain.ActivityRecognitionService
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.Geofence
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Each service and receiver of the manifest, started or sent the broadcast as its callers do,
 * injected through the app's component.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestComponentsTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** The seeded courier signs in, so that the bodies' backend calls go through. */
    private fun signIn() {
        runBlocking { (app as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
    }

    @Before
    fun resetUploadCounts() {
        ScheduledUploadJobReceiver.RECEIPT_PENDING_JOBS = 0
        ScheduledUploadJobReceiver.SIGNATURE_PENDING_JOBS = 0
        ScheduledUploadJobReceiver.DROPOFF_PENDING_JOBS = 0
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    /** As the system delivers a broadcast to a manifest receiver: a new instance, on the main thread. */
    private fun deliver(receiver: BroadcastReceiver, intent: Intent) {
        receiver.onReceive(app, intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The parameters the job scheduler hands the job service for [job]. */
    private fun parametersOf(job: JobInfo): JobParameters {
        val constructor = JobParameters::class.java.constructors.maxBy { it.parameterCount }
        var ints = 0
        val args = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> if (ints++ == 0) job.id else 0
                Boolean::class.javaPrimitiveType -> false
                android.os.PersistableBundle::class.java -> job.extras
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    private fun pendingJob(service: Class<*>): JobInfo? =
        (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
            .lastOrNull { it.service.className == service.name }

    @Test
    fun `a receipt folder is scheduled for upload, the upload job runs and the upload receiver counts it`() {
        signIn()
        val receipts = File(app.filesDir, "receipts").apply { mkdirs() }
        File(receipts, "d-501@@@receipt.jpg").outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        DirectoryUploadService.startReceiptDirectoryUploadService(app)
        val start = shadowOf(app as android.app.Application).nextStartedService
        Robolectric.buildService(DirectoryUploadService::class.java, start).create().startCommand(0, 1)

        assertTrue(waitFor { pendingJob(UploadJobService::class.java) != null })
        val job = pendingJob(UploadJobService::class.java)!!
        assertTrue(job.extras.getString(UploadJobService.FILE_PATH_KEY)!!.endsWith("d-501@@@receipt.jpg"))
        assertTrue(job.extras.getString(UploadJobService.URL_KEY)!!.startsWith(app.getString(R.string.url_base_drivers) + "/receipt/upload/d-501"))

        // The stand-in takes the receipt of the seeded delivery, and the manifest receiver counts the job's broadcast.
        val uploadJob = Robolectric.buildService(UploadJobService::class.java).create().get()
        assertTrue(uploadJob.onStartJob(parametersOf(job)))
        assertTrue(waitFor { shadowOf(uploadJob).isJobFinished })
        assertFalse(shadowOf(uploadJob).isRescheduleNeeded)
        assertTrue(waitFor { ScheduledUploadJobReceiver.RECEIPT_PENDING_JOBS == -1 })
        assertTrue(shadowOf(app as android.app.Application).broadcastIntents.any { it.action == "com.garvotia.driver.receipt_upload.succeeded" })
        assertFalse(File(receipts, "receipt.jpg").exists())

        // The upload jobs' own broadcasts, through the receiver's manifest filter.
        app.sendBroadcast(Intent("com.garvotia.driver.signature_upload.started"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ScheduledUploadJobReceiver.SIGNATURE_PENDING_JOBS)
        app.sendBroadcast(Intent("com.garvotia.driver.signature_upload.succeeded"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ScheduledUploadJobReceiver.SIGNATURE_PENDING_JOBS)
    }

    @Test
    fun `a dropoff photo that can't be uploaded is deleted when the upload job gives up`() {
        signIn()
        val photo = File(app.filesDir, "d-501.jpg")
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // an upload server that can't be reached (nothing listens there): each run asks to be run again
        UploadJobService.scheduleJob(app, photo, "https://127.0.0.1:1" + app.getString(R.string.url_dropoff_photo_upload, "d-501"),
            false, UploadJobService.Companion.Type.DROPOFF)
        val job = pendingJob(UploadJobService::class.java)!!
        repeat(6) {
            val uploadJob = Robolectric.buildService(UploadJobService::class.java).create().get()
            assertTrue(uploadJob.onStartJob(parametersOf(job)))
            assertTrue(waitFor { shadowOf(uploadJob).isJobFinished })
            assertTrue(shadowOf(uploadJob).isRescheduleNeeded)
        }
        // the seventh run is past the retry limit: the job gives up and deletes the photo
        assertFalse(Robolectric.buildService(UploadJobService::class.java).create().get().onStartJob(parametersOf(job)))
        assertFalse(photo.exists())
    }

    @Test
    fun `a signature or receipt upload to be tried again stays counted among its own kind's pending uploads`() {
        signIn()
        for ((type, pending) in listOf(UploadJobService.Companion.Type.SIGNATURE to { ScheduledUploadJobReceiver.SIGNATURE_PENDING_JOBS },
                UploadJobService.Companion.Type.RECEIPT to { ScheduledUploadJobReceiver.RECEIPT_PENDING_JOBS })) {
            val file = File(app.filesDir, "d-501@@@$type.png").apply { writeBytes(byteArrayOf(1)) }
            // an upload server that can't be reached (nothing listens there): the run asks to be run again
            UploadJobService.scheduleJob(app, file, "https://127.0.0.1:1/upload", false, type)
            val job = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
                .single { it.extras.getString(UploadJobService.FILE_PATH_KEY) == file.absolutePath }
            assertTrue(Robolectric.buildService(UploadJobService::class.java).create().get().onStartJob(parametersOf(job)))
            assertTrue(waitFor { pending() == 1 })
        }
        assertEquals(0, ScheduledUploadJobReceiver.DROPOFF_PENDING_JOBS)
    }

    @Test
    fun `the clock-in restrictions job fetches them and finishes`() {
        signIn()
        ClockInRestrictionsJobService.scheduleJob(app, 15)
        val job = pendingJob(ClockInRestrictionsJobService::class.java)!!
        assertEquals(15 * 60_000L, job.intervalMillis)

        val service = Robolectric.buildService(ClockInRestrictionsJobService::class.java).create().get()
        assertTrue(service.onStartJob(parametersOf(job)))
        assertTrue(waitFor { shadowOf(service).isJobFinished })
        assertFalse(shadowOf(service).isRescheduleNeeded)
    }

    @Test
    fun `the pause-expiry job checks the pause with the backend, and a mocked location clocks the courier out`() {
        signIn()
        PauseExpirationJobService.scheduleJob(app, "c-1001", 60_000L)
        val pauseJob = Robolectric.buildService(PauseExpirationJobService::class.java).create().get()
        assertTrue(pauseJob.onStartJob(parametersOf(pendingJob(PauseExpirationJobService::class.java)!!)))
        assertTrue(waitFor { shadowOf(pauseJob).isJobFinished })

        // LocationService starts it on a mocked location; the clock-out is confirmed with a notification.
        ClockOutIntentService.startClockOutIntentServiceForMockLocations(app)
        Robolectric.buildService(ClockOutIntentService::class.java, shadowOf(app as android.app.Application).nextStartedService)
            .create().startCommand(0, 1)
        assertTrue(waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() })
    }

    @Test
    fun `connectivity, activity, navigation-chooser and download broadcasts reach their receivers`() {
        // Registered at run time, as ConnectionBarViewModel does; the network is gone.
        val connectivity = ConnectivityStatusChangeReceiver()
        app.registerReceiver(connectivity, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.getSharedPreferences("grubapi-prefs", Context.MODE_PRIVATE).getBoolean("connection_status", true))
        assertEquals(ConnectionBarManager.OFFLINE, connectivity.connectionBarManager.connectionBarStatus)

        // Play services fills its activity-recognition results into the PendingIntents that start() registers.
        fun result(type: Int) = Intent().putExtra(
            "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
            ActivityRecognitionResult(listOf(DetectedActivity(type, 90)), 1_000L, 1_000L)
        )
        fun registered(receiver: Class<*>, action: String, code: Int) = PendingIntent.getBroadcast(
            app, code, Intent(app, receiver).setAction(action), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
        )!!
        shadowOf(app as Application).grantPermissions(ActivityRecognitionService.PERMISSION)
        DetectedActivitiesReceiver.start(app)
        ActivityRecognitionService.start(app)
        registered(DetectedActivitiesReceiver::class.java, DetectedActivitiesReceiver.INTENT_ACTION, 0).send(app, 0, result(DetectedActivity.IN_VEHICLE))
        assertTrue(waitFor { runBlocking { AppDataStore(app).lastRecognizedActivityFlow.first() } == "driving" })

        ActivityRecognitionService.inGeoFence = true
        val recognition = registered(ActivityRecognitionService::class.java, "com.garvotia.services.PHYSICAL_ACTIVITY_RESULT", 1)
        recognition.send(app, 0, result(DetectedActivity.IN_VEHICLE))
        recognition.send(app, 0, result(DetectedActivity.ON_FOOT))
        shadowOf(Looper.getMainLooper()).idle()
        val parking = ActivityRecognitionService().apply { onReceive(app, Intent()) }
        assertTrue(parking.analyticsHelper is ParkingAnalyticsHelper)
        // The parking check reads the active tasks through the manifest's content provider.
        assertTrue(parking.deliveryRepo.fetchActiveTasks(app).isEmpty())
        ActivityRecognitionService.inGeoFence = false
        ActivityRecognitionService.stop(app)
        DetectedActivitiesReceiver.stop(app)

        // The navigation-app chooser reports the app the courier picked.
        deliver(NavigationAppBroadcastReceiver(), Intent(app, NavigationAppBroadcastReceiver::class.java)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.waze", "com.waze.FreeMapAppActivity")))
        assertTrue(waitFor { runBlocking { NavigationAppDataStore(app).chosenNavigationAppFlow.first() } == "com.waze" })

        // The download manager's broadcast, through the receiver's manifest filter.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a finished download's broadcast without its download id shows the download manager's reason`() {
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("-1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `the location, timer and messaging services run as their callers start them`() {
        val location = Robolectric.buildService(LocationService::class.java, Intent(app, LocationService::class.java))
            .create().startCommand(0, 1)
        assertTrue(LocationService.IS_RUNNING)
        assertNotNull(shadowOf(location.get()).lastForegroundNotification)
        location.destroy()

        var alerts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { alerts++ }
        }, IntentFilter(TimerService.ONE_MINUTE_ALERT))
        val timer = Robolectric.buildService(TimerService::class.java).create().get()
        assertTrue(waitFor { alerts > 0 })
        Messenger(timer.onBind(Intent(app, TimerService::class.java))).send(Message.obtain(null, TimerService.STOP_TIMER))
        shadowOf(Looper.getMainLooper()).idle()

        // A push from Firebase is handed on to PushNotificationReceiver with its data.
        val messaging = Robolectric.buildService(GHFirebaseMessagingService::class.java).create().get()
        messaging.onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com").addData("category", "BLOCK_REMINDER").build())
        val push = shadowOf(app as android.app.Application).broadcastIntents.last()
        assertEquals(PushNotificationReceiver::class.java.name, push.component?.className)
        assertEquals("BLOCK_REMINDER", push.getStringExtra("category"))
        // delivered as the system delivers it, with the broadcast's pending result the receiver holds open while it works
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the timer service, stopped by its client and destroyed, sends its alerts again once the system creates it anew`() {
        val stopped = Robolectric.buildService(TimerService::class.java).create()
        Messenger(stopped.get().onBind(Intent(app, TimerService::class.java))).send(Message.obtain(null, TimerService.STOP_TIMER))
        shadowOf(Looper.getMainLooper()).idle()
        stopped.destroy()

        var alerts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { alerts++ }
        }, IntentFilter(TimerService.ONE_MINUTE_ALERT))
        val again = Robolectric.buildService(TimerService::class.java).create()
        assertTrue(waitFor { alerts > 0 })
        again.destroy()
    }

    /** What Play services broadcasts through a geofence PendingIntent: the transition and the triggered geofences. */
    private fun geofenceEvent(receiver: Class<*>, transition: Int, vararg requestIds: String) = Intent(app, receiver)
        .putExtra("com.google.android.location.intent.extra.transition", transition)
        .putExtra("com.google.android.location.intent.extra.geofence_list", ArrayList(requestIds.map { id ->
            val geofence = Geofence.Builder().setRequestId(id).setCircularRegion(41.88, -87.63, 150f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).setLoiteringDelay(60_000).build()
            Parcel.obtain().run { (geofence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        }))

    @Test
    fun `geofence events reach the arrival and Amazon Key receivers, and an Amazon Key entry asks the backend for access`() {
        signIn()
        // The offer's Amazon Key delivery, whose geofence the accepted offer registered, at the courier's last fix.
        val amazonKey = AmazonKeyDataStore(app)
        runBlocking { amazonKey.addAmazonKeyPreCheckGeofenceId("d-501") }
        LocationService.setLastLocation(Location("fused").apply { latitude = 41.88; longitude = -87.63 })

        app.sendBroadcast(geofenceEvent(AmazonKeyGeofenceReceiver::class.java, Geofence.GEOFENCE_TRANSITION_ENTER, "d-501"))
        // The geofence is done with; the stand-in serves no Amazon Key access points.
        assertTrue(waitFor { amazonKey.getAmazonKeyPreCheckGeofenceIdsBlocking().isEmpty() })

        // A dwell at a place with no stored arrival geofence records no arrival.
        app.sendBroadcast(geofenceEvent(ArrivalGeofenceReceiver::class.java, Geofence.GEOFENCE_TRANSITION_DWELL, "p-501"))
        shadowOf(Looper.getMainLooper()).idle()
        LocationService.setLastLocation(null)
    }

    @Test
    fun `the cash-out widget shows the courier's disbursable amount from the backend and opens the cash-out`() {
        signIn()
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).bindAppWidgetId(7, ComponentName(app, CashoutWidget::class.java))

        // As the disbursement pushes and the delivered drop-off do.
        CashoutWidget.updateWidget(app)
        fun amount() = shadowOf(widgets).getViewFor(7)?.findViewById<TextView>(R.id.cashoutAmount)?.text?.toString()
        assertTrue(waitFor { amount() == "$84.50" })
        assertTrue(shadowOf(widgets).getViewFor(7).findViewById<android.view.View>(R.id.appwidget).hasOnClickListeners())

        // A cash out in progress shows as pending, with no fetch.
        CashoutWidget.updateWidget(app, true)
        assertTrue(waitFor { amount() == app.getString(R.string.cashout_widget_pending) })
    }

    @Test
    fun `the unresponsive-diner alarm takes down the timer once it has run out and notifies the courier`() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The app's store outlives a test in this JVM: an earlier test's diner contact goes first (with it stored, the
        // wait below for the recorded contact returned before its write, which could then land after the timer's)
        runBlocking { AppDataStore(app).clearLastDinerContact() }
        // The manager the receiver is injected with; no diner contact yet, so the alarm ends nothing.
        val posted = notifications.allNotifications.size
        val manager = UnresponsiveDinerAlarmReceiver().apply { deliver(this, Intent(app, UnresponsiveDinerAlarmReceiver::class.java)) }
            .unresponsiveDinerManager
        assertEquals(posted, notifications.allNotifications.size)

        // The courier called the diner, who did not answer; the unresponsive-diner screen starts the timer. The manager
        // keeps the contact in the app's store and reads it back from there.
        val store = AppDataStore(app)
        fun stored() = runBlocking { store.lastDinerContactFlow.first() }
        manager.recordDinerContact("d-501", "w-501", 41.88, -87.63, "Garden Bowl", "Ari", "1 Main St", true, "", false, null, null)
        assertTrue(waitFor { stored() != null && manager.getDinerContact() != null })
        manager.setTimerExpiration()
        assertTrue(waitFor { stored()!!.timerExpiration > 0 && manager.getDinerContact()!!.timerExpiration == stored()!!.timerExpiration })
        manager.startUnresponsiveDinerAlarm()
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(stored()!!.timerExpiration, alarm.triggerAtTime)

        // The timer runs out (its stored end moves into the past), then the alarm goes off.
        runBlocking { store.setLastDinerContact(stored()!!.apply { timerExpiration = System.currentTimeMillis() - 1 }) }
        assertTrue(waitFor { manager.activeTimerExpired() })
        alarm.operation!!.send()
        assertTrue(waitFor { notifications.allNotifications.size > posted })
    }

    @Test
    fun `the schedule fetcher, bound as the edit-schedule screen binds it, fetches the courier's blocks from the backend`() {
        signIn()
        val intent = Intent(app, FetchScheduleService::class.java)
        val fetcher = Robolectric.buildService(FetchScheduleService::class.java, intent).create()
        val service = fetcher.get()
        // The cache that the injected request controller fills.
        val requests = FetchScheduleService::class.java.getDeclaredField("mSchedulingRequestController")
            .apply { isAccessible = true }.get(service) as SchedulingRequestController
        val cache = SchedulingRequestController::class.java.getDeclaredField("mSchedulingCache")
            .apply { isAccessible = true }.get(requests) as SchedulingCache

        // The screen starts the periodic fetch (here after 1 ms, then each minute).
        Messenger(service.onBind(intent)).send(Message.obtain(null, FetchScheduleService.START_SERVICE, 1, 60_000))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(waitFor { cache.schedule.getBlockById("blk-1") != null })
        fetcher.destroy()
    }
}
