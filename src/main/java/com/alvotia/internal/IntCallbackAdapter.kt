package com.alvotia.internal

internal class IntCallbackAdapter(
    private val listener: DataStore2
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        listener.onValue(p1)
    }
}
