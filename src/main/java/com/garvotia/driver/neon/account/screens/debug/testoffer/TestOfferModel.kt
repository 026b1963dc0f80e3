/*
 * Runs a debug screen that asks a service to create test offers for the current courier and shows
 * the progress in a bound view state. When the first view registers, the model fetches the driver,
 * stores its courier id and records whether the driver is clocked in. A list click acts only while
 * that flag is set. Each offer type launches a coroutine that shows a loading state, calls the
 * matching service method, and passes the boolean result to a shared handler. That handler
 * switches to Main to clear loading and either emit a one-time "created" payload or flag an error.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import com.garvotia.driver.databinding.FragmentTestOfferBinding
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferType.*
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.DriverService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TestOfferModel(
    val testOfferService: TestOfferService,
    val driverService: DriverService
) : BaseModel<TestOfferIntent, TestOfferState>(), CoroutineScope, TestOfferAdapter.TestOfferListener {

    /**
     * Every `launch` in this class uses this context, so the fetch, the service calls and the
     * loading dispatches run on the IO dispatcher. Only the two result handlers switch to Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Set by `bind` and cleared in `onAllViewsUnregistered`. While it is null, `bindData` and the
     * adapter setup do nothing because of the safe calls.
     */
    private var binding: FragmentTestOfferBinding? = null
    /**
     * Filled from the fetched driver and read with `!!` by every create method. A null value there
     * makes `!!` throw, and the surrounding catch turns that into an error state.
     */
    private var courierId: String? = null

    /**
     * `BindingIntent` is the only intent this model handles.
     */
    override fun publish(intent: TestOfferIntent) {
        when (intent) {
            is TestOfferIntent.BindingIntent -> bind(intent)
        }
    }

    fun bind(intent: TestOfferIntent.BindingIntent) {
        binding = intent.binding
        // The adapter gets this model as its listener, so a tap on a list row comes back into
        // `testOfferClicked`.
        binding?.testOfferList?.adapter = TestOfferAdapter(context, this)
    }

    /**
     * Pushes each dispatched state into the layout's `state` variable. The binding expressions
     * then render the loading, error and created fields from it.
     */
    override fun bindData(state: TestOfferState) {
        binding?.state = state
    }

    /**
     * The courier id is stored before the state is dispatched, so by the time `driverAvailable`
     * becomes true the id has already been assigned. A null driver yields false, and clicks stay
     * ignored.
     */
    override fun onFirstViewRegistered() {
        launch {
            val driver = driverService.fetch()
            courierId = driver?.courierId
            dispatchStates(
                getLastState().copy(
                    driverAvailable = driver?.clockedIn ?: false
                )
            )
        }
    }

    /**
     * Unbinding before nulling releases the layout while the reference is still held. The courier
     * id is reset together with the binding.
     */
    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null

        courierId = null
    }

    /**
     * While the cached state says the driver is not available, a click is dropped with no state
     * change and no feedback.
     */
    override fun testOfferClicked(type: TestOfferType) {
        if (getLastState().driverAvailable) {
            when (type) {
                BASIC_OFFER -> createBasicOffer()
                LARGE_OFFER -> createLargeOffer()
                BUNDLED_OFFER_P1D1D2D3 -> createBundledOfferP1D1D2D3()
                BUNDLED_OFFER_P1D1P2D2 -> createBundledOfferP1D1P2D2()
                BUNDLED_OFFER_P1P2D1D2 -> createBundledOfferP1P2D1D2()
                COMBO_OFFER -> createComboOffer()
                FUTURE_OFFER -> createFutureOffer()
                OVER_THE_TOP_OFFER -> createOverTheTopOffer()
                CONTACTLESS_OFFER -> createContactlessOffer()
                SGO_OFFER -> createScheduledGroupOffer()
                VIRTUAL_RESTAURANT -> createVirtualRestaurantOffer()
                SHOP_AND_PAY -> createShopAndPayOffer()
            }
        }
    }

    /**
     * Every create method below follows this pattern and differs only in which service method it
     * calls.
     */
    private fun createBasicOffer() {
        launch {
            try {
                // Copying from the cached state keeps `driverAvailable` and any earlier flags, and
                // changes only `isLoading`.
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                // A thrown service call and a null courier id both end in the catch below. A
                // `false` return goes through the handler's error branch instead.
                val bundleCreated = testOfferService.createBasicOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                // Any exception, including the NullPointerException from `!!`, leaves the screen
                // in the error state with loading cleared.
                dispatchErrorState()
            }
        }
    }

    private fun createLargeOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createLargeOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createBundledOfferP1D1D2D3() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createBundledOfferP1D1D2D3(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createBundledOfferP1D1P2D2() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createBundledOfferP1D1P2D2(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createBundledOfferP1P2D1D2() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createBundledOfferP1P2D1D2(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createComboOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createComboOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createFutureOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createFutureOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createOverTheTopOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createOverTheTopOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createContactlessOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createContactlessOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createScheduledGroupOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createScheduledGroupOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createVirtualRestaurantOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                val bundleCreated = testOfferService.createVirtualRestaurantOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createShopAndPayOffer() {
        launch {
            try {
                dispatchStates(
                    getLastState().copy(
                        isLoading = true
                    )
                )
                // Same flow as the others: a loading dispatch first, then the service result
                // decides between the created state and the error state.
                val bundleCreated = testOfferService.createShopAndPayOffer(courierId!!)
                handleCreateOfferResponse(bundleCreated)
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Called from the IO coroutines once the service answers. For example, `true` produces a state
     * with `isLoading = false` and a one-time `offerCreated` payload of `true`. `false` produces
     * `errorOccurred = true` and `isLoading = false`, and leaves `offerCreated` as it was.
     */
    suspend fun handleCreateOfferResponse(bundleCreated: Boolean) {
        if (bundleCreated) {
            // The final state is dispatched on the Main dispatcher, unlike the loading state
            // dispatched just before it.
            withContext(Main) {
                val newState: TestOfferState = getLastState()
                    .copy(
                        isLoading = false,
                        offerCreated = MviMessage.packageOneTimePayload(true)
                    )
                dispatchStates(newState)
            }
        } else {
            // No context switch is needed here because `dispatchErrorState` moves to Main itself.
            dispatchErrorState()
        }
    }

    /**
     * Shared by the catch blocks and by the `false` branch of `handleCreateOfferResponse`, so both
     * kinds of failure lead to the same state.
     */
    suspend fun dispatchErrorState() {
        withContext(Main) {
            // Reads the cache on Main at dispatch time, so fields changed since the request
            // started are kept.
            val newState: TestOfferState = getLastState()
                .copy(
                    errorOccurred = true,
                    isLoading = false
                )
            dispatchStates(newState)
        }
    }

    /**
     * Before any state has been cached, a fresh `TestOfferState()` is used, so the first copies
     * start from its defaults.
     */
    private fun getLastState(): TestOfferState {
        return getFromCache<TestOfferState>()
            ?: TestOfferState()
    }
}
