package com.garvotia.driver.tasks.shopAndPay

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.backKey
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.dismissHeatMapMessage
import com.garvotia.driver.startup.Launcher.drawnHome
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.launched
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.photoPickerOpened
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.shown
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.Launcher.tappable
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.Launcher.touchText
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.unmerged
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment
import com.garvotia.driver.tasks.shopAndPay.enterBarcode.SNPEnterBarcodeBottomSheet
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet
import com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerBottomSheetDialogFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment
import com.garvotia.localbookbook.ConfirmationBottomActionSheet
import com.garvotia.services.util.TaskModeler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The seeded shop-and-pay task (delivery d-502, order om-3301 at Fulton Market Grocer), opened from home's list as the courier
 * does, or from home's sheet, which holds it: the run's seed puts it first on the courier's tasks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class ShopAndPayFlowTest {

    @get:Rule(order = 0)
    val test = TestName()

    @get:Rule(order = 1)
    val backend = BackendRule { seed ->
        val tasks = seed.getAsJsonObject("tasks")
        tasks.add("backlog", JsonArray().apply { tasks.getAsJsonArray("backlog").sortedBy { it.asJsonObject["delivery_id"].asString != DELIVERY }.forEach(::add) })
        // a case whose name starts so has a seed of its own: the order shopped, in a state and with checkout steps of the case's,
        // or the bananas sold by weight
        when {
            test.methodName.startsWith("shopped, the diner") -> shopped(seed, "CANCELLED")
            test.methodName.startsWith("shopped, a checkout step") -> shopped(seed, "COMPLETED", "CHECKOUT_METHOD", "RETURN_BAGS")
            test.methodName.startsWith("shopped, a wallet") -> shopped(seed, "COMPLETED", "CREDIT_CARD_PAYMENT")
            test.methodName.startsWith("weighed,") -> seed.getAsJsonObject("shopOrders").getAsJsonObject(ORDER).getAsJsonArray("shop_item_groups")
                .flatMap { it.asJsonObject.getAsJsonArray("shop_items") }.map { it.asJsonObject }.first { it["name"].asString == "Bananas" }
                .apply { addProperty("measurement_type", "NON_COUNTABLE_WEIGHT"); addProperty("measurement_unit", "lb"); addProperty("requested_weight", 2.0) }
        }
    }

    /** The seed's order with every item found, in [state], and its checkout with these steps in progress (a card payment by the wallet). */
    private fun shopped(seed: JsonObject, state: String, vararg steps: String) {
        val order = seed.getAsJsonObject("shopOrders").getAsJsonObject(ORDER).apply { addProperty("state", state) }
        order.getAsJsonArray("shop_item_groups").flatMap { it.asJsonObject.getAsJsonArray("shop_items") }.map { it.asJsonObject }.forEach {
            it.addProperty("item_state", "FOUND")
            it.add("found_quantity", it["total_quantity"])
        }
        if (steps.isNotEmpty()) seed.getAsJsonObject("checkoutSessions").getAsJsonObject(DELIVERY).add("checkout_steps", JsonArray().apply {
            steps.forEach { add(JsonParser.parseString("""{"checkout_step_name": "$it", "checkout_step_status": "IN_PROGRESS", "digital_wallet_enabled": true}""")) }
        })
    }

    @Before
    fun setUp() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // ML Kit starts with the app's process (its library's provider, which Robolectric doesn't create), once a JVM
        MlKitContext.initializeIfNeeded(app)
    }

    /** Home, opened as [home] opens it, with its controller: a case recreates it as a rotation of the device does. */
    private fun rotatableHome(): ActivityController<HomeActivity> = launched(HomeActivity::class.java).also { home(it.get()) }

    /**
     * Home's list view, the task's pickup row tapped (or, [fromSheet], home's sheet's More details, by finger): its pickup
     * details, once they show the store.
     */
    private fun openPickup(home: HomeActivity, fromSheet: Boolean = false): View {
        if (fromSheet) {
            // the sheet holds the courier's current pickup, this one: a finger drags it up by its grip to its More details
            val grip = home.findViewById<View>(R.id.grippyHeader)
            runUntil { grip.isShown && "Fulton Market Grocer" in texts(home.window.decorView) }
            dismissHeatMapMessage(home)
            val from = IntArray(2).also { grip.getLocationInWindow(it) }[1] + grip.height / 2f
            val start = SystemClock.uptimeMillis()
            fun drag(action: Int, step: Int) =
                home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + 16L * step, action, grip.rootView.width / 2f, from - 60f * step, 0))
            drag(MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { drag(MotionEvent.ACTION_MOVE, it) }
            drag(MotionEvent.ACTION_UP, 10)
            // once it has settled: a touch on a sheet still moving stops it instead
            val moreDetails = home.findViewById<View>(R.id.moreDetailsButton)
            runUntil { BottomSheetBehavior.from(grip.parent as View).state == BottomSheetBehavior.STATE_EXPANDED && moreDetails.isLaidOut }
            touch(moreDetails)
        } else {
            home.findViewById<View>(R.id.listViewIcon).performClick()
            val list = (screen(home, HomeTaskListFragment::class.java).requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().first()
            fun row() = list.children.firstOrNull { "Fulton Market Grocer" in texts(it) }
            runUntil { (row() != null).also { if (!it) list.scrollBy(0, list.height / 3) } }
            row()!!.findViewById<View>(R.id.taskCard).performClick()
        }
        val pickup = screen(home, PickupTaskDetailsFragment::class.java).requireView()
        runUntil { "Fulton Market Grocer" in composeTexts(pickup) }
        return pickup
    }

    /** Arrived at the store, the courier starts shopping: the shopping list, once it shows the order's first item. */
    private fun startShopping(home: HomeActivity, fromSheet: Boolean = false): View {
        val pickup = openPickup(home, fromSheet)
        tapText(pickup, home.getString(R.string.arrived))
        runUntil { tappable(pickup, home.getString(R.string.snp_button_action_start_shopping)) != null }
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

    /** Touches the positive button of the dialog that the screen shows, which closes it. */
    private fun confirmDialog(screen: Fragment) {
        runUntil { screen.childFragmentManager.fragments.any { it is CookbookSimpleDialog } }
        val dialog = screen.childFragmentManager.fragments.last { it is CookbookSimpleDialog } as CookbookSimpleDialog
        touch(dialog.requireDialog().findViewById(R.id.cookbook_button_bar_primary_button))
        runUntil { !dialog.isAdded }
    }

    /**
     * The item's details' scan button, then the scanner's barcode entry: the entry sheet, once it shows. With [flash], the
     * scanner's flash button (its first view) is touched first.
     */
    private fun barcodeEntry(home: HomeActivity, name: String, flash: Boolean = false): SNPEnterBarcodeBottomSheet {
        tapText(openItem(home, name), home.getString(R.string.snp_item_details_action_button_tap_to_scan))
        val scanner = screen(home, SNPBarcodeScannerFragment::class.java)
        if (flash) touch(scanner.requireView().findViewById(R.id.fragment_snp_barcode_scanner_1))
        touch(scanner.requireView().findViewById(R.id.tapToEnterBarcodeButton))
        runUntil { scanner.childFragmentManager.fragments.any { it is SNPEnterBarcodeBottomSheet && it.view != null } }
        return scanner.childFragmentManager.fragments.first { it is SNPEnterBarcodeBottomSheet } as SNPEnterBarcodeBottomSheet
    }

    /**
     * The item found: its details' scan button opens the scanner, whose barcode entry takes the item's barcode; back on the
     * details the quantity picker's count is confirmed and the shopping list shows again. Another item's barcode
     * ([mistyped]) shows the incorrect-item sheet first, whose "Add item anyway" takes the item all the same; [flash] goes
     * to [barcodeEntry].
     */
    private fun enterBarcode(home: HomeActivity, name: String, gtin: String, mistyped: Boolean = false, flash: Boolean = false) {
        val entry = barcodeEntry(home, name, flash)
        entry.binding.barcode.setText(gtin)
        frames()
        touch(entry.binding.primaryActionButton)
        val item = screen(home, SNPItemDetailsFragment::class.java)
        if (mistyped) {
            runUntil { item.childFragmentManager.fragments.any { it is SNPIncorrectItemBottomSheet && it.view != null } }
            val incorrect = item.childFragmentManager.fragments.first { it is SNPIncorrectItemBottomSheet } as SNPIncorrectItemBottomSheet
            runUntil { incorrect.binding.itemName.text.toString() == name }
            touch(incorrect.binding.secondaryActionButton)
        }
        runUntil { item.childFragmentManager.fragments.any { it is SNPQuantityPickerBottomSheetDialogFragment } }
        touch((item.childFragmentManager.fragments.first { it is SNPQuantityPickerBottomSheetDialogFragment } as SNPQuantityPickerBottomSheetDialogFragment)
            .binding.primaryActionButton)
        runUntil { shown(home) is SNPShoppingListFragment }
    }

    /** The items' states as the stand-in keeps the order. */
    private fun standInItems() =
        runBlocking { component.shopAndPayService().fetchShopAndPayOrder(DELIVERY, ORDER) }!!.items.associate { it.id to it.itemState }

    @Test
    fun `from home's list the task's pickup details lead to its shopping list, where an item found by its barcode and one unavailable reach the stand-in`() {
        signIn()
        val home = home()
        startShopping(home)
        // the milk taken with the eggs' barcode, mistyped
        enterBarcode(home, "Whole milk, 1 gal", "041303002012", mistyped = true)

        // the eggs are not on the shelf: the diner is texted about a replacement, does not answer, and the item is refunded
        tapText(openItem(home, "Eggs, dozen"), home.getString(R.string.snp_item_details_button_item_unavailable))
        confirmDialog(shown(home)!!)
        val contact = screen(home, SNPContactDinerFragment::class.java)
        contact.requireView().findViewById<View>(R.id.actionButton).performClick()
        confirmDialog(contact)
        val eggs = screen(home, SNPItemDetailsFragment::class.java).requireView()
        runUntil { tappable(eggs, home.getString(R.string.snp_item_details_button_refund)) != null }
        tapText(eggs, home.getString(R.string.snp_item_details_button_refund))
        confirmDialog(shown(home)!!)
        runUntil { shown(home) is SNPShoppingListFragment }

        assertEquals(mapOf("si-1" to "FOUND", "si-2" to "REMOVED", "si-3" to "IN_PROGRESS", "si-4" to "IN_PROGRESS"), standInItems())
    }

    @Test
    fun `the scanner's flash, with no camera bound, leaves it open, and the item's barcode typed as its full 14-digit GTIN is taken`() {
        signIn()
        val home = home()
        startShopping(home)
        enterBarcode(home, "Whole milk, 1 gal", "00041303001011", flash = true)
        assertEquals("FOUND", standInItems()["si-1"])
    }

    @Test
    fun `opened from home's sheet, the shopped order's checkout is reached again from its pickup details, whose steps and receipt photo mark it picked up, and back from them shows home`() {
        signIn()
        val home = home()
        // the sheet's More details opens the order's loading screen, which forwards to the pickup details once the order loads
        startShopping(home, fromSheet = true)
        listOf("Whole milk, 1 gal" to "041303001011", "Eggs, dozen" to "041303002012", "Bananas" to "000000004011",
            "Sourdough loaf" to "041303003013").forEach { (name, gtin) -> enterBarcode(home, name, gtin) }
        // done shopping, ready to pay: the order is completed and the checkout's instructions show
        val list = shown(home)!!
        tapText(list.requireView(), home.getString(R.string.shopping_list_button_done_shopping))
        confirmDialog(list)
        screen(home, UCOInstructionsFragment::class.java)

        // back at the pickup details, the completed order heads to the checkout
        home.onBackPressedDispatcher.onBackPressed()
        screen(home, SNPShoppingListFragment::class.java)
        home.onBackPressedDispatcher.onBackPressed()
        val pickup = screen(home, PickupTaskDetailsFragment::class.java).requireView()
        runUntil { tappable(pickup, home.getString(R.string.snp_head_to_checkout_action_button)) != null }
        tapText(pickup, home.getString(R.string.snp_head_to_checkout_action_button))
        val instructions = screen(home, UCOInstructionsFragment::class.java).requireView()
        runUntil { tappable(instructions, home.getString(R.string.got_it)) != null }
        tapText(instructions, home.getString(R.string.got_it))
        val method = screen(home, UCOCheckoutMethodFragment::class.java).requireView()
        runUntil { tappable(method, home.getString(R.string.snp_checkout_method_cashier_checkout)) != null }
        tapText(method, home.getString(R.string.snp_checkout_method_cashier_checkout))
        val loyalty = screen(home, UCOLoyaltyFragment::class.java).requireView()
        runUntil { composeTexts(loyalty).any { "3125550163" in it.filter(Char::isDigit) } }
        tapText(loyalty, "actionButton")

        // the receipt's photo, picked from the gallery, is uploaded and the checkout's last step marks the task picked up
        val receipt = screen(home, UCOUploadReceiptFragment::class.java)
        fun SemanticsNode.taps(): List<SemanticsNode> = listOf(this).filter { SemanticsActions.OnClick in it.config } + children.flatMap { it.taps() }
        fun addPhoto() = nodes(receipt.requireView()).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "removableImageContainer" }?.taps()?.firstOrNull()
        // the screen first loads the delivery's stored receipts, which then replace the photos picked so far
        runUntil { addPhoto() != null && receipt.model.thumbnailToPhotoUriMap !is LinkedHashMap<*, *> }
        addPhoto()!!.config[SemanticsActions.OnClick].action!!()
        frames()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.pickPhoto)!!.performClick()
        photoPickerOpened(home, DELIVERY)
        val pick = shadowOf(home).nextStartedActivityForResult
        val picture = File(home.cacheDir, "receipt.jpg")
        picture.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // its thumbnail shows
        runUntil { nodes(receipt.requireView()).any { it.config.getOrNull(DisplayedDrawableKey)?.invoke() is BitmapDrawable } }
        runUntil { nodes(receipt.requireView()).any { it.config.getOrNull(SemanticsProperties.TestTag) == "loadingButton" && SemanticsProperties.Disabled !in it.config } }
        tapText(receipt.requireView(), "loadingButton")
        runCatching { runUntil { standInStatus() == "PICKED_UP" } }.onFailure { throw AssertionError(composeTexts(receipt.view).toString(), it) }

        // the checkout closed, the pickup details show again; their back key shows home, not the loading screen
        screen(home, PickupTaskDetailsFragment::class.java)
        backKey(home)
        screen(home, HomeFragment::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `drawn at phone size, the shopping list's three tabs and their counts read whole in the window, and a finger chooses the pending tab`() {
        signIn()
        val list = startShopping(drawnHome())
        // every node, also those merged into their tab: its title, its count, its selection line
        val tabs = unmerged(list).filter { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().matches(Regex("Tab \\d (title|count)")) }
        assertEquals(6, tabs.size)
        val window = list.rootView
        assertEquals(emptyList<String>(), tabs.filter { tab ->
            val layouts = mutableListOf<TextLayoutResult>().also { tab.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
            tab.size.width == 0 || tab.boundsInWindow.left < 0 || tab.boundsInWindow.right > window.width || layouts.first().hasVisualOverflow ||
                tabs.any { other -> other !== tab && other.boundsInWindow.overlaps(tab.boundsInWindow) }
        }.map { it.config[SemanticsProperties.TestTag] })
        touchText(list, app.getString(R.string.snp_shopping_list_tab_pending))
        runUntil { nodes(list).isNotEmpty() && unmerged(list).any { it.config.getOrNull(SemanticsProperties.TestTag) == "Tab 1 selected" } }
    }

    @Test
    fun `the barcode entry, open as the device rotates, is rebuilt over the scanner, and its cancel leaves the scanner`() {
        signIn()
        val controller = rotatableHome()
        startShopping(controller.get())
        barcodeEntry(controller.get(), "Whole milk, 1 gal")
        controller.recreate()
        fun entry() = screen(controller.get(), SNPBarcodeScannerFragment::class.java).childFragmentManager.fragments
            .filterIsInstance<SNPEnterBarcodeBottomSheet>().firstOrNull()
        runUntil { entry()?.view != null }
        touch(entry()!!.binding.secondaryActionButton)
        runUntil { entry() == null }
    }

    @Test
    fun `the incorrect-item sheet, open as the device rotates, is rebuilt showing the item`() {
        signIn()
        val controller = rotatableHome()
        startShopping(controller.get())
        // the eggs' barcode for the milk
        val entry = barcodeEntry(controller.get(), "Whole milk, 1 gal")
        entry.binding.barcode.setText("041303002012")
        frames()
        touch(entry.binding.primaryActionButton)
        fun incorrect() = screen(controller.get(), SNPItemDetailsFragment::class.java).childFragmentManager.fragments
            .filterIsInstance<SNPIncorrectItemBottomSheet>().firstOrNull()?.takeIf { it.view != null }
        runUntil { incorrect()?.binding?.itemName?.text.toString() == "Whole milk, 1 gal" }
        controller.recreate()
        runUntil { incorrect()?.binding?.itemName?.text.toString() == "Whole milk, 1 gal" }
    }

    @Test
    fun `weighed, the bananas' weighted-items sheet, open as the device rotates, is rebuilt and its button closes it`() {
        signIn()
        val controller = rotatableHome()
        startShopping(controller.get())
        tapText(openItem(controller.get(), "Bananas"), "weightedItemsTag")
        fun sheet() = screen(controller.get(), SNPItemDetailsFragment::class.java).childFragmentManager.fragments
            .filterIsInstance<WeightedItemsBottomSheet>().firstOrNull()?.view
        runUntil { tappable(sheet(), "actionButton") != null }
        controller.recreate()
        runUntil { tappable(sheet(), "actionButton") != null }
        tapText(sheet(), "actionButton")
        runUntil { sheet() == null }
    }

    @Test
    fun `shopped, the diner's cancel answered to done shopping tells the courier that the order is cancelled, on the way home`() {
        signIn()
        val home = home()
        // the messages home's window shows, each as it comes (home's own may replace one at once)
        val messages = mutableListOf<String>()
        home.coordinatorLayout.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { messages += texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        val list = startShopping(home)
        tapText(list, home.getString(R.string.shopping_list_button_done_shopping))
        confirmDialog(shown(home)!!)
        screen(home, HomeFragment::class.java)
        val told = listOf(R.string.snp_shop_update_v2_order_cancelled, R.string.snp_shop_update_v2_network_failure).map(home::getString)
        runUntil { messages.any { it in told } }
        assertEquals(told.take(1), messages.filter { it in told })
    }

    /** The shopped order's pickup details, arrived at: their Head to checkout opens the checkout's instructions. */
    private fun headToCheckout(home: HomeActivity): UCOInstructionsFragment {
        val pickup = screen(home, PickupTaskDetailsFragment::class.java).requireView()
        runUntil { tappable(pickup, home.getString(R.string.snp_head_to_checkout_action_button)) != null }
        tapText(pickup, home.getString(R.string.snp_head_to_checkout_action_button))
        return screen(home, UCOInstructionsFragment::class.java)
    }

    @Test
    fun `shopped, a checkout step that this version does not know asks for the app's update each time the checkout opens`() {
        signIn()
        val home = home()
        tapText(openPickup(home), home.getString(R.string.arrived))
        repeat(2) {
            val instructions = headToCheckout(home)
            runUntil { instructions.childFragmentManager.fragments.any { it is ConfirmationBottomActionSheet } }
            // back closes the sheet, and again leaves the checkout for the pickup details
            (instructions.childFragmentManager.fragments.single { it is ConfirmationBottomActionSheet } as ConfirmationBottomActionSheet).requireDialog().onBackPressed()
            runUntil { instructions.childFragmentManager.fragments.none { it is ConfirmationBottomActionSheet } }
            backKey(home)
        }
    }

    @Test
    fun `shopped, a wallet payment with no active card in the device's wallet offers to add the card`() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        signIn()
        val home = home()
        tapText(openPickup(home), home.getString(R.string.arrived))
        val instructions = headToCheckout(home).requireView()
        runUntil { tappable(instructions, home.getString(R.string.got_it)) != null }
        tapText(instructions, home.getString(R.string.got_it))
        val payment = screen(home, UCOCreditCardPaymentFragment::class.java).requireView()
        runUntil { tappable(payment, "addCardToWalletButton") != null }
    }

    /** The delivery's status as the stand-in keeps it. */
    private fun standInStatus() =
        TaskModeler.model(runBlocking { component.tasksService().fetchActiveTasks() }!!, false).deliveries.first { it.id == DELIVERY }.status

    private companion object {
        const val DELIVERY = "d-502"
        const val ORDER = "om-3301"
    }
}
