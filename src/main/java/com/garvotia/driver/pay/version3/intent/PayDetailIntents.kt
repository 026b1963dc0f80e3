package com.garvotia.driver.pay.version3.intent

import android.os.Bundle
import androidx.annotation.StringRes
import com.garvotia.mvi.intent.MviIntent

/** User interactions with Payment Details/Earnings Tab */
abstract class PayDetailIntents private constructor() : MviIntent {

    /**
     * Intent used to initialize details screen/loading details response and header
     * @param [args] source data to be initialized
     */
    data class InitializeDetailsIntent(val args: Bundle?) : PayDetailIntents()

    /**
     * Intent used to handling cell click.
     * @param [args] Accompanying details for the handling the click intent.
     */
    data class OnCellClick(val args: Bundle?) : PayDetailIntents()

    /**
     * Intent to update filter
     * @param [filter] filter type forwarded to viewmodel
     */
    data class SetPayFilterIntent(@StringRes val filter: Int) : PayDetailIntents()

    /** Intent to 'animating' bottom navigation */
    object TogglePayFilterIntent : PayDetailIntents()
}
