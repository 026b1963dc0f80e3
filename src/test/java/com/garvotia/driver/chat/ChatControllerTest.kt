package com.garvotia.driver.chat

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garvotia.api.driver.DriverApi
import com.garvotia.api.driver.models.request.ChatRoutingRequest
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.services.domain.driver.DriverService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class ChatControllerTest {

    // the current pickup is a large order, whose closed restaurant goes to chat
    @get:Rule
    val backend = BackendRule { it.getAsJsonObject("tasks").getAsJsonObject("deliveries").getAsJsonObject("d-501").addProperty("large_order", true) }

    @Test
    fun `chat asked for at a closed restaurant sends the delivery's order number and id with its routing request`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        // the current pickup's details (d-501, order 4821)
        Launcher.runUntil { home.findViewById<View>(R.id.moreDetailsButton)?.isShown == true && "Saffron Kitchen" in Launcher.texts(home.window.decorView) }
        home.findViewById<View>(R.id.moreDetailsButton).performClick()
        val details = Launcher.screen(home, PickupTaskDetailsFragment::class.java)
        // the routing request, as the chat controller's driver service sends it to the stand-in
        var sent: ChatRoutingRequest? = null
        val service = ChatController::class.java.getDeclaredField("driverService").apply { isAccessible = true }.get(details.chatController)
        val api = DriverService::class.java.getDeclaredField("driverApi").apply { isAccessible = true }
        val real = api.get(service) as DriverApi
        api.set(service, Proxy.newProxyInstance(DriverApi::class.java.classLoader, arrayOf(DriverApi::class.java)) { _, method, args ->
            if (method.name == "chatRoutingRequest") sent = args[0] as ChatRoutingRequest
            method.invoke(real, *args.orEmpty())
        })
        // arrived at the restaurant, the problem sheet's "restaurant closed" (on the got-order screen, if the arrival opens
        // it), then the dialog's chat button
        Launcher.runUntil { Launcher.tappable(details.view, "markArrivedButton") != null }
        Launcher.tapText(details.view, "markArrivedButton")
        Launcher.runUntil { Launcher.shown(home) is GotOrderFragment || Launcher.tappable(details.view, "markArrivedButton") == null }
        val screen = Launcher.shown(home)!!
        Launcher.runUntil { Launcher.tappable(screen.view, "tapButton") != null }
        Launcher.tapText(screen.view, "tapButton")
        Launcher.runUntil { screen.childFragmentManager.fragments.any { it is TAPBottomSheetDialogFragment && it.view != null } }
        Launcher.tapText(screen.childFragmentManager.fragments.first { it is TAPBottomSheetDialogFragment }.view, home.getString(R.string.problem_reason_restaurant_closed))
        Launcher.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        Launcher.touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        Launcher.runUntil { sent != null }
        assertEquals("4821" to "d-501", sent!!.customFields["order number"] to sent!!.customFields["delivery id"])
    }
}
