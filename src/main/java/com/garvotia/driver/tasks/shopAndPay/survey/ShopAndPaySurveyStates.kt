/*
 * Holds the survey screen's single parcelable state: an optional seamless link and a one-time
 * navigation message carrying one of three actions.
 */
package com.garvotia.driver.tasks.shopAndPay.survey

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class ShopAndPaySurveyStates : MviState {

    @Parcelize
    data class ShopAndPaySurveyState(
            val seamlessLink: String? = null,
            val navAction: MviMessage<NavAction>? = null
    ) : ShopAndPaySurveyStates(), Parcelable

    enum class NavAction {
        DISMISS_SURVEY,
        TAKE_SURVEY,
        SURVEY_URL_ERROR
    }
}
