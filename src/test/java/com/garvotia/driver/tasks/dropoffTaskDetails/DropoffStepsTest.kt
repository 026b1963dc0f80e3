package com.garvotia.driver.tasks.dropoffTaskDetails

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.Launcher.touchText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The seeded delivery d-505 (Nadia Park), at the door, needs a drop-off photo and its delivery code (PIN 47); the alcohol
 * order d-503, here for a diner of a long name (Cornelius Whitfield) and a long address, at his door too, needs the diner's
 * ID checked and his signature; the Amazon Key order d-506 (Grace Kim), taken here and at her door, is unlocked with Amazon Key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class DropoffStepsTest {

    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonObject("tasks").getAsJsonObject("deliveries").getAsJsonObject("d-503").apply {
            addProperty("task_status", "DROPOFF_ARRIVED")
            addProperty("name", "Cornelius Whitfield")
            getAsJsonObject("dropoff").addProperty("name", "Cornelius Whitfield")
            getAsJsonObject("dropoff").getAsJsonObject("address").apply { addProperty("line1", "226 N Carpenter St"); addProperty("line2", "Suite 5") }
        }
        seed.getAsJsonObject("tasks").apply {
            val offer = getAsJsonArray("offers").first { it.asJsonObject["offer_id"].asString == "o-906" }
            getAsJsonArray("offers").remove(offer)
            getAsJsonArray("backlog").addAll(offer.asJsonObject.getAsJsonArray("tasks"))
            getAsJsonObject("deliveries").getAsJsonObject("d-506").addProperty("task_status", "DROPOFF_ARRIVED")
        }
    }

    /**
     * The app's data stores outlive a test in this JVM, where each test is a fresh install: the code verified here goes
     * with it, and so does the waiting timer, its end time and what the app scheduled for it.
     */
    @After
    fun forgetVerifiedCode() = runBlocking {
        Launcher.component.appDataStore().clearDeliveryCodeFlowCompletedDeliveryIds()
        Launcher.component.appDataStore().clearSignatureFlowCompletedDeliveryIds()
        ReflectionHelpers.callInstanceMethod<UnresponsiveDinerManager>(ReflectionHelpers.getField(Launcher.component, "unresponsiveDinerManagerProvider"), "get")
            .removeUnresponsivePinTimer("d-505")
        Launcher.component.unresponsiveDinerDataStore().clear()
    }

    /** Signed in, from the launcher: home's list and the diner's drop-off details, once they show the step. */
    private fun dropoffDetails(diner: String = "Nadia P.", step: Int = R.string.dropoff_details_enter_delivery_code): HomeActivity {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        screen(home, HomeFragment::class.java).requireView().findViewById<View>(R.id.listViewIcon).performClick()
        return listRow(home, diner, step)
    }

    /** Home's list: the diner's row, tapped, opens the drop-off details, once they show the step. */
    private fun listRow(home: HomeActivity, diner: String, step: Int): HomeActivity {
        val list = screen(home, HomeTaskListFragment::class.java).requireView()
        val recycler = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(list)!!.recyclerView
        fun rows() = recycler.children.toList()
        // the courier scrolls the list down to the delivery's row where it starts below the window
        runCatching { runUntil { rows().any { diner in Launcher.texts(it) }.also { if (!it) recycler.scrollBy(0, 300) } } }
            .onFailure { throw AssertionError(rows().map { Launcher.texts(it) }.toString(), it) }
        rows().first { diner in Launcher.texts(it) }.findViewById<View>(R.id.taskCard).performClick()
        val details = screen(home, DropoffTaskDetailsFragment::class.java).view
        runCatching { runUntil { home.getString(step) in composeTexts(details) } }.onFailure { throw AssertionError(composeTexts(details).toString(), it) }
        return home
    }

    /** Taps the node with the text or tag once the screen shows it. */
    private fun tap(screen: View?, text: String) {
        runCatching {
            runUntil {
                Launcher.nodes(screen).any { node ->
                    (text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.config.getOrNull(SemanticsProperties.TestTag) == text) &&
                        SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config
                }
            }
        }
            .onFailure { throw AssertionError("$text not in ${composeTexts(screen)}", it) }
        tapText(screen, text)
    }

    private fun enterPin(screen: View?, pin: String) {
        Launcher.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "pinInputTextField" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(pin))
        Launcher.frames()
        tapText(screen, "verifyButton")
    }

    @Test
    fun `drop-off details reach the delivery code, whose wrong PIN shows its error before the right one, and the photo step, whose picture the stand-in receives, and the delivery is swiped delivered`() =
        located { completeDropoff(it) }

    /** The diner's drop-off details, with the device's location fix, which the location service the app starts records. */
    private fun located(diner: String = "Nadia P.", step: Int = R.string.dropoff_details_enter_delivery_code, run: (HomeActivity) -> Unit) {
        // the device's location fix, allowed all the time: the location service the app starts for its active tasks records it
        shadowOf(Launcher.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.8879
            longitude = -87.6489
            time = System.currentTimeMillis()
        })
        shadowOf(Launcher.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val home = dropoffDetails(diner, step)
        // the service the app started, as the system runs it
        runUntil {
            while (shadowOf(Launcher.app).peekNextStartedService().let { it != null && it.component?.className != LocationService::class.java.name }) shadowOf(Launcher.app).nextStartedService
            shadowOf(Launcher.app).peekNextStartedService() != null
        }
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(Launcher.app).nextStartedService).create().startCommand(0, 1)
        try {
            run(home)
        } finally {
            service.destroy()
            // the service's static last fix, which a new process starts without
            LocationService.setLastLocation(null)
        }
    }

    private fun completeDropoff(home: HomeActivity) {
        tap(screen(home, DropoffTaskDetailsFragment::class.java).view, home.getString(R.string.dropoff_details_enter_delivery_code))
        tap(screen(home, DeliveryCodeInfoFragment::class.java).view, "gotItButton")
        tap(screen(home, DeliveryCodeContactFragment::class.java).view, "enterDeliveryCodeButton")
        val entry = screen(home, DeliveryCodeEntryFragment::class.java).view
        enterPin(entry, "12")
        runUntil { Launcher.nodes(entry).any { it.config.getOrNull(SemanticsProperties.TestTag) == "incorrectCodeText" } }
        enterPin(entry, "47")
        runUntil { Launcher.nodes(entry).any { it.config.getOrNull(SemanticsProperties.TestTag) == "continueSuccessButton" } }
        // the stand-in holds the verified code
        val status = {
            Launcher.component.tasksService().syncActiveTasks()
            runBlocking { Launcher.component.iDeliveryRepository().fetchDeliveryById("d-505") }?.pinVerificationStatus?.name
        }
        runUntil { status() == "SUCCESS" }
        tap(entry, "continueSuccessButton")

        // the photo step: the camera app writes its picture where the step asked, and returns
        shadowOf(Launcher.app).grantPermissions(Manifest.permission.CAMERA)
        tap(screen(home, DropoffTaskDetailsFragment::class.java).view, home.getString(R.string.dropoff_details_take_dropoff_photo))
        val photos = screen(home, DropoffPhotosFragment::class.java).view
        runUntil { home.getString(R.string.contact_free_delivery_take_a_photo) in composeTexts(photos) }
        tap(photos, home.getString(R.string.contact_free_delivery_take_a_photo))
        Launcher.photoPickerOpened(home, "d-505")
        val camera = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        PhotoFile.createFile(Launcher.app, "dropoff", "dropoff.jpg")!!.outputStream().use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, Intent())
        runCatching { runUntil { home.getString(R.string.contact_free_delivery_submit_photo) in composeTexts(photos) } }
            .onFailure { throw AssertionError(composeTexts(photos).toString(), it) }
        val log = File("target/backend/backend.log")
        val uploaded = Regex("POST /deliverymobilegateway/deliveries/d-505/dropOffDetails -> 200[\\s\\S]*PUT /uploads/\\S+ -> 200")
        val before = log.readText().length
        tap(photos, home.getString(R.string.contact_free_delivery_submit_photo))
        runCatching { runUntil { uploaded.containsMatchIn(log.readText().substring(before)) } }
            .onFailure { throw AssertionError(log.readText().substring(before), it) }

        // back on the details, every step done: a finger drags the swipe button across
        val details = screen(home, DropoffTaskDetailsFragment::class.java).view
        runUntil { Launcher.nodes(details).any { it.config.getOrNull(SemanticsProperties.TestTag) == "swipeButton" } }
        val bounds = Launcher.nodes(details).first { it.config.getOrNull(SemanticsProperties.TestTag) == "swipeButton" }.boundsInWindow
        val root = home.window.decorView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, after: Long) = root.dispatchTouchEvent(MotionEvent.obtain(start, start + after, action, x, bounds.center.y, 0))
        touch(MotionEvent.ACTION_DOWN, bounds.left + 20f, 0)
        for (step in 1..20) {
            touch(MotionEvent.ACTION_MOVE, bounds.left + 20f + (bounds.width - 20f) * step / 20, 16L * step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_UP, bounds.right, 16L * 21)
        // the stand-in marks the delivery dropped off, and home's list, shown again, no longer has it
        runCatching { runUntil { "POST /deliverymobilegateway/deliveries/batchUpdateTaskStatus -> 200" in log.readText().substring(before) } }
            .onFailure { throw AssertionError(log.readText().substring(before), it) }
        val list = screen(home, HomeTaskListFragment::class.java).requireView()
        fun rows() = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(list)!!.recyclerView.children.toList()
        runCatching { runUntil { rows().isNotEmpty() && rows().none { "Nadia P." in Launcher.texts(it) } } }
            .onFailure { throw AssertionError(rows().map { Launcher.texts(it) }.toString(), it) }
    }

    @Test
    fun `the phone icon's contact sheet calls the diner's masked number and opens the texts to it`() {
        shadowOf(Launcher.app).grantPermissions(Manifest.permission.CALL_PHONE)
        val home = dropoffDetails()
        val details = screen(home, DropoffTaskDetailsFragment::class.java).view
        fun contactSheet(): Dialog {
            Launcher.touchText(details, "phoneIcon")
            runUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.call_diner) != null } == true }
            return ShadowDialog.getLatestDialog()
        }
        // Call: the sheet closes and the call to the masked number is offered, whose Call places it (the stand-in's masked
        // number is the delivery's own phone)
        val sheet = contactSheet()
        Launcher.touch(sheet.findViewById(R.id.call_diner))
        runUntil { !sheet.isShowing && ShadowDialog.getLatestDialog().let { it !== sheet && it.isShowing } }
        val call = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Launcher.texts(call.window!!.decorView).contains("Nadia Park"))
        Launcher.touch(call.getButton(DialogInterface.BUTTON_POSITIVE))
        val placed = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:3125550131", placed.action to placed.dataString)

        // Text: the sheet closes and the texts to the diner are offered, whose first opens the messages app to the masked number
        val again = contactSheet()
        Launcher.touch(again.findViewById(R.id.text_diner))
        runUntil { !again.isShowing && ShadowDialog.getLatestDialog().let { it !== again && it !== call && it.isShowing } }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        fun rows(view: View): List<TextView> = if (view is ViewGroup) view.children.flatMap { rows(it) }.toList() else listOfNotNull(view as? TextView)
        Launcher.touch(rows(picker).first { it.text == home.getString(R.string.text_diner_omw) })
        val text = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "smsto:3125550131", text.action to text.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `at phone size a contact-free drop-off's header shows its contact-free tag, and a hand-to-diner one its own`() {
        val home = dropoffDetails()
        fun mainTags(): List<String> {
            fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
            return Launcher.unmerged(screen(home, DropoffTaskDetailsFragment::class.java).view)
                .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "mainTags" }.flatMap { texts(it) }
        }
        assertEquals(listOf(home.getString(R.string.dropoff_details_contact_free_tag)), mainTags())
        // back on the list, the alcohol order of Cornelius W. is handed to him
        home.onBackPressedDispatcher.onBackPressed()
        listRow(home, "Cornelius W.", R.string.dropoff_details_check_id)
        assertEquals(listOf(home.getString(R.string.dropoff_details_hand_to_diner_tag)), mainTags())
    }

    @Test
    fun `the diner-unavailable problem opens the drop-off photo step for the unresponsive diner`() {
        val home = dropoffDetails()
        val details = screen(home, DropoffTaskDetailsFragment::class.java)
        tap(details.view, "tapButton")
        runUntil { details.childFragmentManager.fragments.any { it is TAPBottomSheetDialogFragment && it.view != null } }
        tap(details.childFragmentManager.fragments.first { it is TAPBottomSheetDialogFragment }.view, home.getString(R.string.problem_reason_diner_unavailable))
        val photos = screen(home, DropoffPhotosFragment::class.java).view
        runUntil { home.getString(R.string.contact_free_delivery_unresponsive_diner_header_text) in composeTexts(photos) }
    }

    @Test
    fun `back on the drop-off photo step asks before leaving, and the question's exit leaves for the drop-off details`() {
        val home = dropoffDetails()
        val details = screen(home, DropoffTaskDetailsFragment::class.java)
        tap(details.view, "tapButton")
        runUntil { details.childFragmentManager.fragments.any { it is TAPBottomSheetDialogFragment && it.view != null } }
        tap(details.childFragmentManager.fragments.first { it is TAPBottomSheetDialogFragment }.view, home.getString(R.string.problem_reason_diner_unavailable))
        val photos = screen(home, DropoffPhotosFragment::class.java)
        runUntil { home.getString(R.string.contact_free_delivery_unresponsive_diner_header_text) in composeTexts(photos.view) }
        Launcher.backKey(home)
        fun exit() = photos.childFragmentManager.findFragmentByTag(DropoffPhotosFragment.EXIT_TAKE_PHOTO_DIALOG_TAG) as CookbookSimpleDialog?
        runUntil { exit()?.negativeButton?.isShown == true }
        assertTrue(photos.isResumed)
        Launcher.touch(exit()!!.negativeButton)
        screen(home, DropoffTaskDetailsFragment::class.java)
    }

    @Test
    fun `a PIN whose check the network fails while the code entry waits for the customer shows the error banner and keeps the waiting timer`() {
        // the customer could not be reached: the waiting timer runs for the delivery
        runBlocking { Launcher.component.unresponsiveDinerDataStore().setDeliveryCodeUnresponsiveEndTime("d-505", System.currentTimeMillis() + 10 * 60_000) }
        val home = dropoffDetails()
        tap(screen(home, DropoffTaskDetailsFragment::class.java).view, home.getString(R.string.dropoff_details_enter_delivery_code))
        tap(screen(home, DeliveryCodeInfoFragment::class.java).view, "gotItButton")
        tap(screen(home, DeliveryCodeContactFragment::class.java).view, "enterDeliveryCodeButton")
        val entry = screen(home, DeliveryCodeEntryFragment::class.java).view
        fun shows(tag: String) = Launcher.nodes(entry).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        runCatching { runUntil { shows("timerText") } }.onFailure { throw AssertionError(composeTexts(entry).toString(), it) }
        // the network is lost: the stand-in stops answering
        ReflectionHelpers.callInstanceMethod<Any?>(backend, "after")
        enterPin(entry, "47")
        runCatching { runUntil { shows("networkErrorBanner") } }.onFailure { throw AssertionError(composeTexts(entry).toString(), it) }
        assertTrue(composeTexts(entry).toString(), shows("timerText"))
    }

    @Test
    fun `a delivery code's waiting timer, stored as the app stopped, runs out once the app starts again, and opens the code entry`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        // the courier started the timer on the contact screen, and the app stopped before it ran out: it runs out once
        // the app has started again (the launcher takes some 20 s here)
        val end = System.currentTimeMillis() + 40_000
        runBlocking { Launcher.component.unresponsiveDinerDataStore().setDeliveryCodeUnresponsiveEndTime("d-505", end) }
        val home = Launcher.launch(HomeActivity::class.java)
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        screen(home, DeliveryCodeEntryFragment::class.java)
    }

    /** The words the screen's Compose views show drawn, each with a size and inside the window. */
    private fun shownWords(screen: View?): List<String> = Launcher.nodes(screen).filter { node ->
        val at = node.boundsInWindow
        at.width > 0 && at.height > 0 && at.left >= 0 && at.top >= 0 && at.right <= screen!!.rootView.width && at.bottom <= screen.rootView.height
    }.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `at phone size the delivery code's buttons show their words, and a finger on the contact screen's problem, can't contact customer, starts the waiting timer on the code entry`() {
        val home = dropoffDetails()
        tap(screen(home, DropoffTaskDetailsFragment::class.java).view, home.getString(R.string.dropoff_details_enter_delivery_code))
        val gotIt = home.getString(R.string.got_it)
        val info = screen(home, DeliveryCodeInfoFragment::class.java).view
        runCatching { runUntil { gotIt in shownWords(info) } }.onFailure { throw AssertionError(shownWords(info).toString(), it) }
        touchText(info, gotIt)
        val contact = screen(home, DeliveryCodeContactFragment::class.java)
        val problem = home.getString(R.string.there_is_a_problem)
        val words = listOf(R.string.delivery_code_contact_enter_delivery_code, R.string.delivery_code_contact_text, R.string.delivery_code_contact_call).map(home::getString) + problem
        runCatching { runUntil { shownWords(contact.view).containsAll(words) } }.onFailure { throw AssertionError(shownWords(contact.view).toString(), it) }
        touchText(contact.view, problem)
        runUntil { contact.childFragmentManager.fragments.any { it is TAPBottomSheetDialogFragment && it.view != null } }
        tap(contact.childFragmentManager.fragments.first { it is TAPBottomSheetDialogFragment }.view, home.getString(R.string.delivery_code_contact_tap_cant_contact_customer))
        // the timer's end time is stored on an IO thread, in a file, and the code entry shows the timer once it reads
        // it there: the test waits for the store to hold it, however long a loaded machine's disk takes
        runBlocking { Launcher.component.unresponsiveDinerDataStore().getDeliveryCodeUnresponsiveEndTimeFlow.first { "d-505" in it } }
        // the code entry counts down the time left to wait for the customer
        val entry = screen(home, DeliveryCodeEntryFragment::class.java).view
        runCatching { runUntil { Launcher.nodes(entry).any { it.config.getOrNull(SemanticsProperties.TestTag) == "timerText" } } }
            .onFailure { throw AssertionError(composeTexts(entry).toString(), it) }
        assertTrue(composeTexts(entry).any { it.startsWith(home.getString(R.string.delivery_code_entry_unresponsive_wait_for)) })
        // the customer can't find the code: its help's button reads Got it and leads back to the entry
        touchText(entry, "cantFindCode")
        val help = screen(home, DeliveryCodeCantFindCodeFragment::class.java).view
        runCatching { runUntil { gotIt in shownWords(help) } }.onFailure { throw AssertionError(shownWords(help).toString(), it) }
        touchText(help, gotIt)
        screen(home, DeliveryCodeEntryFragment::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `at phone size the diner's long name, and his two-line address below it, read whole beside the call icon, not under it`() {
        val details = screen(dropoffDetails("Cornelius W.", R.string.dropoff_details_check_id), DropoffTaskDetailsFragment::class.java).view
        fun node(tag: String) = Launcher.unmerged(details).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val layouts = mutableListOf<TextLayoutResult>()
        node("name").config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertFalse(layouts.first().hasVisualOverflow)
        assertFalse(node("name").boundsInWindow.overlaps(node("phoneIcon").boundsInWindow))
        val address = node("address").boundsInWindow
        assertTrue("$address", address.left == node("name").boundsInWindow.left && address.right <= node("phoneIcon").boundsInWindow.left)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `at phone size an Amazon Key drop-off's unlock, by finger, opens an access session on the stand-in, whose success the unlock screen shows, and its Continue the drop-off details again`() =
        located("Grace K.", R.string.dropoff_details_unlock_with_amazon_key) { home ->
            val details = screen(home, DropoffTaskDetailsFragment::class.java).view
            // the unlock button stands beside the navigate button, not over it
            fun bounds(tag: String) = Launcher.nodes(details).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInWindow
            assertFalse(bounds("navigateButton").overlaps(bounds("amazonKeyButton")))
            touchText(details, "amazonKeyButton")
            // the first time, Amazon Key's introduction comes before the unlock screen
            val intro = screen(home, AmazonKeyInterstitialFragment::class.java).view
            runCatching { runUntil { home.getString(R.string.continue_btn) in shownWords(intro) } }.onFailure { throw AssertionError(shownWords(intro).toString(), it) }
            touchText(intro, home.getString(R.string.continue_btn))
            val unlock = screen(home, AmazonKeyUnlockFragment::class.java).view
            runCatching { runUntil { home.getString(R.string.amazon_key_unlock_unlock) in shownWords(unlock) } }.onFailure { throw AssertionError(shownWords(unlock).toString(), it) }
            val log = File("target/backend/backend.log")
            val before = log.readText().length
            touchText(unlock, home.getString(R.string.amazon_key_unlock_unlock))
            // no unlock push comes here: the screen asks the session's status once it has waited for one
            val unlocked = Regex("POST /deliverymobilegateway/amazonkey/unlock -> 200[\\s\\S]*GET /deliverymobilegateway/amazonkey/unlock/\\S+/status -> 200")
            runCatching { runUntil { unlocked.containsMatchIn(log.readText().substring(before)) } }
                .onFailure { throw AssertionError(log.readText().substring(before), it) }
            val success = listOf(R.string.amazon_key_unlock_success, R.string.amazon_key_unlock_success_info, R.string.continue_btn).map(home::getString)
            runCatching { runUntil { shownWords(unlock).containsAll(success) } }.onFailure { throw AssertionError(shownWords(unlock).toString(), it) }
            // Continue leaves the unlock for the drop-off details, not for the introduction again
            touchText(unlock, home.getString(R.string.continue_btn))
            runCatching { screen(home, DropoffTaskDetailsFragment::class.java) }.onFailure { throw AssertionError("${Launcher.shown(home)}", it) }
        }

    /** Drawn as a device draws, so that the signature pad records what the finger draws; at phone size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `an alcohol drop-off asks for the ID check and then the signature, each done once its own screen is`() {
        val home = dropoffDetails("Cornelius W.", R.string.dropoff_details_check_id)
        fun details() = screen(home, DropoffTaskDetailsFragment::class.java).view
        val checkId = home.getString(R.string.dropoff_details_check_id)
        val signature = home.getString(R.string.dropoff_details_get_signature)
        val log = File("target/backend/backend.log")
        val before = log.readText().length

        // the ID check: its screen opens the scanner, which reads the diner's ID as of age, and the stand-in gets her identity
        shadowOf(Launcher.app).grantPermissions(Manifest.permission.CAMERA)
        tap(details(), checkId)
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(AlcoholDeliveryActivity::class.java.name, opened.intent.component?.className)
        val check = Robolectric.buildActivity(AlcoholDeliveryActivity::class.java, opened.intent).setup().get()
        runUntil { check.supportFragmentManager.findFragmentByTag("AlcoholIntroFragment")?.view != null }
        // no spinner turns while nothing loads
        Launcher.frames()
        assertFalse(check.findViewById<View>(R.id.spinner).isShown)
        tap(check.supportFragmentManager.findFragmentByTag("AlcoholIntroFragment")!!.view, check.getString(R.string.alcohol_intro_cta_button_txt))
        runUntil { shadowOf(check).peekNextStartedActivityForResult() != null }
        val scanner = shadowOf(check).nextStartedActivityForResult.intent
        assertEquals(BarcodeXScanningActivity::class.java.name, scanner.component?.className)
        shadowOf(check).receiveResult(scanner, ScanResult.CUSTOMER_OF_AGE.ordinal,
            Intent().putExtra(BarcodeXScanningActivity.EXTRA_SCAN_DATA, ScanDetails(ScanResult.CUSTOMER_OF_AGE, "1990-04-12", "ANSI 636014")))
        runUntil { check.supportFragmentManager.findFragmentByTag("AlcoholSuccessFragment")?.view != null }
        assertTrue(log.readText().substring(before), "POST /deliverymobilegateway/deliveries/d-503/dinerIdentity -> 200" in log.readText().substring(before))
        val success = check.supportFragmentManager.findFragmentByTag("AlcoholSuccessFragment")!!.requireView()
        // the success screen fills the window below the toolbar, and reads down from its image, header and body to its
        // DONE, each whole in the window
        val windowOf = { view: View -> IntArray(2).also(view::getLocationInWindow).let { listOf(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        assertEquals(listOf(0, windowOf(check.findViewById(R.id.toolbar))[3], check.window.decorView.width, windowOf(check.findViewById(android.R.id.content))[3]), windowOf(success))
        val order = listOf(R.id.image, R.id.header, R.id.body, R.id.button).map { success.findViewById<View>(it) }
        assertTrue(order.zipWithNext().all { (above, below) -> above.height > 0 && above.bottom <= below.top } &&
            order.last().let { it.height > 0 && IntArray(2).also(it::getLocationInWindow)[1] + it.height <= check.window.decorView.height })
        Launcher.touch(order.last())
        runUntil { check.isFinishing }
        shadowOf(home).receiveResult(opened.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)

        // back on the details the ID check is done, and the signature still asks to be taken
        runCatching { runUntil { Launcher.tappable(details(), checkId) == null && Launcher.tappable(details(), signature) != null } }
            .onFailure { throw AssertionError(composeTexts(details()).toString(), it) }

        // the diner signs with a finger on the signature's screen, which the stand-in receives
        tap(details(), signature)
        val signing = screen(home, AlcoholSignatureFragment::class.java).view
        runUntil { Launcher.nodes(signing).any { it.config.getOrNull(SemanticsProperties.TestTag) == "signatureCanvas" } }
        val pad = Launcher.nodes(signing).first { it.config.getOrNull(SemanticsProperties.TestTag) == "signatureCanvas" }.boundsInWindow
        val root = home.window.decorView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = root.dispatchTouchEvent(
            MotionEvent.obtain(start, start + 16L * step, action, pad.left + pad.width * (step + 2) / 24, pad.top + pad.height * (2 + step % 3) / 6, 0))
        // the window draws a frame after each move, as a device's does: the pad records the stroke as it is drawn
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..19) {
            touch(MotionEvent.ACTION_MOVE, step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(Canvas(frame))
        }
        touch(MotionEvent.ACTION_UP, 20)
        tap(signing, "signatureButton")
        runCatching { runUntil { "POST /deliverymobilegateway/delivery/d-503/alcohol/signature -> 200" in log.readText().substring(before) } }
            .onFailure { throw AssertionError(log.readText().substring(before), it) }

        // back on the details both steps are done
        runCatching { runUntil { Launcher.shown(home) is DropoffTaskDetailsFragment && Launcher.tappable(details(), signature) == null } }
            .onFailure { throw AssertionError(composeTexts(details()).toString(), it) }
        assertTrue(composeTexts(details()).containsAll(listOf(checkId, signature)))
    }

    @Test
    fun `the ID check's scanner, whose camera can't be bound, hands the check an unreadable ID, and the check says so`() {
        val home = dropoffDetails("Cornelius W.", R.string.dropoff_details_check_id)
        shadowOf(Launcher.app).grantPermissions(Manifest.permission.CAMERA)
        tap(screen(home, DropoffTaskDetailsFragment::class.java).view, home.getString(R.string.dropoff_details_check_id))
        val check = Robolectric.buildActivity(AlcoholDeliveryActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        runUntil { check.supportFragmentManager.findFragmentByTag("AlcoholIntroFragment")?.view != null }
        tap(check.supportFragmentManager.findFragmentByTag("AlcoholIntroFragment")!!.view, check.getString(R.string.alcohol_intro_cta_button_txt))
        runUntil { shadowOf(check).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(check).nextStartedActivityForResult.intent
        // the host's device has no camera: the scanner's binding fails, and it ends the scan at once
        val scanner = Robolectric.buildActivity(BarcodeXScanningActivity::class.java, opened).setup().get()
        runUntil { scanner.isFinishing }
        assertEquals(ScanResult.COULD_NOT_DETERMINE_AGE.ordinal, shadowOf(scanner).resultCode)
        shadowOf(check).receiveResult(opened, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        runUntil { check.supportFragmentManager.findFragmentByTag(AlcoholDeliveryActivity.DIALOG_COULD_NOT_DETERMINE_AGE) != null }
    }
}
