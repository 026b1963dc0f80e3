/*
 * Returns a new list holding 28 ThreadState objects, in the order written, on each call.
 */
package com.alvotia.internal

internal object ProviderRegistry : () -> List<ThreadState> {
    /**
     * Adding or removing an entry changes the list length and shifts the positions of all later
     * entries.
     */
    override fun invoke(): List<ThreadState> =
        listOf(
            ThreadStateAlpha, ThreadStateBravo, ThreadStateCharlie, ThreadStateDelta, ThreadStateEcho,
            ThreadStateFoxtrot, ThreadStateGolf, ThreadStateHotel, ThreadStateIndia, ThreadStateJuliett,
            ThreadStateKilo, ThreadStateLima, ThreadStateMike, ThreadStateNovember, ThreadStateOscar,
            ThreadStatePapa, ThreadStateQuebec, ThreadStateRomeo, ThreadStateSierra, ThreadStateTango,
            ThreadStateUniform, ThreadStateVictor, ThreadStateWhiskey, ThreadStateXray, ThreadStateYankee,
            ThreadStateZulu, ThreadStateOmega, ThreadStateSigma
        )
}
