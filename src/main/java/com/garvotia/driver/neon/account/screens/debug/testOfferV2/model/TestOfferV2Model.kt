/*
 * Runs a debug screen that lists test offer types for a chosen category and, when one is picked,
 * asks the test offer service to create that offer for the current courier. An init intent fetches
 * the driver once, stores its courier id in this model and dispatches a fresh state holding the
 * clocked-in flag and the category's offer list. Each selection then runs a launched block that
 * dispatches a loading state, calls the matching service method and dispatches either a go-home
 * navigation state or an error state. Every state after the first is a copy of the last cached
 * state, so these flags are layered onto what init set. Selections depend on init having stored
 * the courier id first.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.model

import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.intent.TestOfferV2Intent
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Type.*
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Service
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService

/**
 * The delivery repository is read only on the add-on bundled path, to find the task the new offer
 * is attached to.
 */
class TestOfferV2Model(
    val testOfferService: TestOfferV2Service,
    val driverService: IDriverService,
    val deliveryRepository: InMemoryDeliveryRepository
) : BaseModel<TestOfferV2Intent, TestOfferV2State>() {

    /**
     * Only init sets this, and it stays null if the driver or its courier id is null. Every create
     * call asserts it with !!, so a selection made before init has stored an id throws, and the
     * create method's catch turns that into the error state.
     */
    private var courierId: String? = null

    override fun publish(intent: TestOfferV2Intent) {
        when (intent) {
            is TestOfferV2Intent.InitIntent -> init(intent.offerCategory)
            is TestOfferV2Intent.OfferTypeSelected -> handleOfferTypeSelected(intent.offerType)
        }
    }

    private fun handleOfferTypeSelected(offerType: TestOfferV2Type) {
        // The when must be exhaustive: adding a TestOfferV2Type without a branch here fails to
        // compile.
        when (offerType) {
            AMAZON_KEY_CONTACTLESS_OFFER -> createAmazonKeyContactFreeOffer()
            AMAZON_KEY_BASIC_OFFER -> createAmazonKeyOffer()
            AMAZON_KEY_ALCOHOL_OFFER -> createAmazonKeyAlcoholOffer()
            BASIC_OFFER -> createBasicOffer()
            CONTACTLESS_OFFER -> createContactFreeOffer()
            LARGE_OFFER -> createLargeOffer()
            BUNDLED_OFFER_P1P2D1D2 -> createBundledOfferP1P2D1D2()
            BUNDLED_OFFER_P1P2D1 -> createBundledOfferP1P2D1()
            BUNDLED_OFFER_P1D1P2D2 -> createBundledOfferP1D1P2D2()
            SHOP_AND_PAY_WEIGHTED_ITEMS -> createShopAndPayWeightedItemsOffer()
            SHOP_AND_PAY -> createShopAndPayOffer()
            SHOP_AND_PAY_CONTACTLESS_OFFER -> createShopAndPayContactFreeOffer()
            ADD_ON_BUNDLED_OFFER -> createAddOnBundledOrder()
        }
    }

    /**
     * The state dispatched here is built new rather than copied from the cache, so it drops any
     * earlier loading, error or navigation values in favour of the constructor defaults. A null
     * driver gives driverAvailable false.
     */
    private fun init(offerCategory: TestOfferCategory) = launch {
        val driver = driverService.fetch()
        courierId = driver?.courierId

        dispatchStates(
            getInitialState(
                driverClockedIn = driver?.clockedIn ?: false,
                testOfferTypes = getTestOffersForCategory(offerCategory)
            )
        )
    }

    /**
     * CATERING and PLACE_AND_PAY map to empty lists, so the initial state carries no offer types
     * for them. Each listed type must also have a branch in handleOfferTypeSelected to be
     * creatable.
     */
    private fun getTestOffersForCategory(category: TestOfferCategory): List<TestOfferV2Type> {
        return when (category) {
            TestOfferCategory.BASIC -> listOf(
                BASIC_OFFER,
                CONTACTLESS_OFFER,
                LARGE_OFFER,
                AMAZON_KEY_BASIC_OFFER,
                AMAZON_KEY_ALCOHOL_OFFER,
                AMAZON_KEY_CONTACTLESS_OFFER
            )
            TestOfferCategory.BUNDLED -> listOf(
                BUNDLED_OFFER_P1D1P2D2,
                BUNDLED_OFFER_P1P2D1D2,
                BUNDLED_OFFER_P1P2D1,
                ADD_ON_BUNDLED_OFFER
            )
            TestOfferCategory.SHOP_AND_PAY -> listOf(
                SHOP_AND_PAY,
                SHOP_AND_PAY_CONTACTLESS_OFFER,
                SHOP_AND_PAY_WEIGHTED_ITEMS
            )
            TestOfferCategory.CATERING -> emptyList()
            TestOfferCategory.PLACE_AND_PAY -> emptyList()
        }
    }

    // Bundles the new offer onto the first active task, if there is one.
    private fun createAddOnBundledOrder() = launch {
        try {
            dispatchStates(getLoadingState())
            // The first task in the order the repository returns them is used. Any others are
            // ignored.
            val activeTask = deliveryRepository.fetchActiveTasks().firstOrNull()
            if (activeTask == null) {
                // This sets noActiveTaskError rather than errorOccurred, so the screen can tell
                // "nothing to bundle onto" apart from a failed call. The return ends the block
                // before the service is called.
                dispatchStates(getNoActiveTaskErrorState())
                return@launch
            }
            // The task's offerId is passed as the orderId argument.
            val offerCreated = testOfferService.createAddOnBundledOffer(
                courierId = courierId!!,
                orderId = activeTask.offerId,
                deliveryId = activeTask.deliveryId
            )
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    /**
     * This and the eleven create methods after it share one shape: dispatch loading, call a single
     * service method with the courier id, then map the returned Boolean through
     * handleCreateOfferResponse. Only the service method differs.
     */
    private fun createBundledOfferP1P2D1D2() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createBundledOfferP1P2D1D2(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createBundledOfferP1D1P2D2() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createBundledOfferP1D1P2D2(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createBundledOfferP1P2D1() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createBundledOfferP1P2D1(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createShopAndPayWeightedItemsOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createShopAndPayWeightedItemsOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createAmazonKeyContactFreeOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createAmazonKeyContactFreeOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createAmazonKeyOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createAmazonKeyOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createAmazonKeyAlcoholOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createAmazonKeyAlcoholOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createLargeOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createLargeOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createContactFreeOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createContactFreeOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createBasicOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createBasicOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createShopAndPayOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createShopAndPayOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    private fun createShopAndPayContactFreeOffer() = launch {
        try {
            dispatchStates(getLoadingState())
            val offerCreated = testOfferService.createShopAndPayContactFreeOffer(courierId = courierId!!)
            handleCreateOfferResponse(offerCreated)
        } catch (e: Exception) {
            dispatchStates(getErrorState())
        }
    }

    /**
     * Example: after init for BUNDLED with a clocked-in driver, offerTypes holds four types and
     * driverAvailable is true. Picking BUNDLED_OFFER_P1P2D1 sets isLoading true. A false result
     * here then gives errorOccurred true and isLoading false, and the four types are still kept.
     */
    private fun handleCreateOfferResponse(offerCreated: Boolean) {
        if (offerCreated) {
            dispatchStates(getGoHomeState())
        } else {
            dispatchStates(getErrorState())
        }
    }

    /**
     * noActiveTaskError is left as it was. Once set, it is cleared only when init builds a new
     * state.
     */
    private fun getErrorState(): TestOfferV2State {
        return getLastState().copy(
            uiState = getLastState().uiState.copy(
                errorOccurred = true,
                isLoading = false
            )
        )
    }

    /**
     * errorOccurred keeps whatever value the last state had, so an earlier generic error stays
     * flagged alongside this one.
     */
    private fun getNoActiveTaskErrorState(): TestOfferV2State {
        return getLastState().copy(
            uiState = getLastState().uiState.copy(
                isLoading = false,
                noActiveTaskError = true
            )
        )
    }

    /**
     * navAction is wrapped by MviMessage.packageOneTimePayload. No other builder here replaces
     * navAction, so later copies carry this same wrapper forward.
     */
    private fun getGoHomeState(): TestOfferV2State {
        return getLastState().copy(
            uiState = getLastState().uiState.copy(
                errorOccurred = false,
                isLoading = false
            ),
            navAction = MviMessage.packageOneTimePayload(NavAction.GO_HOME)
        )
    }

    /**
     * Only isLoading changes here. A retry after a failure keeps errorOccurred true while loading
     * until the new outcome is dispatched.
     */
    private fun getLoadingState(): TestOfferV2State {
        return getLastState().copy(
            uiState = getLastState().uiState.copy(
                isLoading = true
            )
        )
    }

    /**
     * Only uiState is passed, so every other TestOfferV2State field takes its default.
     */
    private fun getInitialState(driverClockedIn: Boolean, testOfferTypes: List<TestOfferV2Type>): TestOfferV2State {
        return TestOfferV2State(
            uiState = TestOfferV2UiState(
                driverAvailable = driverClockedIn,
                offerTypes = testOfferTypes
            )
        )
    }

    /**
     * Reads the last dispatched state from the cache by class. If nothing is cached yet, a
     * default-constructed state is used, for example when an error is built before init has
     * dispatched, and the builders then copy onto those defaults.
     */
    private fun getLastState(): TestOfferV2State = getFromCache(TestOfferV2State::class) ?: TestOfferV2State()
}
