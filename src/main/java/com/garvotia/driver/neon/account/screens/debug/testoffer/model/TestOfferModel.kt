/*
 * Lets a debug screen create test offers for the current courier through TestOfferService and
 * shows the progress in a data-bound state. When the first view registers, the model fetches the
 * driver, keeps its courierId and records whether the driver is clocked in. A BindingIntent
 * supplies the binding and installs a list adapter that reports item clicks back to this model. A
 * click is acted on only while the driver is available: it launches an IO coroutine that marks
 * loading, calls the matching service method, and then dispatches a success or error state on the
 * main thread. Every state change copies the last cached state and dispatches the copy.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.model

import com.garvotia.driver.databinding.FragmentTestOfferBinding
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService
import com.garvotia.driver.neon.account.screens.debug.testoffer.intent.TestOfferIntent
import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferAdapter
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Consumes intents, listens for adapter item clicks and serves as its own coroutine scope. The
 * scope context is Dispatchers.IO alone, with no Job, so no parent exists through which launched
 * coroutines could be cancelled, and a request in flight keeps running after
 * onAllViewsUnregistered.
 */
class TestOfferModel(
    val testOfferService: TestOfferService,
    val driverService: IDriverService
) : BaseModel<TestOfferIntent, TestOfferState>(), TestOfferAdapter.TestOfferListener, CoroutineScope {

    /**
     * Set only by bind and cleared on unregister; until a BindingIntent arrives, bindData and the
     * adapter setup have nothing to act on.
     */
    private var binding: FragmentTestOfferBinding? = null

    /**
     * Filled by the driver fetch in onFirstViewRegistered. It stays null before that fetch
     * finishes, when the fetch returns no driver, and after unregister; the create methods then
     * fail at courierId!! and end in the error state.
     */
    private var courierId: String? = null

    /**
     * Writes the dispatched state into the binding's state variable, which is a no-op while no
     * binding is held.
     */
    override fun bindData(state: TestOfferState) {
        binding?.state = state
    }

    /**
     * Every launch in this class starts on the IO dispatcher. As a result, the isLoading=true and
     * driverAvailable updates are dispatched from an IO thread, while only the success and error
     * updates switch to Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Drops the binding after unbinding it and forgets the courier. The next onFirstViewRegistered
     * therefore fetches the driver again before offers can be created for a fresh courierId.
     */
    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
        courierId = null
    }

    /**
     * Runs once per first registration, so courierId and driverAvailable reflect the driver as
     * fetched at that moment and are not refreshed while views stay registered.
     */
    override fun onFirstViewRegistered() {
        launch {
            val driver = driverService.fetch()
            courierId = driver?.courierId

            // driverAvailable falls back to false when either the driver or its clockedIn value is
            // null. For example, a fetch returning null leaves courierId null and driverAvailable
            // false, so every later click is ignored.
            updateOfferState {
                copy(driverAvailable = driver?.clockedIn ?: false)
            }
        }
    }

    /**
     * Passing this as the adapter listener is what routes list clicks into testOfferClicked. A
     * second BindingIntent replaces both the binding and the adapter without unbinding the earlier
     * binding.
     */
    fun bind(intent: TestOfferIntent.BindingIntent) {
        binding = intent.binding
        binding?.testOfferList?.adapter = TestOfferAdapter(context, intent.offerCategory, this)
    }

    /**
     * Reads driverAvailable from the last cached state. When it is false, the click is dropped
     * silently with no loading or error state. Otherwise each TestOfferType maps to exactly one
     * create method below, and a single click can start at most one request.
     */
    override fun testOfferClicked(type: TestOfferType) {
        if (getLastState().driverAvailable) {
            when (type) {
                TestOfferType.BASIC_OFFER -> createBasicOffer()
                TestOfferType.ALCOHOL_ORDER -> createAlcoholOffer()
                TestOfferType.LARGE_OFFER -> createLargeOffer()
                TestOfferType.BUNDLED_OFFER_P1D1D2D3 -> createBundledOfferP1D1D2D3()
                TestOfferType.BUNDLED_OFFER_P1D1P2D2 -> createBundledOfferP1D1P2D2()
                TestOfferType.BUNDLED_OFFER_P1P2D1D2 -> createBundledOfferP1P2D1D2()
                TestOfferType.BUNDLED_OFFER_P1P2D1 -> createBundledOfferP1P2D1()
                TestOfferType.COMBO_OFFER -> createComboOffer()
                TestOfferType.FUTURE_OFFER -> createFutureOffer()
                // The enum entry and the create method have different names here;
                // PLACE_AND_PAY_OFFER is served by createOverTheTopOffer.
                TestOfferType.PLACE_AND_PAY_OFFER -> createOverTheTopOffer()
                TestOfferType.CONTACT_FREE_OFFER -> createContactlessOffer()
                TestOfferType.DELIVERY_CODE -> createDeliveryCodeOffer()
                TestOfferType.DELIVERY_CODE_CONTACT_FREE -> createDeliveryCodeContactlessOffer()
                TestOfferType.SGO_OFFER -> createScheduledGroupOffer()
                TestOfferType.VIRTUAL_RESTAURANT -> createVirtualRestaurantOffer()
                TestOfferType.SHOP_AND_PAY -> createShopAndPayOffer()
                TestOfferType.SHOP_AND_PAY_CONTACT_FREE_OFFER -> createShopAndPayContactlessOffer()
                TestOfferType.SHOP_AND_PAY_OFFER_WITH_SUBSTITUTIONS -> createShopAndPayOfferWithSubstitutions()
                // BUNDLED_SHOP_AND_PAY_OFFER is served by createShopAndPayOrderWithBasicOrder,
                // whose name differs from the entry.
                TestOfferType.BUNDLED_SHOP_AND_PAY_OFFER -> createShopAndPayOrderWithBasicOrder()
                TestOfferType.SHOP_AND_PAY_ALBERTSONS_OFFER -> createAlbertsonsOffer()
                TestOfferType.PETSMART_OFFER -> createPetsmartOffer()
                TestOfferType.GROCERY -> createGroceryOffer()
                TestOfferType.AMAZON_KEY_BASIC_OFFER -> createAmazonKeyBasicOffer()
                TestOfferType.AMAZON_KEY_ALCOHOL_OFFER -> createAmazonKeyAlcoholOffer()
                TestOfferType.AMAZON_KEY_CONTACT_FREE_OFFER -> createAmazonKeyContactlessOffer()
                TestOfferType.BUNDLED_OFFER_P1_SHOP_AND_PAY_P2D1D2 -> createBundledOfferP1SNPP2D1D2()
                TestOfferType.SHOP_AND_PAY_WEIGHT_DIMENSIONS_OFFER -> createWeightDimensionsOffer()
                TestOfferType.SHOP_AND_PAY_WEIGHTED_ITEMS_WITH_SUBSTITUTIONS_OFFER -> createWeightedItemsWithSubstitutionsOffer()
            }
        }
    }

    /**
     * Only BindingIntent has a branch; any other TestOfferIntent passes through this when
     * statement with no effect.
     */
    override fun publish(intent: TestOfferIntent) {
        when (intent) {
            is TestOfferIntent.BindingIntent -> bind(intent)
        }
    }

    /**
     * Falls back to a default-constructed TestOfferState when the cache holds none, so a click
     * before any dispatch sees the default driverAvailable value.
     */
    private fun getLastState(): TestOfferState {
        return getFromCache(TestOfferState::class) ?: TestOfferState()
    }

    /**
     * Read, copy and dispatch happen as separate steps. Two coroutines updating at once each copy
     * the snapshot they read, so the later dispatch carries its own snapshot's other fields.
     */
    private fun updateOfferState(updateBlock: TestOfferState.() -> TestOfferState) {
        val currentState = getLastState()
        dispatchStates(currentState.updateBlock())
    }

    /**
     * Defines the pattern that every create method below repeats with a different service call.
     * The method launches on IO, dispatches isLoading=true, calls the suspending service with
     * courierId, and passes the Boolean result to handleCreateOfferResponse. Any Exception in that
     * sequence becomes the error state.
     */
    private fun createBasicOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                // The courierId!! argument is evaluated before the service is called. With no
                // courier, the NullPointerException is thrown before any request is made, and the
                // catch below turns it into errorOccurred=true with isLoading=false.
                handleCreateOfferResponse(testOfferService.createBasicOffer(courierId!!))
            } catch (e: Exception) {
                // Catching Exception also catches CancellationException, so a cancelled coroutine
                // here would dispatch the error state. An exception thrown while
                // handleCreateOfferResponse dispatches success also lands here, and it replaces
                // that success with the error state.
                dispatchErrorState()
            }
        }
    }

    private fun createAlcoholOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createAlcoholOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createLargeOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createLargeOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * The bundled variants differ from createBasicOffer only in which TestOfferService method they
     * call, with the same courierId precondition.
     */
    private fun createBundledOfferP1D1D2D3() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createBundledOfferP1D1D2D3(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createBundledOfferP1D1P2D2() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createBundledOfferP1D1P2D2(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createBundledOfferP1P2D1D2() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createBundledOfferP1P2D1D2(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createBundledOfferP1P2D1() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createBundledOfferP1P2D1(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createScheduledGroupOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createScheduledGroupOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createFutureOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createFutureOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Reached from TestOfferType.PLACE_AND_PAY_OFFER.
     */
    private fun createOverTheTopOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createOverTheTopOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createContactlessOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createContactlessOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createDeliveryCodeOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createDeliveryCodeOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createDeliveryCodeContactlessOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createDeliveryCodeContactlessOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createShopAndPayOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createShopAndPayOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createShopAndPayContactlessOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createShopAndPayContactlessOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createShopAndPayOfferWithSubstitutions() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createShopAndPayOfferWithSubstitutions(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Reached from TestOfferType.BUNDLED_SHOP_AND_PAY_OFFER.
     */
    private fun createShopAndPayOrderWithBasicOrder() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createShopAndPayOrderWithBasicOrder(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createVirtualRestaurantOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createVirtualRestaurantOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Reached from SHOP_AND_PAY_ALBERTSONS_OFFER; its loading, success and error handling match
     * createBasicOffer.
     */
    private fun createAlbertsonsOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createAlbertsonsOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createPetsmartOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createPetsmartOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createGroceryOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createGroceryOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createAmazonKeyBasicOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createAmazonKeyBasicOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createAmazonKeyContactlessOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createAmazonKeyContactlessOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * The Amazon Key methods appear in a different order than their enum entries in
     * testOfferClicked; each one is still reached only from its own entry.
     */
    private fun createAmazonKeyAlcoholOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createAmazonKeyAlcoholOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createWeightDimensionsOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createWeightDimensionsOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Reached from SHOP_AND_PAY_WEIGHTED_ITEMS_WITH_SUBSTITUTIONS_OFFER.
     */
    private fun createWeightedItemsWithSubstitutionsOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createWeightedItemsWithSubstitutionsOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    private fun createComboOffer() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createComboOffer(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Reached from BUNDLED_OFFER_P1_SHOP_AND_PAY_P2D1D2 and follows the same courierId!! and catch
     * handling as the other create methods.
     */
    private fun createBundledOfferP1SNPP2D1D2() {
        launch {
            try {
                updateOfferState {
                    copy(isLoading = true)
                }
                handleCreateOfferResponse(testOfferService.createBundledOfferP1SNPP2D1D2(courierId!!))
            } catch (e: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * A false result is handled the same way as a thrown exception. On success, errorOccurred is
     * cleared.
     */
    private suspend fun handleCreateOfferResponse(offerCreated: Boolean) {
        if (offerCreated) {
            // The success state is dispatched on Main, unlike the loading update that preceded it.
            // A response of true produces offerCreated wrapped by MviMessage.packageOneTimePayload
            // rather than a bare true, clears any earlier error, and ends loading in the same
            // dispatch.
            withContext(Dispatchers.Main) {
                updateOfferState {
                    copy(
                        offerCreated = MviMessage.packageOneTimePayload(true),
                        errorOccurred = false,
                        isLoading = false
                    )
                }
            }
        } else {
            // A false response takes the same path as a thrown exception, and dispatchErrorState
            // performs its own switch to Main.
            dispatchErrorState()
        }
    }

    /**
     * Shared by every catch block and by false responses. It sets errorOccurred and clears
     * isLoading, while offerCreated keeps whatever value the last cached state held.
     */
    private suspend fun dispatchErrorState() {
        // The switch to Main makes error dispatches run on the main thread even though the caller
        // is an IO coroutine.
        withContext(Dispatchers.Main) {
            updateOfferState {
                copy(
                    errorOccurred = true,
                    isLoading = false
                )
            }
        }
    }
}
