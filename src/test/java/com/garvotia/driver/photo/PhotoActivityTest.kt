package com.garvotia.driver.photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity
import com.garvotia.driver.startup.AuthenticationFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.OnboardingActivity
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.services.domain.driver.IDriverService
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class PhotoActivityTest {

    @get:Rule
    val backend = BackendRule { it.getAsJsonObject("driver").remove("photoUrl") }

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    @Test
    fun `the older sign-in opens the photo screen for a courier without a photo, where a chosen and cropped picture is uploaded as the courier's photo`() {
        runBlocking { (context as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().windowFocusChanged(true).get()
        // the sign-in's driver lookup stores the seeded courier; its completion is handed that courier without a photo
        val signIn = onboarding.supportFragmentManager.findFragmentByTag(AuthenticationFragment.TAG) as AuthenticationFragment
        var courier: Driver? = null
        signIn.mViewModel.driverService.syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { courier = driver }
            override fun onFailure(e: Throwable) = throw e
        })
        assertTrue(waitFor { courier != null })
        onboarding.onAuthComplete(courier!!.copy(photoUrl = null))
        val start = shadowOf(context as Application).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name, start.component?.className)

        // launched as that, it opens its intro, whose take photo opens the camera step (cancel goes back) and whose
        // choose photo asks for a picture
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, start).setup().get()
        val shown = { photo.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        assertTrue(shown() is PhotoIntroFragment)
        shown()!!.requireView().findViewById<View>(R.id.take_photo).performClick()
        assertTrue(waitFor { (shown() as? PhotoFragment)?.isResumed == true })
        shown()!!.requireView().findViewById<View>(R.id.cancel).performClick()
        assertTrue(waitFor { shown() is PhotoIntroFragment })
        shown()!!.requireView().findViewById<View>(R.id.choose_photo).performClick()
        val pick = shadowOf(photo).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // the picked picture opens the crop step; its selection, confirmed, is uploaded and the deliveries screen opens
        val picture = File(context.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(waitFor { (shown() as? PhotoCropFragment)?.isResumed == true })
        shown()!!.requireView().findViewById<View>(R.id.select).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { photo.isFinishing })
        val next = shadowOf(context as Application).nextStartedActivity
        assertEquals(DeliveriesActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra(DeliveriesActivity.EXTRA_PHOTO_UPDATED, false))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `at phone size the launcher's photo screen, for a courier without a photo, shows its intro under its toolbar and its touched Choose a photo opens the gallery, whose picture opens the crop screen, each with no spinner turning`() {
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().postCreate(null).resume().get()
        Launcher.runUntil { splash.isFinishing }
        val photo = Launcher.next(splash, StartupProfilePhotoActivity::class.java)
        val intro = listOf(R.id.intro_header, R.id.capture_button, R.id.choose_button).map { photo.findViewById<View>(it) }
        Launcher.runUntil { intro[0].isShown }
        Launcher.frames()
        // each has its size, whole in the window
        val window = photo.window.decorView
        assertEquals(emptyList<String>(), intro.filterNot {
            it.width > 0 && it.height > 0 && IntArray(2).also(it::getLocationInWindow)[1] + it.height <= window.height
        }.map { photo.resources.getResourceEntryName(it.id) })
        assertFalse(photo.findViewById<View>(R.id.spinner).isShown)
        Launcher.touch(intro[2])
        Launcher.runUntil { shadowOf(photo).peekNextStartedActivityForResult() != null }
        val picture = File(context.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(photo).receiveResult(shadowOf(photo).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Launcher.runUntil { shadowOf(photo).peekNextStartedActivityForResult()?.intent?.component?.className == CropPhotoFullScreenActivity::class.java.name }
        val crop = Robolectric.buildActivity(CropPhotoFullScreenActivity::class.java, shadowOf(photo).nextStartedActivityForResult.intent).setup().get()
        Launcher.runUntil { crop.findViewById<View>(R.id.usePhotoBtn)?.isShown == true }
        Launcher.frames()
        assertFalse(crop.findViewById<View>(R.id.spinner).isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `at phone size, while the launcher's photo screen waits for the camera, a dimmed cover over its content holds the spinner in its middle, the photo stays put and a finger on Choose a photo opens nothing`() {
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().postCreate(null).resume().get()
        Launcher.runUntil { splash.isFinishing }
        val photo = Launcher.next(splash, StartupProfilePhotoActivity::class.java)
        val (avatar, capture, choose) = listOf(R.id.avatar, R.id.capture_button, R.id.choose_button).map { photo.findViewById<View>(it) }
        Launcher.runUntil { capture.isShown }
        Launcher.frames()
        val where = { view: View -> IntArray(2).also(view::getLocationInWindow).toList() + listOf(view.width, view.height) }
        val centre = { view: View -> where(view).let { listOf(it[0] + it[2] / 2, it[1] + it[3] / 2) } }
        val window = photo.window.decorView
        val shot = { Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) } }
        val avatarAt = where(avatar)
        val before = shot()
        // the camera opens for its answer, which the test holds
        Launcher.touch(capture)
        Launcher.runUntil { shadowOf(photo).peekNextStartedActivityForResult() != null }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(photo).nextStartedActivityForResult.intent.action)
        Launcher.frames()
        val cover = photo.findViewById<View>(R.id.spinAndDimContainer)
        val spinner = photo.findViewById<View>(R.id.spinner)
        // over the content under the toolbar, with the spinner in its middle; the photo has not moved
        assertTrue(spinner.isShown)
        assertEquals(where(photo.findViewById(R.id.fragment_container_view)), where(cover))
        assertEquals(centre(cover), centre(spinner))
        assertEquals(avatarAt, where(avatar))
        // the cover dims the button under it and holds its finger: no gallery (no picker at all) opens
        val (x, y) = centre(choose)
        assertTrue(Color.luminance(shot().getPixel(x, y)) < Color.luminance(before.getPixel(x, y)))
        Launcher.touch(choose)
        assertTrue(generateSequence { shadowOf(photo).nextStartedActivityForResult }.none { it.intent.component == null })
    }
}
