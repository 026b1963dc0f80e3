/*
 * One class stands in for five zero-argument callbacks. classId picks the call, and arg is cast to
 * the type that call needs. A mismatched pair fails with ClassCastException only when invoke runs.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import com.garvotia.mvi.view.ComposeIntentListener

internal class UCOAlbertsonsEducationUseHandScannerScreenLambda2(private val arg: Any, private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> useHandScannerScreenLambda((arg as ComposeIntentListener<UCOAlbertsonsEducationUseHandScannerIntent>))
        1 -> UCOAlbertsonsEducationUseHandScannerModelCompleteCheckoutStepLambda.lambda1((arg as UCOAlbertsonsEducationUseHandScannerModel))
        2 -> UCOAlbertsonsEducationUseHandScannerModelCompleteCheckoutStepLambda.lambda2((arg as UCOAlbertsonsEducationUseHandScannerModel))
        // Any classId other than 0 to 3, including negative values, falls through to lambda4.
        3 -> UCOAlbertsonsEducationUseHandScannerModelCompleteCheckoutStepLambda.lambda3((arg as UCOAlbertsonsEducationUseHandScannerModel))
        else -> UCOAlbertsonsEducationUseHandScannerModelCompleteCheckoutStepLambda.lambda4((arg as UCOAlbertsonsEducationUseHandScannerModel))
    }
}
