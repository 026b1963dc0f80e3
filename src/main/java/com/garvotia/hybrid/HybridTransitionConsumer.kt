package com.garvotia.hybrid

import io.reactivex.functions.Consumer

class HybridTransitionConsumer<T>(private val fragment: HybridFragment) : Consumer<HybridTransition> {
    override fun accept(transition: HybridTransition) {
        fragment.handleHybridTransition(transition)
    }
}
