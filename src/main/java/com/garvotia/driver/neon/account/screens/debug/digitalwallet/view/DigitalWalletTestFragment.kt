/*
 * Hosts the digital wallet debug screen. It shows DigitalWalletTestScreen in a compose view and
 * asks the model for the active wallet once the view exists. When a rendered state carries a
 * CREATE_WALLET action, it launches wallet creation. The result comes back through
 * onActivityResult: success asks for the active wallet again, while cancel or any other code shows
 * a toast. tapAndPayClient is set in onViewCreated, and createWallet depends on that having run
 * first.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.intent.DigitalWalletTestIntent
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.DigitalWalletTestModel
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.DigitalWalletTestState
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.DigitalWalletTestUiState
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.NavAction
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class DigitalWalletTestFragment : MviDaggerComposeFragment<DigitalWalletTestState, DigitalWalletTestIntent, DigitalWalletTestUiState>() {

    lateinit var viewModel: DigitalWalletTestModel

    private lateinit var tapAndPayClient: TapAndPayClient

    // Request code for the wallet creation activity result
    val CREATE_WALLET_CODE = 2001

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DigitalWalletTestUiState get() = DigitalWalletTestUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DigitalWalletTestState> get() = DigitalWalletTestState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val model: DigitalWalletTestModel get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DigitalWalletTestState) {
        super.render(state)

        // A null navAction, or a null result from deliver(), leads to no navigation; otherwise
        // each action maps to one call.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.CREATE_WALLET -> createWallet()
            }
        }
    }

    private fun createWallet() {
        // With no attached activity the request is dropped and nothing is launched.
        activity?.let {
            tapAndPayClient.createWallet(it, CREATE_WALLET_CODE)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored here.
        if (requestCode == CREATE_WALLET_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Asks for the active wallet again so the state can pick up the newly created
                    // wallet.
                    viewModel.publish(DigitalWalletTestIntent.GetActiveWalletIntent)
                }
                Activity.RESULT_CANCELED -> {
                    Toast.makeText(context, "Create wallet canceled", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(context, "Create wallet error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The screen reads mutableUiState and receives this fragment as its second argument.
        return requireContext().ThemedComposeView {
            DigitalWalletTestScreen(uiState = mutableUiState, this@DigitalWalletTestFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The client is created and the first wallet lookup published only when a context is
        // present.
        context?.let {
            tapAndPayClient = TapAndPay.getClient(it)
            viewModel.publish(DigitalWalletTestIntent.GetActiveWalletIntent)
        }
    }

}
