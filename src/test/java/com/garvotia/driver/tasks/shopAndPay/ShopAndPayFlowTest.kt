package com.garvotia.driver.tasks.shopAndPay

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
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
import com.garvotia.driver.tasks.TaskNavigationData
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsModel
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsScreen
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsStates
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsIntents
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsScreen
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsIntents
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListIntents
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListScreen
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingIntent
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptState
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.ComposeIntentListener
import com.garvotia.mvi.view.MviView
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.util.TaskModeler
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass
import dagger.android.HasAndroidInjector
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

/**
 * Stands in for HomeActivity, whose layout waits for the driver's data-binding mapper: the screens it hosts are injected
 * by its subcomponent, as HomeActivity's are.
 */
class SnpHomeHost : AppCompatActivity(), HasAndroidInjector {
    private val home by lazy { DaggerGHComponent.HomeActivitySubcomponentImpl(Injector.component as DaggerGHComponent.GHComponentImpl, null) }
    override fun androidInjector() = home.dispatchingAndroidInjectorOfObject()
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/** The seeded shop-and-pay task (delivery d-502, order om-3301) of the backend stand-in, through the app's own services. */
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

    /**
     * The seeded courier signs in, the app syncs its active tasks from the stand-in and the order loading screen's model
     * loads the shop-and-pay order, as the task list's route to a shop-and-pay task does.
     */
    private fun loadSeededOrder() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        component.tasksService().syncActiveTasks()
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById(DELIVERY) } != null }
        val loading = DaggerGHComponent.SNPOrderLoadingFragmentSubcomponentImpl(component, null, null).sNPOrderLoadingModel()
        loading.provideContext(host())
        loading.publish(SNPOrderLoadingIntent.InitIntent(DELIVERY, ORDER))
        settle { runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) } != null }
    }

    /** Shows a Compose screen in a host of its own, as its fragment's ComposeView does, and hands back what it shows. */
    private fun show(screen: @Composable () -> Unit): SemanticsOwner {
        val host = host()
        host.setContent(content = screen)
        shadowOf(Looper.getMainLooper()).idle()
        return ((host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsOwner.texts() = getAllSemanticsNodes(true).flatMap { it.texts() }

    private fun SemanticsOwner.click(text: String) {
        getAllSemanticsNodes(true).first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        frames()
    }

    private fun <I : MviIntent> listener(publish: (I) -> Unit): ComposeIntentListener<I> = object : ComposeIntentListener<I> {
        override fun publishIntent(intent: I) = publish(intent)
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

    @Test
    fun `the shopping list of the seeded shop-and-pay task lists its order's items`() {
        loadSeededOrder()
        val model = DaggerGHComponent.SNPShoppingListFragmentSubcomponentImpl(component, null, null).sNPShoppingListModel()
        val view = RecordingView(SNPShoppingListStates.ShoppingListState::class)
        model.provideContext(host())
        model.register(view)

        model.publish(SNPShoppingListIntents.OnResumeIntent(DELIVERY))
        settle { view.rendered.any { it.uiState.inProgressItems.isNotEmpty() } }

        assertEquals(listOf("Whole milk, 1 gal" to 1, "Eggs, dozen" to 1, "Bananas" to 6, "Sourdough loaf" to 1),
            view.rendered.last().uiState.inProgressItems.map { it.itemName to it.quantity })

        // the screen shows them; a tap on one opens its details
        val screen = show { SNPShoppingListScreen(mutableStateOf(view.rendered.last().uiState), listener(model::publish)) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Whole milk, 1 gal", "Eggs, dozen")))
        screen.click("Eggs, dozen")
        settle { view.rendered.last().navData != null }
        assertEquals(SNPShoppingListStates.NavAction.SHOW_ITEM_DETAILS to "si-2",
            view.rendered.last().navData!!.peek()!!.let { it.navAction to it.shopItemId })
    }

    @Test
    fun `an item scanned and found, and one marked unavailable, reach the stand-in and the stored order`() {
        loadSeededOrder()
        val view = RecordingView(SNPItemDetailsStates::class)
        fun itemDetails(shopItemId: String) = DaggerGHComponent.SNPItemDetailsFragmentSubcomponentImpl(component, null, null)
            .sNPItemDetailsModel().apply {
                provideContext(host())
                register(view)
                publish(SNPItemDetailsIntents.BindingIntent(shopItemId, DELIVERY))
                settle { shopItem != null }
            }
        itemDetails("si-1").apply {
            publish(SNPItemDetailsIntents.OnBarcodeCapturedIntent("041303001011", "BARCODE_SCANNED"))
            publish(SNPItemDetailsIntents.OnQuantitySelectedIntent(1))
        }
        itemDetails("si-2").apply {
            publish(SNPItemDetailsIntents.OnRefundItemIntent)
            publish(SNPItemDetailsIntents.OnConfirmRemoveItemDialogContinueIntent)
        }
        fun states(order: com.garvotia.data.entities.ShopAndPayOrder?) = order!!.items.associate { it.id to it.itemState }
        settle { states(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) })["si-2"] == "REMOVED" }

        val stored = states(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) })
        assertEquals(mapOf("si-1" to "FOUND", "si-2" to "REMOVED", "si-3" to "IN_PROGRESS", "si-4" to "IN_PROGRESS"), stored)
        assertEquals(stored, states(runBlocking { component.shopAndPayService().fetchShopAndPayOrder(DELIVERY, ORDER) }))
    }

    @Test
    fun `the checkout steps lead to the receipt upload, the payment mark and the receipt reach the stand-in, which takes no payment`() {
        // the actions each checkout screen takes, in the order the screens take them
        val graph = NavInflater(host(), NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this)); addNavigator(Fragments()); addNavigator(Dialogs())
        }).inflate(R.navigation.main_graph)
        val steps = listOf(R.id.action_snp_scan_1_item, R.id.action_snp_use_hand_scanner, R.id.action_snp_self_checkout_scan_qr_code,
            R.id.action_snp_scan_remaining_items, R.id.action_snp_upload_receipt)
        val screens = steps.runningFold(R.id.navigation_snp_checkout_steps) { from, action -> graph.find(from)!!.getAction(action)!!.destinationId }
        assertEquals(R.id.navigation_snp_upload_receipt, screens.last())

        // the first screen's button begins the checkout
        val stepsModel = DaggerGHComponent.SNPCheckoutStepsFragmentSubcomponentImpl(component, null, null).sNPCheckoutStepsModel()
        val stepsView = RecordingView(SNPCheckoutStepsStates.SNPCheckoutStepsState::class)
        stepsModel.register(stepsView)
        show { SNPCheckoutStepsScreen(listener(stepsModel::publish)) }.click(host().getString(R.string.snp_begin_checkout))
        assertEquals(SNPCheckoutStepsStates.NavAction.SHOW_SCAN_1_ITEM, stepsView.rendered.last().navAction)

        // the last scan screen, once scanning is finished and the dialog's "got it" tapped, marks the order paid; the
        // stand-in answers payment calls 503, which the screen shows as a server error (a call that never reached it would
        // be a network error)
        loadSeededOrder()
        val model = DaggerGHComponent.SNPScanRemainingItemsFragmentSubcomponentImpl(component, null, null).sNPScanRemainingItemsModel()
        val view = RecordingView(SNPScanRemainingItemsStates.SNPScanRemainingItemsState::class)
        model.register(view)
        model.publish(SNPScanRemainingItemsIntents.InitIntent(DELIVERY, ORDER))
        show { SNPScanRemainingItemsScreen(mutableStateOf(SNPScanRemainingItemsStates.SNPScanRemainingItemsUiState()), listener(model::publish)) }
            .click(host().getString(R.string.snp_scan_finished_scanning))
        assertEquals(SNPScanRemainingItemsStates.NavAction.SHOW_FINALIZE_PAYMENT_DIALOG, view.rendered.last().navData?.peek()?.navAction)
        model.publish(SNPScanRemainingItemsIntents.OnGotItTappedIntent)
        settle { view.rendered.last().navData?.peek()?.navAction != SNPScanRemainingItemsStates.NavAction.SHOW_FINALIZE_PAYMENT_DIALOG
            && view.rendered.last().navData != null }

        assertEquals(SNPScanRemainingItemsStates.NavAction.PAYMENT_STATUS_UPDATE_SERVER_ERROR, view.rendered.last().navData?.peek()?.navAction)

        // the receipt screen sends the photo of the receipt to the stand-in, and the task is marked picked up
        val photo = File(host().cacheDir, "receipt.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        val receipt = DaggerGHComponent.SNPUploadReceiptFragmentSubcomponentImpl(component, home, null).sNPUploadReceiptModel()
        receipt.provideContext(host())
        receipt.register(RecordingView(SNPUploadReceiptState::class))
        receipt.publish(SNPUploadReceiptIntents.InitializeUploadReceiptIntent(DELIVERY))
        settle { receipt.orderMerchantId != null }
        receipt.publish(SNPUploadReceiptIntents.OnPhotoSelectedIntent(Uri.fromFile(photo), Uri.fromFile(photo)))
        receipt.publish(SNPUploadReceiptIntents.OnActionButtonTappedIntent)
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById(DELIVERY) }?.status == "PICKED_UP" }
    }

    /**
     * The stand-in's active tasks, stored in the provider-backed store that the older screens read their delivery from (the
     * legacy task sync stores them so).
     */
    private fun storeTasks() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        val tasks = TaskModeler.model(runBlocking { component.tasksService().fetchActiveTasks() }, false)
        DeliveryRepository.sync(host(), tasks.deliveries, tasks.backlog, tasks.offers)
    }

    /** The older pickup screen's model on the seeded task, whose delivery it reads from the provider-backed store. */
    private fun olderPickupScreen(): Pair<ShopAndPayPickupTaskDetailsModel, RecordingView<ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState>> {
        storeTasks()
        val model = DaggerGHComponent.ShopAndPayPickupTaskDetailsFragmentSubcomponentImpl(component, home, null).shopAndPayPickupTaskDetailsModel()
        val view = RecordingView(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)
        model.provideContext(host())
        model.register(view)
        model.publish(ShopAndPayPickupTaskDetailsIntents.InitializePickupTaskDetailsIntent(DELIVERY))
        settle { view.rendered.lastOrNull()?.data != null }
        return model to view
    }

    @Test
    fun `on the older pickup screen an abandoned receipt upload outranks the delivery's status and resumes as the active step`() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        ShopAndPayRepository.insert(host(), runBlocking { component.shopAndPayService().fetchShopAndPayOrder(DELIVERY, ORDER) }!!)
        ShopAndPayRepository.updateTransientState(host(), ORDER, ShopAndPayOrder.TransientOrderStates.UPLOAD_RECEIPT_ABANDONED.name)
        val (model, view) = olderPickupScreen()
        assertEquals(host().getString(R.string.snp_button_action_upload_receipt), view.rendered.last().data!!.actionButtonText)

        model.publish(ShopAndPayPickupTaskDetailsIntents.OnActionButtonTappedIntent)
        assertEquals(ShopAndPayPickupTaskDetailsStates.NavAction.UPLOAD_RECEIPT, view.rendered.last().navAction?.peek())
        settle { ShopAndPayRepository.fetchById(host(), ORDER)?.transientOrderState == ShopAndPayOrder.TransientOrderStates.UPLOAD_RECEIPT.name }
    }

    /** HomeActivity as it opens for the signed-in courier, and its nav host. */
    private fun homeNav(): NavHostFragment = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    /** The screen the nav host shows, open, and its texts (a Compose screen's or its views'). */
    private fun NavHostFragment.shown(): Pair<Fragment, List<String>> {
        frames()
        val screen = childFragmentManager.primaryNavigationFragment!!
        assertTrue(screen.toString(), screen.isResumed && screen.view != null)
        fun texts(v: View): List<String> = when (v) {
            is ViewRootForTest -> v.semanticsOwner.texts()
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return screen to texts(screen.requireView())
    }

    @Test
    fun `the seeded task opens from the home screen, through the order loading screen, which loads its order, to its pickup details`() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        component.tasksService().syncActiveTasks()
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById(DELIVERY) } != null }
        // the courier's profile, which the home screen checks as it resumes (as the sign-in screen loads it)
        var synced = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { synced = true }
            override fun onFailure(e: Throwable) = throw e
        })
        settle { synced }
        val host = homeNav()
        // the courier leaves the address reminder the home screen opens first for this profile
        host.navController.popBackStack(R.id.navigation_home, false)
        frames()
        // what the home map does for the task's tapped pickup marker
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).taskNavigationControllerV2
            .handleNextTaskDetailsTransaction(host.requireActivity(), TaskNavigationData("SHOP_AND_PAY", DELIVERY, "o-902", "PICKUP"))
        settle { host.navController.currentDestination?.id == R.id.navigation_pickup_task_details }
        host.shown()
        assertTrue(runBlocking { snpRepo.fetchShopAndPayOrderById(ORDER) } != null)
    }

    @Test
    fun `the older pickup screen, opened by its action, refetches the missing order and shows the task with the pickup's instructions`() {
        storeTasks()
        val host = homeNav()
        host.navController.navigate(R.id.action_shop_and_pay_pickup_details, ShopAndPayPickupTaskDetailsFragment.getArguments(DELIVERY))
        settle { "Fulton Market Grocer" in host.shown().second }
        assertTrue(host.shown().second.containsAll(listOf("Carts by the north entrance", host.getString(R.string.snp_details_item_count_label, 4, 9))))
    }

    @Test
    fun `the checkout and shopping screens open under the home activity's injector, the first leading on through the graph`() {
        loadSeededOrder()
        val host = Robolectric.buildActivity(SnpHomeHost::class.java).setup().get()
        val nav = NavController(host).apply {
            navigatorProvider.addNavigator(Fragments()); navigatorProvider.addNavigator(Dialogs())
            setGraph(R.navigation.main_graph)
        }
        Navigation.setViewNavController(host.findViewById(android.R.id.content), nav)
        /** Opens the fragment of the destination the controller stands on, as the nav host would. */
        fun opened(): Fragment {
            val destination = nav.currentDestination as FragmentNavigator.Destination
            val fragment = host.supportFragmentManager.fragmentFactory.instantiate(host.classLoader, destination.className)
            fragment.arguments = nav.currentBackStackEntry!!.arguments
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            assertTrue(destination.className, fragment.isResumed && fragment.view != null)
            return fragment
        }
        val ids = SNPCheckoutStepsFragment.getArguments(DELIVERY, ORDER)

        // the first checkout screen's button leads, by its action, to the next one
        nav.navigate(R.id.navigation_snp_checkout_steps, ids)
        val steps = opened()
        frames()
        ((steps.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.click(host.getString(R.string.snp_begin_checkout))
        assertEquals(R.id.navigation_snp_scan_1_item, nav.currentDestination?.id)

        listOf(R.id.navigation_snp_scan_1_item, R.id.navigation_snp_use_hand_scanner, R.id.navigation_snp_self_checkout_scan_qr_code,
            R.id.navigation_snp_scan_remaining_items, R.id.navigation_snp_upload_receipt, R.id.navigation_snp_select_checkout,
            R.id.navigation_snp_cashier_checkout_scan_qr_code, R.id.navigation_snp_finishing_checkout, R.id.navigation_snp_pay_with_card_interstitial,
            R.id.navigation_snp_loyalty_number, R.id.navigation_petsmart_loyalty_code, R.id.navigation_snpqr_code_interstitial,
            R.id.navigation_snp_shopping_list).forEach { id ->
            nav.navigate(id, ids)
            opened()
        }
        nav.navigate(R.id.navigation_snp_item_details, SNPItemDetailsFragment.getArguments("si-3", DELIVERY))
        opened()
    }

    @Navigator.Name("fragment")
    class Fragments : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    private fun host() = Robolectric.buildActivity(SnpHost::class.java).setup().get()

    private fun NavGraph.find(id: Int): NavDestination? =
        findNode(id) ?: filterIsInstance<NavGraph>().firstNotNullOfOrNull { it.find(id) }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
        const val DELIVERY = "d-502"
        const val ORDER = "om-3301"
    }
}
