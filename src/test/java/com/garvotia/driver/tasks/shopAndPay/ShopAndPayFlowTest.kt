package com.garvotia.driver.tasks.shopAndPay

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.repos.delivery.impl.DeliveryRepository
import com.garvotia.data.repos.shopAndPay.impl.ShopAndPayRepository
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsIntents
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptFragment
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.util.TaskModeler
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A lifecycle owner for the models, in the app's theme. */
class SnpHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/** The seeded shop-and-pay task (delivery d-502, order om-3301) of the backend stand-in, in the activities that open it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ShopAndPayFlowTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl
    private val snpRepo get() = component.iShopAndPayRepository()
    private val home by lazy { DaggerGHComponent.HomeActivitySubcomponentImpl(component, null) }

    class RecordingView<S : MviState>(override val stateType: KClass<S>) : MviView<S> {
        val rendered = mutableListOf<S>()
        override fun render(state: S) { rendered += state }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsOwner.texts() = getAllSemanticsNodes(true).flatMap { it.texts() }

    /** Taps the node that shows the text or carries the test tag. */
    private fun SemanticsOwner.click(text: String) {
        getAllSemanticsNodes(true).first { (text in it.texts() || it.config.getOrNull(SemanticsProperties.TestTag) == text) &&
            SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        frames()
    }

    /** Runs the main looper for a few frames: a screen's endless animation would keep idle() from ever returning. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    private fun signIn() = runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }

    /** The courier's profile, which the home and deliveries screens check as they resume (as the sign-in screen loads it). */
    private fun syncProfile() {
        var synced = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { synced = true }
            override fun onFailure(e: Throwable) = throw e
        })
        settle { synced }
    }

    /**
     * The seeded courier's home screen, where the task is opened as the home map does for its tapped pickup marker: the
     * order loading screen loads the order from the stand-in and leads on to the pickup task details.
     */
    private fun openFromHome(): NavHostFragment {
        signIn()
        component.tasksService().syncActiveTasks()
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById(DELIVERY) } != null }
        syncProfile()
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // the courier leaves the address reminder the home screen opens first for this profile
        host.navController.popBackStack(R.id.navigation_home, false)
        frames()
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).taskNavigationControllerV2
            .handleNextTaskDetailsTransaction(host.requireActivity(), TaskNavigationData("SHOP_AND_PAY", DELIVERY, "o-902", "PICKUP"))
        settle { host.navController.currentDestination?.id == R.id.navigation_pickup_task_details }
        assertTrue(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) } != null)
        return host
    }

    /**
     * The screen the nav host shows, open, and what it shows (a Compose screen's semantics or its views' texts). Compose
     * lays out as it draws, which Robolectric does not: its root is laid out here, as Compose's test rule does.
     */
    private fun NavHostFragment.shown(): Pair<Fragment, List<String>> {
        frames()
        val screen = childFragmentManager.primaryNavigationFragment!!
        assertTrue(screen.toString(), screen.isResumed && screen.view != null)
        fun texts(v: View): List<String> = when (v) {
            is ViewRootForTest -> v.run { measureAndLayoutForTest(); semanticsOwner.texts() }
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return screen to texts(screen.requireView())
    }

    private fun NavHostFragment.semantics(): SemanticsOwner {
        frames()
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(shown().first.requireView())!!.run { measureAndLayoutForTest(); semanticsOwner }
    }

    /** The shopping list, opened as the pickup task details open it, once it shows the item. */
    private fun NavHostFragment.openList(showing: String): SNPShoppingListFragment {
        navController.navigate(R.id.action_show_shopping_list, SNPShoppingListFragment.getArguments(DELIVERY))
        settle { showing in shown().second }
        return shown().first as SNPShoppingListFragment
    }

    /** An item's details, tapped from the shopping list. */
    private fun NavHostFragment.openItem(name: String): SNPItemDetailsFragment {
        openList(name)
        semantics().click(name)
        // once it shows the item: the model drops intents that come before the item has loaded
        settle { navController.currentDestination?.id == R.id.navigation_snp_item_details && name in shown().second }
        return shown().first as SNPItemDetailsFragment
    }

    /** Confirms the dialog that the screen shows last, as its positive button does. */
    private fun Fragment.confirmDialog() {
        settle { childFragmentManager.fragments.isNotEmpty() }
        (this as CookbookSimpleDialog.DialogListener).onPositiveClicked(null, childFragmentManager.fragments.last().tag)
        frames()
    }

    @Test
    fun `the seeded task opens from the home screen to its pickup details, and its shopping list shows the order's items`() {
        val host = openFromHome()
        host.shown()
        val list = host.openList("Eggs, dozen")
        // the first items show; the list holds all four, in the order's order
        assertTrue(host.shown().second.containsAll(listOf("Whole milk, 1 gal", "Eggs, dozen")))
        assertEquals(listOf("Whole milk, 1 gal", "Eggs, dozen", "Bananas", "Sourdough loaf"), list.mutableUiState.value.inProgressItems.map { it.itemName })
    }

    @Test
    fun `an item scanned and found, and one marked unavailable, reach the stored order and the stand-in`() {
        val host = openFromHome()
        host.openItem("Whole milk, 1 gal").apply {
            // the barcode scanner's result, then the quantity picker's choice
            parentFragmentManager.setFragmentResult("barcode_scanner_request", bundleOf("found_gtin" to "041303001011", "scanner_result" to "BARCODE_SCANNED"))
            frames()
            onQuantitySelected(1)
        }
        fun states(order: ShopAndPayOrder?) = order!!.items.associate { it.id to it.itemState }
        settle { states(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) })["si-1"] == "FOUND" }
        host.navController.popBackStack()
        host.openItem("Eggs, dozen").apply {
            // the diner did not answer: the item is marked refunded
            publishIntent(SNPItemDetailsIntents.OnRefundItemIntent)
            confirmDialog()
        }
        settle { states(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) })["si-2"] == "REMOVED" }

        val stored = states(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) })
        assertEquals(mapOf("si-1" to "FOUND", "si-2" to "REMOVED", "si-3" to "IN_PROGRESS", "si-4" to "IN_PROGRESS"), stored)
        assertEquals(stored, states(runBlocking { component.shopAndPayService().fetchShopAndPayOrder(DELIVERY, ORDER) }))
    }

    @Test
    fun `the checkout steps run, screen by screen, to the receipt upload, whose photo marks the task picked up`() {
        val host = openFromHome()
        host.navController.navigate(R.id.navigation_snp_checkout_steps, SNPCheckoutStepsFragment.getArguments(DELIVERY, ORDER))
        // each screen's button leads to the next by its action
        listOf(host.getString(R.string.snp_begin_checkout) to R.id.navigation_snp_scan_1_item,
            "actionButton" to R.id.navigation_snp_use_hand_scanner,
            host.getString(R.string.snp_use_hand_scanner_cta) to R.id.navigation_snp_self_checkout_scan_qr_code,
            "actionButton" to R.id.navigation_snp_scan_remaining_items).forEach { (button, next) ->
            host.semantics().click(button)
            settle { host.navController.currentDestination?.id == next }
        }
        // finished scanning: the courier confirms the payment, whose mark the stand-in takes
        host.semantics().click(host.getString(R.string.snp_scan_finished_scanning))
        host.shown().first.confirmDialog()
        settle { host.navController.currentDestination?.id == R.id.navigation_snp_upload_receipt }

        // the receipt's photo, as the camera hands it back, is sent and the task is marked picked up
        val photo = File(host.requireContext().cacheDir, "receipt.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        val receipt = host.shown().first as SNPUploadReceiptFragment
        settle { receipt.model.orderMerchantId != null }
        receipt.model.publish(SNPUploadReceiptIntents.OnPhotoSelectedIntent(Uri.fromFile(photo), Uri.fromFile(photo)))
        receipt.model.publish(SNPUploadReceiptIntents.OnActionButtonTappedIntent)
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById(DELIVERY) }?.status == "PICKED_UP" }
    }

    /**
     * The stand-in's active tasks, stored in the provider-backed store that the older screens read their delivery from (the
     * legacy task sync stores them so).
     */
    private fun storeTasks() {
        signIn()
        val tasks = TaskModeler.model(runBlocking { component.tasksService().fetchActiveTasks() }, false)
        DeliveryRepository.sync(host(), tasks.deliveries, tasks.backlog, tasks.offers)
    }

    @Test
    fun `on the older pickup screen an abandoned receipt upload outranks the delivery's status and resumes as the active step`() {
        signIn()
        ShopAndPayRepository.insert(host(), runBlocking { component.shopAndPayService().fetchShopAndPayOrder(DELIVERY, ORDER) }!!)
        ShopAndPayRepository.updateTransientState(host(), ORDER, ShopAndPayOrder.TransientOrderStates.UPLOAD_RECEIPT_ABANDONED.name)
        storeTasks()
        val model = DaggerGHComponent.ShopAndPayPickupTaskDetailsFragmentSubcomponentImpl(component, home, null).shopAndPayPickupTaskDetailsModel()
        val view = RecordingView(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)
        model.provideContext(host())
        model.register(view)
        model.publish(ShopAndPayPickupTaskDetailsIntents.InitializePickupTaskDetailsIntent(DELIVERY))
        settle { view.rendered.lastOrNull()?.data != null }
        assertEquals(host().getString(R.string.snp_button_action_upload_receipt), view.rendered.last().data!!.actionButtonText)

        model.publish(ShopAndPayPickupTaskDetailsIntents.OnActionButtonTappedIntent)
        assertEquals(ShopAndPayPickupTaskDetailsStates.NavAction.UPLOAD_RECEIPT, view.rendered.last().navAction?.peek())
        settle { ShopAndPayRepository.fetchById(host(), ORDER)?.transientOrderState == ShopAndPayOrder.TransientOrderStates.UPLOAD_RECEIPT.name }
    }

    @Test
    fun `the older pickup screen opens by its action in the legacy deliveries screen, refetches the missing order and shows the task`() {
        storeTasks()
        syncProfile()
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.action_shop_and_pay_pickup_details, ShopAndPayPickupTaskDetailsFragment.getArguments(DELIVERY))
        settle { "Fulton Market Grocer" in host.shown().second }
        assertTrue(host.shown().second.containsAll(listOf("Carts by the north entrance", host.getString(R.string.snp_details_item_count_label, 4, 9))))
        // leaving it dismisses the host's error banner
        host.navController.navigate(R.id.action_shop_and_pay_upload_receipt, ShopAndPayUploadReceiptFragment.getArguments(DELIVERY))
        host.shown()
    }

    private fun host() = Robolectric.buildActivity(SnpHost::class.java).setup().get()

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
        const val DELIVERY = "d-502"
        const val ORDER = "om-3301"
    }
}
