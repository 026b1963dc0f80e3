package com.garvotia.driver.tasks

import android.util.Log
import rx.functions.Action1

internal object PlaceOrderFragmentRequestMaskedPhoneNumber2 : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // Logs the error so that it does not crash the app.
        Log.e("PlaceOrderFragment", "Masked phone number request failed", throwable)
    }
}
