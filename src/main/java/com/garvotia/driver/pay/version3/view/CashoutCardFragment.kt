/*
 * Drives the cashout card. The layout is inflated once, and every onResume publishes
 * InitCashoutCardIntent so the shared PayModel recomputes the card state. render maps the flags
 * and strings of CashoutCardState onto the visibility, text and enabled state of views looked up
 * by id. A click on the cashout button first logs an analytics event chosen from the model's
 * cachedButtonAction, then publishes CashoutButtonClickIntent. A slider message carried in the
 * state is forwarded to sliderNotification.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutAnalyticsHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.cashout.model.ButtonAction
import com.garvotia.driver.pay.version3.intent.PaymentIntents
import com.garvotia.driver.pay.version3.model.PayModel
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.driver.views.SliderNotification
import com.garvotia.driver.views.SpinnerButton
import javax.inject.Inject

class CashoutCardFragment : MviDaggerFragment<PaymentStates.CashoutCardState, PaymentIntents>() {

    @Inject
    lateinit var viewModel: PayModel

    @Inject
    lateinit var sliderNotification: SliderNotification

    @Inject
    lateinit var cashoutAnalyticsHelper: CashoutAnalyticsHelper

    override val stateType get() = PaymentStates.CashoutCardState::class

    override val model: PayModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_cashout_card, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the card is refreshed whenever the
        // screen comes back.
        viewModel.publish(PaymentIntents.InitCashoutCardIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button stays disabled until a render applies enableCashoutButton.
        requireView().findViewById<SpinnerButton>(R.id.btnCashOut).isEnabled = false

        requireView().findViewById<SpinnerButton>(R.id.btnCashOut).setOnClickListener {
            // The action is read at click time. Any other value, including null, logs nothing, but
            // the intent is still published.
            when (viewModel.cachedButtonAction) {
                ButtonAction.REQUEST_CASH_OUT -> cashoutAnalyticsHelper.logCashOut()
                ButtonAction.RETRY_DISBURSEMENT_REQUEST -> cashoutAnalyticsHelper.logCashOutTryAgain()
                ButtonAction.VERIFY_BANK_ACCOUNT -> cashoutAnalyticsHelper.logCashOutVerifyAccount()
                else -> {
                }
            }
            viewModel.publish(PaymentIntents.CashoutButtonClickIntent)
        }
    }

    override fun render(state: PaymentStates.CashoutCardState) {

        // Every view is looked up anew on each render through requireView, which throws if the
        // fragment has no view.
        requireView().findViewById<TextView>(R.id.cashOutPendingLabel).visibility = if (state.showPendingMessage) VISIBLE else GONE
        requireView().findViewById<TextView>(R.id.currentBalance).visibility = if (state.showDisbursableMessage) VISIBLE else GONE
        requireView().findViewById<TextView>(R.id.currentBalanceLabel).visibility = if (state.showDisbursableMessage) VISIBLE else GONE
        // The balance text is updated even while it is hidden, so it is current when it is shown
        // again.
        requireView().findViewById<TextView>(R.id.currentBalance).text = state.disbursableMessage
        requireView().findViewById<CardView>(R.id.cashOutCard).visibility = if (state.enableCashoutCard) VISIBLE else GONE
        requireView().findViewById<SpinnerButton>(R.id.btnCashOut).isEnabled = state.enableCashoutButton
        requireView().findViewById<SpinnerButton>(R.id.btnCashOut).text = state.buttonText

        // A null or empty message leaves the earlier text in place, but the block below then hides
        // the warning anyway.
        if (state.warningMessage?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.cashoutWarningText).text = state.warningMessage
        }
        // The warning is shown only when showWarning is set and the message is non-empty; for
        // example, showWarning true with an empty message keeps it hidden.
        requireView().findViewById<ConstraintLayout>(R.id.cashoutWarning).visibility = if (state.showWarning && !state.warningMessage.isNullOrEmpty()) VISIBLE else GONE

        if (state.errorMessage?.isNotEmpty() == true){
            requireView().findViewById<TextView>(R.id.cashoutErrorText).text = state.errorMessage
        }
        // The error text and icon share a single rule, so they are always shown or hidden
        // together.
        arrayOf(requireView().findViewById<TextView>(R.id.cashoutErrorText),
                requireView().findViewById<ImageView>(R.id.cashoutErrorIcon)).forEach {
            it.visibility = if (state.showError && !state.errorMessage.isNullOrEmpty()) VISIBLE else GONE
        }

        // When deliver() returns a value, its message id and error flag are passed to
        // sliderNotification.
        state.slider?.deliver()?.let {
            sliderNotification.publish(it.sliderMessageId, it.isError)
        }
    }
}
