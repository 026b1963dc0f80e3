package com.garvotia.hybrid

import io.reactivex.functions.Consumer

class HybridErrorConsumer<T>(private val fragment: HybridFragment) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        fragment.hybridAdapter.getHybridCallback().onHybridError(exception)
    }
}
