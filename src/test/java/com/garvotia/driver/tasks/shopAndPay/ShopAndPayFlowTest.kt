package com.garvotia.driver.tasks.shopAndPay

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsIntents
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsIntents
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListIntents
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A lifecycle owner for the models, in the app's theme. */
class SnpHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class ShopAndPayFlowTest {

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl
    private val requests = mutableListOf<Pair<String, String>>()

    class RecordingView<S : MviState>(override val stateType: KClass<S>) : MviView<S> {
        val rendered = mutableListOf<S>()
        override fun render(state: S) { rendered += state }
    }

    private fun item(id: String, name: String, quantity: Int, state: String = "IN_PROGRESS", preference: String? = null) =
        ShopAndPayItem(id = id, sequence = 0, orderMerchantId = "m1", menuItemId = "menu_$id", merchantId = "store", name = name,
            totalQuantity = quantity, foundQuantity = 0, removedQuantity = 0, cost = 199, gtin = null, possibleGtins = null,
            validateGtin = false, photoUrl = null, locationWithinStore = null, categoryL1 = null, displayedHeader = "Dairy", tags = null,
            updatedTime = null, createdTime = null, itemState = state, foundGtin = null, gtinSource = null,
            substitutionPreference = preference, substitutionMenuItemId = null, originalShopItem = null, weight = null,
            requestedWeight = null, price = 199, measurementUnit = null, measurementType = null, minEstWeight = null,
            maxEstWeight = null, validationList = emptyMap(), substitutionItems = emptyList())

    /** Stores a shop-and-pay task as the delivery sync and the shop-and-pay service store them. */
    private fun seedTask(vararg items: ShopAndPayItem) = runBlocking {
        val delivery = Delivery.createTestDelivery(id = "d1", offerId = "o1", status = "PICKUP_ARRIVED",
            orderType = "SHOP_AND_PAY", orderMerchantId = "m1")
        component.iDeliveryRepository().sync(listOf(delivery), listOf(Backlog("d1", "o1", "PICKUP")))
        component.iShopAndPayRepository().insertShopAndPayOrder(ShopAndPayOrder("m1", "d1", null, "IN_PROGRESS", null, items.toList()))
    }

    /** Answers the app's API calls in place of the backend, recording each path and body. */
    private fun answerApi(reply: (String) -> String) {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                requests += request.url.encodedPath to Buffer().also { request.body?.writeTo(it) }.readUtf8()
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(reply(request.url.encodedPath).toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        provide("provideRetrofitProvider", retrofit)
        provide("provideShopAndPayApiProvider", retrofit.create(com.garvotia.api.shopAndPay.ShopAndPayApi::class.java))
    }

    private fun provide(field: String, value: Any) =
        DaggerGHComponent.GHComponentImpl::class.java.getDeclaredField(field).apply { isAccessible = true }
            .set(component, dagger.internal.Provider<Any> { value })

    private fun settle(until: () -> Boolean = { false }) {
        var steps = 0
        while (!until() && steps++ < 60) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun `the shopping list of a shop-and-pay task lists its order's items`() {
        seedTask(item("i1", "Milk", 2), item("i2", "Eggs", 1))
        val model = DaggerGHComponent.SNPShoppingListFragmentSubcomponentImpl(component, null, null).sNPShoppingListModel()
        val view = RecordingView(SNPShoppingListStates.ShoppingListState::class)
        model.provideContext(host())
        model.register(view)

        model.publish(SNPShoppingListIntents.OnResumeIntent("d1"))
        settle { view.rendered.any { it.uiState.inProgressItems.isNotEmpty() } }

        val items = view.rendered.last().uiState.inProgressItems
        assertEquals(listOf("Milk" to 2, "Eggs" to 1), items.map { it.itemName to it.quantity })
    }

    @Test
    fun `an item marked unavailable is removed through the API and the order it returns is stored`() {
        seedTask(item("i1", "Milk", 2, preference = "REFUND"))
        answerApi {
            """{"order_merchant_id":"m1","merchant_id":"store","contact_method":"TEXT","state":"IN_PROGRESS","shop_item_groups":[{"title":"Dairy",
               "shop_items":[{"shop_item_id":"i1","menu_item_id":"menu_i1","merchant_id":"store","name":"Milk","total_quantity":2,
               "found_quantity":0,"removed_quantity":2,"cost":199,"price":199,"item_state":"REMOVED","validation_list":{}}]}]}"""
        }
        val model = DaggerGHComponent.SNPItemDetailsFragmentSubcomponentImpl(component, null, null).sNPItemDetailsModel()
        val view = RecordingView(SNPItemDetailsStates::class)
        model.provideContext(host())
        model.register(view)
        model.publish(SNPItemDetailsIntents.BindingIntent("i1", "d1"))
        settle { model.shopItem != null }

        model.publish(SNPItemDetailsIntents.OnItemUnavailableIntent)
        model.publish(SNPItemDetailsIntents.OnItemUnavailableRefundConfirmedIntent)
        settle { runBlocking { component.iShopAndPayRepository().fetchShopAndPayItemById("i1")?.itemState } == "REMOVED" }

        val (path, body) = requests.single()
        assertEquals("/deliverymobilegateway/shop/order/updateItem", path)
        assertTrue(body, body.contains("\"quantity\":2,\"state\":\"REMOVED\""))
        assertEquals(2, runBlocking { component.iShopAndPayRepository().fetchShopAndPayItemById("i1")!!.removedQuantity })
    }

    @Test
    fun `the checkout steps lead to the receipt upload once the payment is marked`() {
        // the actions each checkout screen takes, in the order the screens take them
        val graph = NavInflater(host(), NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this)); addNavigator(Fragments()); addNavigator(Dialogs())
        }).inflate(R.navigation.main_graph)
        val steps = listOf(R.id.action_snp_scan_1_item, R.id.action_snp_use_hand_scanner, R.id.action_snp_self_checkout_scan_qr_code,
            R.id.action_snp_scan_remaining_items, R.id.action_snp_upload_receipt)
        val screens = steps.runningFold(R.id.navigation_snp_checkout_steps) { from, action -> graph.find(from)!!.getAction(action)!!.destinationId }
        assertEquals(R.id.navigation_snp_upload_receipt, screens.last())

        // the last scan screen marks the order paid through the API, then asks for the receipt upload
        answerApi { "{}" }
        val model = DaggerGHComponent.SNPScanRemainingItemsFragmentSubcomponentImpl(component, null, null).sNPScanRemainingItemsModel()
        val view = RecordingView(SNPScanRemainingItemsStates.SNPScanRemainingItemsState::class)
        model.register(view)
        model.publish(SNPScanRemainingItemsIntents.InitIntent("d1", "m1"))
        model.publish(SNPScanRemainingItemsIntents.OnGotItTappedIntent)
        settle { view.rendered.any { it.navData?.peek()?.navAction == SNPScanRemainingItemsStates.NavAction.SHOW_UPLOAD_RECEIPT } }

        assertEquals(SNPScanRemainingItemsStates.NavAction.SHOW_UPLOAD_RECEIPT, view.rendered.last().navData?.peek()?.navAction)
        val (path, body) = requests.single()
        assertEquals("/deliverymobilegateway/paymentStatus/update", path)
        assertTrue(body, body.contains("DRIVER_MARKED_PAID") && body.contains("d1"))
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
}
