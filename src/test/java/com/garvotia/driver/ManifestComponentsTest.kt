package com.garvotia.driver

import android.app.DownloadManager
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.analytics.DetectedActivitiesReceiver
import com.garvotia.driver.availability.ClockOutIntentService
import com.garvotia.driver.analytics.ParkingAnalyticsHelper
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver
import com.garvotia.driver.helpers.NavigationAppDataStore
import com.garvotia.driver.jobscheduler.ClockInRestrictionsJobService
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.notification.GHFirebaseMessagingService
import com.garvotia.driver.notification.PushNotificationReceiver
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduled_jobs.DirectoryUploadService
import com.garvotia.driver.scheduled_jobs.ScheduledUploadJobReceiver
import com.garvotia.driver.scheduled_jobs.UploadJobService
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.views.TimerService
import com.garvotia.services.domain.ActivityRecognitionService
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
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

        // Play services' activity-recognition results.
        fun result(type: Int) = Intent(DetectedActivitiesReceiver.INTENT_ACTION).putExtra(
            "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
            ActivityRecognitionResult(listOf(DetectedActivity(type, 90)), 1_000L, 1_000L)
        )
        deliver(DetectedActivitiesReceiver(), result(DetectedActivity.IN_VEHICLE))
        assertTrue(waitFor { runBlocking { AppDataStore(app).lastRecognizedActivityFlow.first() } == "driving" })

        ActivityRecognitionService.inGeoFence = true
        val recognition = ActivityRecognitionService()
        deliver(recognition, result(DetectedActivity.IN_VEHICLE))
        deliver(ActivityRecognitionService(), result(DetectedActivity.ON_FOOT))
        assertTrue(recognition.analyticsHelper is ParkingAnalyticsHelper)
        // The parking check reads the active tasks through the manifest's content provider.
        assertTrue(recognition.deliveryRepo.fetchActiveTasks(app).isEmpty())
        ActivityRecognitionService.inGeoFence = false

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
        deliver(PushNotificationReceiver(), push)
    }
}
