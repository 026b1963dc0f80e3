/*
 * Shows the driver's pay summary screen: it draws each SummaryFragmentState from PayModel and
 * turns taps into PaymentIntents that go back to that model. onAttach injects the dependencies,
 * and onCreate registers the cashout result listener. onCreateView turns the "navDestination"
 * argument into one-shot flags, onViewCreated wires the click handlers, and onResume publishes
 * InitSummaryScreenIntent. render then applies each state, adds the child cards once and uses up
 * the one-shot flags. A cashout result shows either a debit card call-to-action dialog or a
 * success snackbar, and then may prompt for an app review.
 */
package com.garvotia.driver.pay.version3.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.garvotia.common.extensions.showSafe
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutAnalyticsHelper
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPaySummaryBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.pay.version3.intent.PaymentIntents
import com.garvotia.driver.pay.version3.model.PayModel
import com.garvotia.driver.pay.version3.model.PaymentStates.SummaryFragmentState
import com.garvotia.driver.pay.version3.model.enums.EarningMode
import com.garvotia.driver.pay.version3.utils.ReviewManagerUtil
import com.garvotia.driver.pay.version3.widget.PayGraph
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.AppRatingToggle
import com.garvotia.localbookbook.CookbookNotSoSimpleDialog
import com.garvotia.localbookbook.utils.setDrawableStart
import com.garvotia.mvi.view.MviFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CookbookSimpleDialog.DialogListener so that the buttons of the call-to-action dialog,
 * shown on childFragmentManager, come back to onPositiveClicked and onNegativeClicked.
 */
class PaySummaryFragment : MviFragment<SummaryFragmentState, PaymentIntents>(), CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var viewModel: PayModel

    @Inject
    lateinit var payAnalyticsHelper: PayAnalyticsHelper

    @Inject
    lateinit var cashoutAnalyticsHelper: CashoutAnalyticsHelper

    @Inject
    lateinit var reviewManagerUtil: ReviewManagerUtil

    @Inject
    lateinit var appRatingToggle: AppRatingToggle

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var complianceController: ComplianceController

    private var _binding: FragmentPaySummaryBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    val binding get() = _binding!!
    /**
     * These flags are set in onCreateView from the "navDestination" argument and cleared the first
     * time they are acted on, so each jump happens at most once per view.
     */
    private var goToEarningsDetail = false
    private var goToCashOut = false

    /**
     * Keys and values for the bundle that the cashout screen posts under
     * CASHOUT_REQUEST_RESULT_KEY, and for the bundle carried by the call-to-action dialog.
     */
    companion object {
        const val EXTRA_SHOW_CTA = "show_cta"
        const val EXTRA_SUBMITTED_TYPE_KEY = "cashout_submitted"
        const val EXTRA_SUBMITTED_PENDING = "pending"
        const val EXTRA_SUBMITTED_SUCCESS = "success"
        const val CASHOUT_REQUEST_RESULT_KEY = "request_key_cashout"
    }

    override val model: PayModel
        get() = viewModel

    override val stateType: KClass<SummaryFragmentState> get() = SummaryFragmentState::class

    /**
     * Both inline cashout buttons share this one listener, and addCashoutV2 calls it directly when
     * the screen was opened for cashout.
     */
    private val cashOutOnClickListener =
        object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                cashoutAnalyticsHelper.logCashoutV2ButtonPressEvent()
                val navController = NavHostFragment.findNavController(this@PaySummaryFragment)
                navController.safelyNavigateTo(R.id.action_summary_to_cashout)
            }
        }

    override fun render(state: SummaryFragmentState) {
        // States that arrive while the fragment is not visible are skipped, so no view is touched
        // while it is hidden or detached.
        if (this.isVisible) {
            setChildFragments()
            addCashoutV2(state.showCashout)
            addEarningsHistory()

            // Both mode buttons are reset first, then the active one is selected and disabled. For
            // example, in WEEK mode btnWeek is selected and cannot be tapped, and btnDay is
            // enabled.
            val modeOptions = arrayOf(binding.btnDay, binding.btnWeek)
            modeOptions.forEach { it.isSelected = false; it.isEnabled = true }
            when (state.earningMode) {
                EarningMode.DAY -> {
                    binding.btnDay.isEnabled = false
                    binding.btnDay.isSelected = true
                }
                EarningMode.WEEK -> {
                    binding.btnWeek.isEnabled = false
                    binding.btnWeek.isSelected = true
                }
            }

            binding.spinner.visibility = if (state.loadInProgress) VISIBLE else GONE
            binding.payPeriodLabel.text = state.earningTitle
            binding.totalEarnings.text = state.totalEarnings
            binding.btnNavBack.visibility = if (state.canGoBack) VISIBLE else GONE
            binding.btnNavForward.visibility = if (state.canGoForward) VISIBLE else GONE
            binding.detailsButton.visibility = if (state.showDetailButton) VISIBLE else GONE
            binding.earningsBreakdownButton.visibility = if (state.enableBreakdown) VISIBLE else GONE

            // A non-null noDetailsMessaging swaps the summary for the no-details panel, filled
            // with its three string resources. A null value shows the summary panel and hides the
            // no-details panel.
            state.noDetailsMessaging?.let {
                // Need to reset all the elements as we can move in and out of this state
                binding.summaryDetails.visibility = GONE
                binding.noDetailsText.setText(it.titleResId)
                binding.noDetailsInfo.setText(it.bodyResId)
                binding.btnNoDetailsAction.setText(it.buttonResId)
                binding.noDetails.visibility = VISIBLE
            } ?: run {
                // Need to reset all the elements as we can move in and out of this state
                binding.summaryDetails.visibility = VISIBLE
                binding.noDetails.visibility = GONE

                // Fills the graph and the pay breakdown rows from summaryTotals. The acceptance
                // rate label and its value share one visibility value.
                state.summaryTotals.let {
                    binding.graphWidget.render(it.dataSet)
                    binding.deliveryPay.text = it.deliveryPay
                    binding.tips.text = it.tips
                    binding.contribution.text = it.contribution
                    binding.adjustmentPay.text = it.adjustment
                    binding.bonusPay.text = it.bonus
                    binding.acceptanceRate.text = it.acceptanceRate
                    binding.acceptanceRateLabel.visibility = it.acceptanceRateVisibility
                    binding.acceptanceRate.visibility = it.acceptanceRateVisibility
                }
            }
            // The full-screen dimmer and spinner are shown and hidden together.
            if (state.dimAndSpin) {
                binding.fullScreenDimmer.visibility = VISIBLE
                binding.fullScreenSpinner.visibility = VISIBLE
            } else {
                binding.fullScreenDimmer.visibility = GONE
                binding.fullScreenSpinner.visibility = GONE
            }

            binding.cashoutOptionExpiresBanner.visibility = if (state.showInstantCashoutOptionsBanner) VISIBLE else GONE
            binding.cashoutOptionExpiresBanner.messageText = state.cashoutOptionsBannerMessage

            // When the screen was opened with the "details" destination, the first visible render
            // requests the detail view with the "all" filter. The flag is then cleared so later
            // renders do not repeat the request.
            if (goToEarningsDetail) {
                viewModel.publish(PaymentIntents.LoadEarningsDetailIntent(R.string.pay_detail_filter_all))
                goToEarningsDetail = false
            }
        }
    }

    /**
     * Set by setChildFragments before its commits run, so that renders happening before those
     * commits do not add the cards a second time.
     */
    private var childFragmentsAdded = false

    /**
     * Runs on every render, so the listeners are simply set again each time. goToCashOut is only
     * used up when showCashout is true; otherwise it stays set until a render that shows cashout.
     */
    private fun addCashoutV2(showCashout: Boolean) {
        if (showCashout) {
            binding.inlineCashoutContainer1.visibility = VISIBLE
            binding.newCashoutButton1.setOnClickListener(cashOutOnClickListener)

            binding.inlineCashoutContainer2.visibility = VISIBLE
            binding.newCashoutButton2.setOnClickListener(cashOutOnClickListener)

            // Opened with the "cashOut" destination: continue as if the cash out button was clicked
            if (goToCashOut) {
                // Calls the handler directly, so it logs the event and navigates to cashout just
                // as a tap would.
                cashOutOnClickListener.onDebouncedClick(binding.newCashoutButton2)
                goToCashOut = false
            }
        } else {
            binding.inlineCashoutContainer1.isVisible = false
            binding.inlineCashoutContainer2.isVisible = false
        }
    }

    private val earningHistoryBtnAction =
        object : DebouncedOnClickListener() {
            // Does nothing while the fragment has no activity. Otherwise it logs the click and
            // opens the earnings history web portal.
            override fun onDebouncedClick(view: View) {
                activity?.let {
                    payAnalyticsHelper.logEarningsHistoryClicked()
                    HybridWebActivity.showEarningsHistoryWebPortal(it)
                }
            }
        }

    private fun addEarningsHistory() {
        binding.earningsHistoryButton1.setOnClickListener(earningHistoryBtnAction)
        binding.earningsHistoryButton2.setOnClickListener(earningHistoryBtnAction)
    }

    /**
     * Runs once per view from onViewCreated. Every handler here only publishes an intent, and the
     * visible result comes back later through render.
     */
    private fun initUI() {
        binding.btnDay.setOnClickListener { viewModel.publish(PaymentIntents.SwitchEarningModeIntent(EarningMode.DAY)) }
        binding.btnWeek.setOnClickListener { viewModel.publish(PaymentIntents.SwitchEarningModeIntent(EarningMode.WEEK)) }
        binding.btnNavBack.setOnClickListener { viewModel.publish(PaymentIntents.MoveBackwardIntent) }
        binding.btnNavForward.setOnClickListener { viewModel.publish(PaymentIntents.MoveForwardIntent) }
        binding.btnNoDetailsAction.setOnClickListener { viewModel.publish(PaymentIntents.NoDetailsInteractionIntent) }
        binding.detailsButton.setOnClickListener {
            viewModel.publish(PaymentIntents.LoadEarningsDetailIntent())
        }
        binding.btnLearnAboutEarnings.setOnClickListener { viewModel.publish(PaymentIntents.LoadPayAndOrderDetailsIntent) }
        binding.earningsBreakdownButton.setOnClickListener { viewModel.publish(PaymentIntents.ViewBreakdown) }
        // The Long value of the tapped bar is passed unchanged into LoadEarningsIntent.
        binding.graphWidget.setOnBarClickListener(object : PayGraph.OnBarClickedListener {
            override fun onBarClicked(data: Long) {
                viewModel.publish(PaymentIntents.LoadEarningsIntent(data))
            }
        })

        // Gives these three buttons the secondary prominence of the cookbook button theme.
        arrayOf(
            binding.detailsButton,
            binding.earningsBreakdownButton,
            binding.earningsHistoryButton2
        ).forEach {
            it.applyTheme(
                R.attr.cookbookButtonTheme,
                ButtonProminence.SECONDARY
            )
        }

        binding.bonusPayLabel.setText(R.string.bonus_pay_v2)

        // Closing the banner is logged and reported to the model, which decides whether
        // showInstantCashoutOptionsBanner stays true.
        binding.cashoutOptionExpiresBanner.xButton.setOnClickListener {
            cashoutAnalyticsHelper.logCloseCashoutOptionExpiresBannerEvent()
            viewModel.publish(PaymentIntents.DismissCashoutOptionExpiresDialog)
        }
    }

    /**
     * Checks the toggle on the IO dispatcher, switches to Main to start the review flow with the
     * activity, then logs the event with the configured frequency. The coroutine runs in the
     * fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    private fun launchReview() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (appRatingToggle.showReviewScreen()) {
                withContext(Dispatchers.Main) {
                    reviewManagerUtil.launchReview(requireActivity())
                }
                cashoutAnalyticsHelper.logPostCashoutV2StoreReviewEvent(
                    appRatingToggle.appRatingFrequency
                )
            }
        }
    }

    /**
     * Saves, on the IO dispatcher, that the add-debit-card call-to-action was dismissed. Both
     * dialog buttons call it.
     */
    private fun onCtaDismiss() {
        lifecycleScope.launch(Dispatchers.IO) {
            appDataStore.setAddDebitCardCallToActionDismissed()
        }
    }

    private fun setChildFragments() {
        val fs = childFragmentManager.fragments
        // Children are added only when the child fragment manager has none and this fragment has
        // not added them yet (its commits run later, so a second render before them would add
        // them again), so repeated renders and restored children never add duplicates. The
        // compliance checks run only on that first add.
        if (fs.isEmpty() && !childFragmentsAdded) {
            childFragmentsAdded = true
            childFragmentManager.beginTransaction()
                .add(R.id.bonusFrame, BonusCardV2Fragment()).commit()
            // The engaged time and healthcare subsidy cards are each added in their own
            // transaction, and only when their compliance check passes. The bonus card is always
            // added.
            if (complianceController.isEngagedTimeEnabled()) {
                childFragmentManager.beginTransaction()
                    .add(R.id.engagedTimeFrame, EngagedTimeCardFragment()).commit()
            }
            if (complianceController.showHealthcareContribution()) {
                childFragmentManager.beginTransaction()
                    .add(R.id.subsidyFrame, HealthcareSubsidyCardFragment()).commit()
            }
        }
    }

    private fun setResultListener() {
        (activity as? AppCompatActivity)?.supportFragmentManager?.setFragmentResultListener(CASHOUT_REQUEST_RESULT_KEY, this) { key, bundle ->
            when (key) {
                CASHOUT_REQUEST_RESULT_KEY -> {
                    // Only the value "pending" counts as pending, and a missing EXTRA_SHOW_CTA
                    // counts as false. For example, {show_cta=true, cashout_submitted="success"}
                    // shows the dialog with isPending false.
                    val type = bundle.getString(EXTRA_SUBMITTED_TYPE_KEY)
                    showCashoutSuccessFlow(bundle.getBoolean(EXTRA_SHOW_CTA, false), type == EXTRA_SUBMITTED_PENDING)
                }
            }
        }
    }

    /**
     * The pending flag travels in the dialog's bundle, so that onNegativeClicked can later choose
     * the right snackbar text. A review is launched in both branches.
     */
    private fun showCashoutSuccessFlow(showCta: Boolean, isPending: Boolean) {
        if (showCta) {
            cashoutAnalyticsHelper.logCashoutV2PromoInterstitialSeenEvent()
            val cookbookDialog = CookbookSimpleDialog
                .Builder(requireContext())
                .setImage(R.drawable.cashout_complete_cta)
                .setMessage(R.string.cashout_request_v2_add_debit_cta_message)
                .setPositiveButton(R.string.cashout_request_v2_add_debit_cta_pos_btn)
                .setNegativeButton(R.string.dismiss)
                .setBundle(Bundle().apply { putBoolean(EXTRA_SUBMITTED_PENDING, isPending) })
                .let { CookbookNotSoSimpleDialog(it) }
            cookbookDialog.showSafe(childFragmentManager, "cta")
        } else {
            showSuccessSnackbar(isPending)
        }
        launchReview()
    }

    private fun showSuccessSnackbar(isPending: Boolean) {
        // The text is chosen by whether the cashout is still pending or already succeeded.
        val resId = if (isPending)
            R.string.cashout_request_v2_pending_snackbar_copy
        else
            R.string.cashout_request_v2_success_snackbar_copy

        binding.snackbarAnchor.let { anchorView ->
            Snackbar.make(anchorView, anchorView.resources.getText(resId), Snackbar.LENGTH_LONG)
                .apply {
                    // Styles the snackbar with the success fill colour and a check icon, and adds
                    // a dismiss action that closes it.
                    val ctx = context
                    val colorSelector = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.cookbook_success_fill))
                    view.backgroundTintList = colorSelector
                    setDrawableStart(R.drawable.cookbook_icon_check, R.dimen.cookbook_spacing_2, R.color.cookbook_button_text_primary_inverted)
                    setAction(ctx.getText(R.string.dismiss)) { dismiss() }
                }.show()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and setHasOptionsMenu makes onPrepareOptionsMenu
        // run so it can set the action bar title.
        AndroidSupportInjection.inject(this)
        setHasOptionsMenu(true)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate rather than with the view, so it is set up once
        // per fragment instance.
        setResultListener()
        payAnalyticsHelper.sendSummaryScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaySummaryBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing argument counts as "summary", and any value other than "details" or
            // "cashOut" sets no flag.
            when (it.getString("navDestination", "summary")) {
                "details" -> goToEarningsDetail = true
                "cashOut" -> goToCashOut = true
            }
            // Writing the default back into the arguments stops a recreated view from jumping to
            // the same place again.
            it.putString("navDestination", "summary") // Set back to default
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        // A missing bundle falls back to the pending snackbar text.
        val isPending = bundle?.getBoolean(EXTRA_SUBMITTED_PENDING) ?: true
        showSuccessSnackbar(isPending)
        onCtaDismiss()
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Opens the add-debit-card screen and records the dismissal, so the call-to-action counts
        // as handled.
        safelyNavigateTo(R.id.action_add_debit_card)
        onCtaDismiss()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.screen_title_earnings_summary)
    }

    override fun onResume() {
        super.onResume()
        // Published on every resume, passing the current binding to the model.
        viewModel.publish(PaymentIntents.InitSummaryScreenIntent(binding))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the view handlers once the view exists, before the first render can reach it.
        initUI()
    }
}
