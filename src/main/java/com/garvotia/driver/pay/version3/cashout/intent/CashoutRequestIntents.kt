/*
 * Declares the MVI intents for a cashout request screen: binding its view and navigation, opening
 * and choosing a method, starting the cashout, and handling banner and error-modal buttons.
 */
package com.garvotia.driver.pay.version3.cashout.intent

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.garvotia.driver.databinding.FragmentCashoutRequestV2Binding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.cashout.model.CashoutBannerType
import com.garvotia.mvi.intent.MviIntent

@ExcludeFromJacocoGeneratedReport
sealed class CashoutRequestIntents : MviIntent {
    data class Bind(val binding: FragmentCashoutRequestV2Binding, val navController: NavController) : CashoutRequestIntents()
    /**
     * Names the chosen method only by its string id.
     */
    data class MethodSelected(val id: String): CashoutRequestIntents()
    /**
     * An object rather than a data class because this intent carries no payload, so one shared
     * instance serves every cashout tap.
     */
    object Cashout : CashoutRequestIntents()
    data class OpenSelector(val fragmentManager: FragmentManager) : CashoutRequestIntents()
    data class BannerActionButtonClicked(val type: CashoutBannerType) : CashoutRequestIntents()
    object ErrorModalPrimaryButtonClick : CashoutRequestIntents()
    object ErrorModalSecondaryButtonClick : CashoutRequestIntents()
}
