/*
 * Fixed set of three data-less MVI intent singletons; the private constructor blocks subclasses
 * declared outside this class.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.mvi.intent.MviIntent

abstract class PayAndOrderDetailsIntents private constructor() : MviIntent {
    object LoadActiveDeliveryIntent : PayAndOrderDetailsIntents()

    object LoadInstantPayInfoIntent: PayAndOrderDetailsIntents()

    object LoadHealthcareIntent : PayAndOrderDetailsIntents()
}
