/*
 * Stores the length of the latest barcode text and builds a state that enables submit only for 6
 * to 14 characters inclusive. The state is dispatched on every text update and again when the view
 * resumes, so a recreated sheet gets it back.
 */
package com.garvotia.driver.tasks.shopAndPay.enterBarcode

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel
import com.garvotia.testing_common.ExposeForTestSpy
import kotlin.reflect.KClass

class SNPEnterBarcodeModel : BaseModel<SNPEnterBarcodeIntents, SNPEnterBarcodeStates>() {

    /**
     * Starts at 0, so a resume before any typing dispatches a disabled submit.
     */
    var lastEnteredBarcodeLength = 0

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPEnterBarcodeIntents) {
        when (intent) {
            is SNPEnterBarcodeIntents.OnBarcodeUpdated -> onBarcodeUpdated(intent.barcode)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewResumed(viewClass: KClass<*>) {
        dispatchStates(getEnterBarcodeState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onBarcodeUpdated(barcode: String) {
        lastEnteredBarcodeLength = barcode.length
        dispatchStates(getEnterBarcodeState())
    }

    @ExposeForTestSpy
    private fun getEnterBarcodeState(): SNPEnterBarcodeStates.SNPEnterBarcodeState {
        // Counts characters of any kind, not digits: 5 gives false, 6 and 14 give true, 15 gives
        // false.
        return SNPEnterBarcodeStates.SNPEnterBarcodeState(
            submitEnabled = lastEnteredBarcodeLength >= 6 && lastEnteredBarcodeLength <= 14,
        )
    }
}
