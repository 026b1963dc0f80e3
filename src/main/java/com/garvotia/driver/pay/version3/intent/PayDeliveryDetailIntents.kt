package com.garvotia.driver.pay.version3.intent

import com.garvotia.data.entities.PayDelivery
import com.garvotia.mvi.intent.MviIntent

/** User interaction from Payment Tab Summary View */
abstract class PayDeliveryDetailIntents private constructor() : MviIntent {

    /**
     * Initialize ViewModel with details values
     * @param [details] initialized values
     */
    data class Init(val details: PayDelivery) : PayDeliveryDetailIntents()

    /** Called when user click info links for a particular offer */
    data class OnInfoLinkClickedIntent(val linkUrl: String) : PayDeliveryDetailIntents()
}
