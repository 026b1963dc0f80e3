package com.alvotia.internal

internal class Function0Action(
    private val action: () -> Any?,
) : (Any?) -> Unit {

    override fun invoke(
        argument: Any?,
    ) {
        action()
    }
}
