/*
 * Drives a QR-code interstitial screen: each time the view resumes it shows loading and checks
 * whether the driver is grocery-delivery eligible, first from the cached driver record and,
 * failing that, from a server sync. A driver who is still ineligible after the sync gets an
 * incomplete-course lookup, and its link is emitted as a course navigation. The init intent stores
 * a delivery id, which the continue intent later hands to analytics before emitting navigation to
 * the shopping list. Coroutine work runs on the IO dispatcher, and every outcome is published as a
 * fresh state through dispatchStates.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.toggle.config.GroceryEducationConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.course.ICourseService
import com.garvotia.services.domain.driver.IDriverService
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SNPQRCodeInterstitialModel (
        @ExcludeFromJacocoGeneratedReport
        private val snpAnalyticsHelper: SNPAnalyticsHelper,
        @ExcludeFromJacocoGeneratedReport
        private val driverRepository: IDriverRepository,
        @ExcludeFromJacocoGeneratedReport
        private val driverService: IDriverService,
        @ExcludeFromJacocoGeneratedReport
        private val courseService: ICourseService,
        @ExcludeFromJacocoGeneratedReport
        internal val groceryEducationConfig: GroceryEducationConfig
    ) : BaseModel<SNPQRCodeInterstitialIntents, SNPQRCodeInterstitialState>(), CoroutineScope {

    /**
     * Stays null until InitIntent arrives; onContinue logs whatever is held, null included.
     */
    private var deliveryId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPQRCodeInterstitialIntents) {
        when (intent) {
            is SNPQRCodeInterstitialIntents.InitIntent -> initScan1Item(intent.deliveryId)
            is SNPQRCodeInterstitialIntents.OnContinueIntent -> onContinue()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun checkIfDriverIsGroceryEligible() {
        dispatchStates(getLoadingState(true))
        launch {
            val driver = driverRepository.fetch()
            // A cached eligible driver skips the network entirely and only clears loading.
            if (driver != null && driver.groceryDeliveryEligible) {
                dispatchStates(getLoadingState(false))
            } else {
                // The cached driver is missing or not eligible; refresh it from the server.
                driverService.syncDriver(object : IDriverService.DriverSyncListener {
                    override fun onSuccess(driver: Driver) {
                        if (driver.groceryDeliveryEligible) {
                            dispatchStates(getLoadingState(false))
                        } else {
                            // Loading is not cleared here; both states dispatched by
                            // handleFetchIncompleteCourse carry isLoading false, so that call
                            // clears it.
                            handleFetchIncompleteCourse(groceryEducationConfig.courseId)
                        }
                    }

                    // A failed sync clears loading and shows no course.
                    override fun onFailure(e: Throwable) {
                        dispatchStates(getLoadingState(false))
                    }
                })
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    internal fun handleFetchIncompleteCourse(courseId: String) {
        launch {
            try {
                val response = courseService.getIncompleteCourse(courseId)
                dispatchStates(getShowCourseState(response.courseLink))
            } catch (e: Exception) {
                dispatchStates(getLoadingState(false))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScan1Item(deliveryId: String) {
        this.deliveryId = deliveryId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onContinue() {
        snpAnalyticsHelper.logShopAndPayQRCodeInterstitial(deliveryId)
        dispatchStates(getShowShoppingListState())
    }

    /**
     * Every launch in this scope runs on Dispatchers.IO, so dispatchStates is called from a
     * background thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getLoadingState(isLoading: Boolean): SNPQRCodeInterstitialState {
        return SNPQRCodeInterstitialState(SNPQRCodeInterstitialUiState(isLoading))
    }

    fun getShowCourseState(courseLink: String): SNPQRCodeInterstitialState {
        // The course link is wrapped by MviMessage.packageOneTimePayload, and loading is cleared
        // in the same state.
        return SNPQRCodeInterstitialState(SNPQRCodeInterstitialUiState(false), MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_COURSE, courseLink)))
    }

    fun getShowShoppingListState(): SNPQRCodeInterstitialState {
        // Only navData is set; the UI state is left to the constructor default.
        return SNPQRCodeInterstitialState(navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_SHOPPING_LIST)))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewResumed(viewClass: KClass<out Any>) {
        super.onViewResumed(viewClass)
        // Runs on every resume, so coming back to this screen re-checks eligibility and shows
        // loading again.
        checkIfDriverIsGroceryEligible()
    }
}
