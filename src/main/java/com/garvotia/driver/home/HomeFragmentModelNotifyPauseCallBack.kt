/*
 * Forwards an offers pause to pauseCallBack by calling its onChanged with the same value.
 */
package com.garvotia.driver.home

import com.garvotia.data.entities.OffersPause

suspend fun HomeFragmentModel.notifyPauseCallBack(pause: OffersPause) {
    pauseCallBack.onChanged(pause)
}
