/*
 * Builds a new three-element list of the same collector singletons, in fixed order, on each call.
 */
package com.alvotia.internal

internal object DefaultCollectors : () -> List<ValueHolder> {

    override fun invoke(): List<ValueHolder> = listOf(
        ZeroArityLambda.instance,
        BluetoothCollector.INSTANCE,
        SdkLevelEnum.INSTANCE
    )
}
