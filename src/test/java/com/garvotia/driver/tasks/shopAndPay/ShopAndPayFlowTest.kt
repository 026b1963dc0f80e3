package com.garvotia.driver.tasks.shopAndPay

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.repos.delivery.impl.DeliveryRepository
import com.garvotia.data.repos.shopAndPay.impl.ShopAndPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.shown
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerModel
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsIntents
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates
import com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerBottomSheetDialogFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView
import com.garvotia.services.util.TaskModeler
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The seeded shop-and-pay task (delivery d-502, order om-3301 at Fulton Market Grocer), opened from home's list as the courier does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class ShopAndPayFlowTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun settle(until: () -> Boolean) = runUntil(until)

    private fun NavHostFragment.shown(): Pair<Fragment, List<String>> {
        frames()
        val screen = childFragmentManager.primaryNavigationFragment!!
        return screen to texts(screen.requireView())
    }

    /** Home's list view, the task's pickup row tapped: its pickup details, once they show the store. */
    private fun openPickup(home: HomeActivity): View {
        home.findViewById<View>(R.id.listViewIcon).performClick()
        val list = (screen(home, HomeTaskListFragment::class.java).requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().first()
        fun row() = list.children.firstOrNull { "Fulton Market Grocer" in texts(it) }
        runUntil { row() != null }
        row()!!.findViewById<View>(R.id.taskCard).performClick()
        val pickup = screen(home, PickupTaskDetailsFragment::class.java).requireView()
        runUntil { "Fulton Market Grocer" in composeTexts(pickup) }
        return pickup
    }

    /** Arrived at the store, the courier starts shopping: the shopping list, once it shows the order's first item. */
    private fun startShopping(home: HomeActivity): View {
        val pickup = openPickup(home)
        tapText(pickup, home.getString(R.string.arrived))
        runUntil { home.getString(R.string.snp_button_action_start_shopping) in composeTexts(pickup) }
        tapText(pickup, home.getString(R.string.snp_button_action_start_shopping))
        val list = screen(home, SNPShoppingListFragment::class.java).requireView()
        runUntil { "Whole milk, 1 gal" in composeTexts(list) }
        return list
    }

    /** The item tapped on the shopping list: its details, once they show it. */
    private fun openItem(home: HomeActivity, name: String): View {
        tapText(screen(home, SNPShoppingListFragment::class.java).requireView(), name)
        runUntil { (shown(home) as? SNPItemDetailsFragment)?.view?.let { name in composeTexts(it) } == true }
        return shown(home)!!.requireView()
    }

    /** Taps the positive button of the dialog that the screen shows. */
    private fun confirmDialog(screen: Fragment) {
        runUntil { screen.childFragmentManager.fragments.any { it is CookbookSimpleDialog } }
        (screen.childFragmentManager.fragments.last { it is CookbookSimpleDialog } as CookbookSimpleDialog)
            .requireDialog().findViewById<View>(R.id.cookbook_button_bar_primary_button).performClick()
        frames()
    }

    /**
     * The item scanned: its details' scan button opens the scanner, whose camera sees the barcode alone in frame after
     * frame (the analyzer hands ML Kit's barcodes to the screen's model on the main thread); back on the details the
     * quantity picker's count is confirmed.
     */
    private fun scan(home: HomeActivity, name: String, gtin: String) {
        val details = openItem(home, name)
        tapText(details, home.getString(R.string.snp_item_details_action_button_tap_to_scan))
        val scanner = screen(home, SNPBarcodeScannerFragment::class.java)
        val barcode = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getDisplayValue", "getRawValue" -> gtin
                "getFormat" -> Barcode.FORMAT_UPC_A
                "getValueType" -> Barcode.TYPE_PRODUCT
                else -> null
            }
        } as BarcodeSource)
        repeat(SNPBarcodeScannerModel.KEY_BARCODE_RECOGNITION_THRESHOLD + 1) { scanner.snpBarcodeScannerModel.onBarcodeAnalyzerResult(listOf(barcode)) }
        val item = screen(home, SNPItemDetailsFragment::class.java)
        runUntil { item.childFragmentManager.fragments.any { it is SNPQuantityPickerBottomSheetDialogFragment } }
        (item.childFragmentManager.fragments.first { it is SNPQuantityPickerBottomSheetDialogFragment } as SNPQuantityPickerBottomSheetDialogFragment)
            .requireDialog().findViewById<View>(R.id.primaryActionButton).performClick()
        frames()
    }

    /** The items' states as the stand-in keeps the order. */
    private fun standInItems() =
        runBlocking { component.shopAndPayService().fetchShopAndPayOrder(DELIVERY, ORDER) }!!.items.associate { it.id to it.itemState }

    @Test
    fun `from home's list the shop-and-pay task's pickup details, arrived, lead to its shopping list`() {
        signIn()
        val home = home()
        val pickup = openPickup(home)
        tapText(pickup, home.getString(R.string.arrived))
        runUntil { home.getString(R.string.snp_button_action_start_shopping) in composeTexts(pickup) }
        tapText(pickup, home.getString(R.string.snp_button_action_start_shopping))
        val list = screen(home, SNPShoppingListFragment::class.java).requireView()
        runUntil { home.getString(R.string.shopping_list_button_done_shopping) in composeTexts(list) }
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
    fun `the older pickup screen opens by its action in the legacy deliveries screen, refetches the missing order and shows the task`() {
        storeTasks()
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
        const val DELIVERY = "d-502"
        const val ORDER = "om-3301"
    }
}
