package com.garvotia.driver.tasks

import rx.functions.Action1

internal object PlaceOrderFragmentRequestMaskedPhoneNumber2 : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // Wraps the error and rethrows it instead of handling it.
        throw RuntimeException(throwable)
    }
}
