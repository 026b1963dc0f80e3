package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.neon.MviDaggerComposeActivity
import com.garvotia.driver.neon.account.driverCard.digitalCard.intent.DriverCardDigitalCardIntent
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DriverCardDigitalCardModel
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DriverCardDigitalCardState
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DriverCardDigitalCardUiState
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.NavAction
import com.garvotia.localbookbook.ThemedCompose
import kotlin.reflect.KClass

/**
 * Hosts the digital driver card screen and carries out the wallet steps the model asks for.
 */
class DigitalCardActivity : MviDaggerComposeActivity<DriverCardDigitalCardState, DriverCardDigitalCardIntent, DriverCardDigitalCardUiState>() {

    lateinit var degradedPerformanceUtility: DegradedPerformanceUtil

    lateinit var viewModel: DriverCardDigitalCardModel

    lateinit var digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper

    private lateinit var tapAndPayClient: TapAndPayClient

    override val initialUiState: DriverCardDigitalCardUiState
        get() = DriverCardDigitalCardUiState()

    override val model: DriverCardDigitalCardModel
        get() = viewModel

    override val stateType: KClass<DriverCardDigitalCardState> = DriverCardDigitalCardState::class

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        tapAndPayClient = TapAndPay.getClient(this)
        super.onCreate(savedInstanceState)
        setContent {
            ThemedCompose {
                DriverCardDigitalCardScreen(mutableUiState as MutableState<DriverCardDigitalCardUiState>, this)
            }
        }
        viewModel.publish(DriverCardDigitalCardIntent.FetchDigitalCardsIntent)
    }

    override fun render(state: DriverCardDigitalCardState) {
        super.render(state)
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.CREATE_WALLET -> tapAndPayClient.createWallet(this, CREATE_WALLET_CODE)
                NavAction.ADD_TO_WALLET -> navData.pushTokenizeRequest?.let {
                    tapAndPayClient.pushTokenize(this, it, ADD_TO_WALLET_CODE)
                }
                NavAction.ADD_TO_WALLET_YELLOW_PATH -> navData.yellowPathData?.let {
                    tapAndPayClient.tokenize(this, it.tokenReferenceId, it.tsp, it.cardName, it.cardNetwork, ADD_TO_WALLET_CODE)
                }
                NavAction.OPEN_WALLET -> navData.openWalletIntent?.send()
                NavAction.SHOW_ENABLE_NFC -> startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new wallet is looked up again so the add-to-wallet flow can go on; a card added to the
        // wallet reloads the screen. Canceled requests change nothing.
        when {
            resultCode == Activity.RESULT_CANCELED -> Unit
            requestCode == CREATE_WALLET_CODE && resultCode == Activity.RESULT_OK ->
                viewModel.publish(DriverCardDigitalCardIntent.GetActiveWalletIntent)
            requestCode == ADD_TO_WALLET_CODE && resultCode == Activity.RESULT_OK ->
                viewModel.publish(DriverCardDigitalCardIntent.FetchDigitalCardsIntent)
            requestCode == CREATE_WALLET_CODE || requestCode == ADD_TO_WALLET_CODE ->
                viewModel.publish(DriverCardDigitalCardIntent.AddToWalletErrorIntent)
        }
    }

    companion object {
        private const val CREATE_WALLET_CODE = 2001
        private const val ADD_TO_WALLET_CODE = 2002
    }
}
