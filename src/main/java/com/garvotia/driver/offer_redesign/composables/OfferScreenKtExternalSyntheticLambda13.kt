/*
 * Bundles the state used by the offer screen layout. When invoked with padding, a Composer and an
 * Int, it passes all of it to a single OfferScreenKt layout helper.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.mvi.view.ComposeIntentListener

class OfferScreenKtExternalSyntheticLambda13(
    val uiState: OfferState.OfferUIState,
    val firstState: MutableState<*>,
    pagerState: DefaultPagerState,
    val listener: ComposeIntentListener<*>,
    val detail: OfferState.OfferDetail,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val firstLongState: MutableLongState,
    val secondLongState: MutableLongState,
    val snackbarHostState: SnackbarHostState,
    val fourthState: MutableState<*>,
    val fifthState: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor accepts the concrete DefaultPagerState but stores it typed as PagerState,
     * which is the type the layout helper takes.
     */
    val pagerState: PagerState = pagerState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The captured values go first, in constructor order, followed by the call's
        // PaddingValues, Composer and Int. The helper's result is returned as is, and a wrongly
        // typed argument throws ClassCastException.
        return OfferScreenKt.`offerScreenLayout$lambda$17$lambda$16`(
            uiState, firstState, pagerState, listener, detail, secondState, thirdState, firstLongState,
            secondLongState, snackbarHostState, fourthState, fifthState, p1 as PaddingValues, p2 as Composer, p3 as Int
        )
    }
}
