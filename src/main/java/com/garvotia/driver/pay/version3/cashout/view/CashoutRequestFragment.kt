/*
 * Shows the cash-out screen and drives it from PayModel states in an MVI loop. The Cash Out button
 * publishes a RequestCashoutIntent, and render reacts to each CashoutFragmentState according to
 * its stage. INIT fills in the amounts, the bank account and the RTP ineligibility card. The
 * pending stage shows a slider notice, stops the spinner and closes the fragment. The failed stage
 * shows a high-priority banner and keeps its id, so that banner can be dismissed on pause or
 * before the next notice.
 */
package com.garvotia.driver.pay.version3.cashout.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.cashout.model.CashoutSharedPreferences
import com.garvotia.driver.pay.version3.intent.PaymentIntents
import com.garvotia.driver.pay.version3.model.CashoutRequestStage
import com.garvotia.driver.pay.version3.model.PayModel
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.driver.pay.version3.model.PaymentStates.CashoutFragmentState
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.views.SliderNotification
import com.garvotia.driver.views.SpinnerButton
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.view.MviFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

class CashoutRequestFragment : MviFragment<CashoutFragmentState, PaymentIntents>(), BackNavigationInterface {

    companion object {
        /**
         * This tag is passed to payModel.closeFragment when a request reaches the pending stage.
         */
        const val TAG = "Cashout"
    }

    @Inject lateinit var cashoutAnalyticsHelper: CashoutAnalyticsHelper
    @Inject lateinit var cashoutSharedPreferences: CashoutSharedPreferences
    @Inject lateinit var payModel: PayModel
    @Inject lateinit var bannerController: BannerController
    @Inject lateinit var sliderNotification: SliderNotification

    /**
     * Holds -1 until a failure banner is added. dismissAllBanners passes the value as it stands,
     * including -1 and any id that was already dismissed.
     */
    private var failedRequestBannerId: Int = -1

    override val stateType: KClass<CashoutFragmentState>
        get() = CashoutFragmentState::class

    /**
     * The injected PayModel is both the MVI model and the target for published intents and
     * closeFragment.
     */
    override val model: BaseModel<PaymentIntents, PaymentStates>
        get() = payModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Enabling the options menu is what makes onPrepareOptionsMenu run and set the action bar
        // title.
        setHasOptionsMenu(true)
    }

    override fun onBackNavigation(): Boolean {
        // Every back press on this screen is logged as a cash-out cancel before true is returned.
        cashoutAnalyticsHelper.logCashOutCancel()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_cashout_request, container, false)
    }

    fun dismissAllBanners() {
        failedRequestBannerId.let { bannerController.dismissBanner(it) }
    }

    override fun onPause() {
        // Clearing banners here stops a failure banner from outliving the screen.
        dismissAllBanners()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (activity as? AppCompatActivity)?.run {
            supportActionBar?.setTitle(R.string.screen_title_cashout)
        }
    }

    override fun onResume() {
        super.onResume()
        cashoutAnalyticsHelper.logCashoutScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click starts the spinner and publishes payModel.disbursableAmount as read at click
        // time, not the amount shown by the last render. Only the pending or failed stage stops
        // the spinner again.
        requireView().findViewById<SpinnerButton>(R.id.btnCashOut)!!.setOnClickListener {
            requireView().findViewById<SpinnerButton>(R.id.btnCashOut)!!.startSpinner()
            cashoutAnalyticsHelper.logCashOutRequested()
            payModel.publish(PaymentIntents.RequestCashoutIntent(payModel.disbursableAmount))
        }
    }

    override fun render(state: CashoutFragmentState) {
        // The stage is saved on every render, including stages that fall through to the empty else
        // branch.
        cashoutSharedPreferences.cashoutRequestStage = state.stage
        when (state.stage) {
            CashoutRequestStage.INIT -> {
                // The button is enabled only for a positive amount; for example, a
                // disbursableAmount of 0 disables it and 1 enables it.
                requireView().findViewById<SpinnerButton>(R.id.btnCashOut).isEnabled = state.disbursableAmount > 0
                requireView().findViewById<SpinnerButton>(R.id.btnCashOut).text = getString(R.string.cash_out)
                requireView().findViewById<TextView>(R.id.instantCashoutSubTotal).text = state.disbursableAmount.formatPenniesAsCurrency()
                requireView().findViewById<TextView>(R.id.processingFee).text = state.instantPaymentFeeAmount.formatPenniesAsCurrency()
                // The total payable fills both the headline and the total line, so the two always
                // show the same figure.
                requireView().findViewById<TextView>(R.id.cashOutPageHeadlineAmount).text = state.totalAmountPayable.formatPenniesAsCurrency()
                requireView().findViewById<TextView>(R.id.totalAmountPayable).text = state.totalAmountPayable.formatPenniesAsCurrency()
                // A null bank account shows as empty text.
                requireView().findViewById<TextView>(R.id.bankAccount).text = state.bankAccount ?: ""

                if (state.rtpEligible) {
                    requireView().findViewById<CardView>(R.id.rtpIneligibilityCard).visibility = View.GONE
                    // Clearing the listener means an FAQ handler set by an earlier ineligible
                    // render cannot fire once the driver is eligible.
                    requireView().findViewById<TextView>(R.id.rtpIneligibilityFaq).setOnClickListener(null)
                } else {
                    requireView().findViewById<CardView>(R.id.rtpIneligibilityCard).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.rtpIneligibilityFaq).setOnClickListener {
                        payModel.publish(PaymentIntents.LoadRtpIneligibilityFaqIntent)
                    }
                }
            }
            CashoutRequestStage.CASHOUT_REQUEST_PENDING -> {
                cashoutAnalyticsHelper.logCashOutNotificationPending()

                // Any earlier failure banner is removed before the pending notice appears.
                dismissAllBanners()
                // If the fragment has no context, the notice is skipped, but the spinner is still
                // stopped and the fragment still closed.
                context?.let {context ->
                    sliderNotification.publish(
                            context.getString(R.string.cash_out_request_pending),
                            false)
                }
                requireView().findViewById<SpinnerButton>(R.id.btnCashOut).stopSpinner()
                // Closing here ends the flow after a pending request, so this screen is not shown
                // again for it.
                payModel.closeFragment(TAG)
            }
            CashoutRequestStage.CASHOUT_REQUEST_FAILED -> {
                cashoutAnalyticsHelper.logCashOutNotificationFail()

                // The old failure banner is dismissed first, so failedRequestBannerId only ever
                // tracks the newest one.
                dismissAllBanners()
                context?.let {context ->
                    failedRequestBannerId = bannerController.addHighPriorityBanner(
                            context.getString(R.string.cash_out_request_failed))
                }
                // Unlike the pending stage, a failure leaves the screen open with the spinner
                // stopped.
                requireView().findViewById<SpinnerButton>(R.id.btnCashOut).stopSpinner()
            }
            else -> {

            }

        }
    }
}
