package com.garvotia.driver.pay.version3.cashout.model

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.garvotia.common.models.pay.DisbursementState
import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.common.models.pay.enums.DisbursementGlobalErrorState
import com.garvotia.common.models.pay.enums.DisbursementStatus
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutAnalyticsHelper
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentCashoutRequestV2Binding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.cashout.intent.CashoutRequestIntents
import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2FragmentDirections
import com.garvotia.driver.pay.version3.model.enums.CashoutErrorStates
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.services.PayInformationService
import com.garvotia.driver.toggle.config.DirectToDebitConfig
import com.garvotia.driver.toggle.feature.PreviousCashoutVisualToggle
import com.garvotia.driver.widgets.view.CashoutWidget
import com.garvotia.localbookbook.widget.UtilityBannerState
import com.garvotia.localbookbook.widget.UtilityBannerType
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.bankAccount.IBankAccountService
import com.garvotia.services.domain.bankAccount.IBankAccountService.VerifyBankAccountResponse
import com.garvotia.services.domain.earnings.EarningsService
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first

class CashoutRequestV2Model(
    internal val payService: PayInformationService,
    internal val appDataStore: AppDataStore,
    internal val emailHelper: EmailHelper,
    internal val earningsService: EarningsService,
    internal val bankAccountService: IBankAccountService,
    internal val cashoutAnalyticsHelper: CashoutAnalyticsHelper,
    internal val cashoutV2AnalyticsHelper: CashoutV2AnalyticsHelper,
    internal val directToDebitConfig: DirectToDebitConfig,
    internal val previousCashoutVisualToggle: PreviousCashoutVisualToggle
) : BaseModel<CashoutRequestIntents, CashoutRequestState>() {

    private var binding: FragmentCashoutRequestV2Binding? = null
    private var navController: NavController? = null

    // Set by each fetch: what the error modal's contact-care button reports, and whether a bank
    // account has to be verified before it can be cashed out to.
    private var globalErrorState: DisbursementGlobalErrorState = DisbursementGlobalErrorState.NO_ERROR
    private var bankAccountUnverified = false

    private val lastState: CashoutRequestState
        get() = getFromCache(CashoutRequestState::class) ?: CashoutRequestState.getInitialState(context)

    override fun getInitialStates(): List<CashoutRequestState> =
        listOf(CashoutRequestState.getInitialState(context).copy(isLoading = true))

    override fun bindData(state: CashoutRequestState) {
        binding?.state = state
    }

    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
        navController = null
    }

    override fun publish(intent: CashoutRequestIntents) {
        when (intent) {
            is CashoutRequestIntents.Bind -> {
                binding = intent.binding
                navController = intent.navController
                binding?.state = lastState
            }
            is CashoutRequestIntents.MethodSelected ->
                dispatchStates(lastState.let { buildState(it, it.paymentTargets, intent.id) })
            is CashoutRequestIntents.Cashout -> {
                val newState = lastState.copy(actionButtonSpinning = true)
                dispatchStates(newState)
                launch { cashout(newState) }
            }
            is CashoutRequestIntents.OpenSelector -> {
                val showCta = lastState.paymentTargets.none { it.getType() == TransferMethod.DEBIT_CARD }
                CashoutMethodSelectorFragment.withArgs(lastState.paymentTargets, showCta)
                    .show(intent.fragmentManager, CashoutMethodSelectorFragment::class.java.simpleName)
            }
            is CashoutRequestIntents.BannerActionButtonClicked -> {
                if (intent.type == CashoutBannerType.CARD_UNAVAILABLE || intent.type == CashoutBannerType.BANK_UNAVAILABLE) {
                    navController?.navigate(CashoutRequestV2FragmentDirections.actionBankAndCardInfo())
                }
            }
            is CashoutRequestIntents.ErrorModalPrimaryButtonClick -> when (lastState.errorState) {
                CashoutErrorStates.GLOBAL_ERROR,
                CashoutErrorStates.NO_TRANSFER_METHOD_AVAILABLE -> launch { contactCare(globalErrorState) }
                CashoutErrorStates.CONNECTION_ERROR,
                CashoutErrorStates.AUTHENTICITY_NOT_ESTABLISHED,
                CashoutErrorStates.UNKNOWN_ERROR -> dispatchStates(lastState.copy(errorState = CashoutErrorStates.NO_ERROR))
                CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED,
                CashoutErrorStates.DEBIT_CARD_EXPIRED ->
                    navController?.navigate(CashoutRequestV2FragmentDirections.actionBankAndCardInfo())
                else -> navController?.popBackStack()
            }
            is CashoutRequestIntents.ErrorModalSecondaryButtonClick -> when (lastState.errorState) {
                CashoutErrorStates.GLOBAL_ERROR,
                CashoutErrorStates.NO_TRANSFER_METHOD_AVAILABLE -> dispatchStates(lastState.copy(errorState = CashoutErrorStates.NO_ERROR))
                else -> navController?.popBackStack()
            }
        }
    }

    override fun onViewResumed(viewClass: KClass<*>) {
        launch {
            // If fetchDetails returns null, a CONNECTION_ERROR state is dispatched instead.
            fetchDetails()?.let { mainContext { dispatchStates(it) } }
                ?: mainContext {
                    dispatchStates(CashoutRequestState.buildErrorState(CashoutErrorStates.CONNECTION_ERROR))
                }
        }
    }

    /**
     * The disbursement state as the screen shows it, keeping the method already selected when it
     * is still offered; null when it cannot be fetched.
     */
    private suspend fun fetchDetails(): CashoutRequestState? {
        val details = try {
            payService.getDisbursementStateV2()
        } catch (exception: Exception) {
            return null
        }

        globalErrorState = details.getGlobalErrorState()
        bankAccountUnverified = details.transferMethods.any { it.isBankAccountUnverified() }

        val errorState = CashoutErrorStates.from(globalErrorState)
        logGlobalError(errorState)

        val selected = getFromCache(CashoutRequestState::class)?.selectedTarget
            ?.takeIf { id -> details.transferMethods.any { it.id == id } }
            ?: details.defaultTransferMethodId

        return mainContext { buildState(details, selected, errorState) }
    }

    private fun buildState(details: DisbursementState, selected: String?, errorState: CashoutErrorStates): CashoutRequestState {
        val balance = details.disbursableAmount ?: 0
        val disbursable = details.remainingDailyLimit?.let { minOf(balance, it) } ?: balance
        val base = CashoutRequestState.getInitialState(context).copy(
            availableBalance = balance,
            disbursableAmount = disbursable,
            fee = details.feeAmount.toLong(),
            maxDailyCashoutMessage = details.maxDailyLimit?.let {
                context.getString(R.string.cashout_request_v2_daily_limit, it.formatPenniesAsCurrency())
            } ?: CashoutRequestState.getInitialState(context).maxDailyCashoutMessage,
            errorState = errorState
        )
        return buildState(base, details.transferMethods, selected)
    }

    /** [state] with [selected] as the payment target, and what the target allows. */
    private fun buildState(state: CashoutRequestState, targets: List<InstantPaymentTransferMethods>, selected: String?): CashoutRequestState {
        val target = targets.find { it.id == selected }
        val enabled = target?.isActionable() == true
        val fee = target?.fee?.toLong() ?: state.fee
        return state.copy(
            paymentTargets = targets,
            selectedTarget = selected,
            selectedTargetEnabled = enabled,
            fee = fee,
            allowCashout = enabled && state.disbursableAmount > 0 &&
                (state.errorState == null || state.errorState == CashoutErrorStates.NO_ERROR),
            actionButtonSpinning = false,
            actionButtonText = context.getString(
                R.string.cashout_request_v2_action_button,
                (state.disbursableAmount - fee).coerceAtLeast(0).formatPenniesAsCurrency()
            ),
            utilityBanners = MviMessage.packageOneTimePayload(buildBanners(target)),
            isLoading = false
        )
    }

    private fun buildBanners(target: InstantPaymentTransferMethods?): List<CashoutUtilityBannerState> {
        target ?: return emptyList()
        val bank = target.getType() == TransferMethod.BANK_ACCOUNT
        return when {
            target.isBeingVerified() -> {
                if (bank) cashoutAnalyticsHelper.logCashoutV2VerifyingBankEvent() else cashoutAnalyticsHelper.logCashoutV2VerifyingCardEvent()
                listOf(CashoutUtilityBannerState(
                    UtilityBannerState(
                        type = UtilityBannerType.INFO,
                        title = context.getString(R.string.cashout_verifying),
                        body = context.getString(if (bank) R.string.cashout_verifying_info_bank_account else R.string.cashout_verifying_info)
                    ),
                    CashoutBannerType.VERIFYING
                ))
            }
            !target.isActionable() -> {
                if (bank) cashoutAnalyticsHelper.logCashoutV2UnavailableBankEvent() else cashoutAnalyticsHelper.logCashoutV2UnavailableCardEvent()
                listOf(CashoutUtilityBannerState(
                    UtilityBannerState(
                        type = UtilityBannerType.ERROR,
                        title = context.getString(R.string.cash_out_unavailable),
                        body = context.getString(R.string.cashout_request_v2_temporarily_unavailable)
                    ),
                    if (bank) CashoutBannerType.BANK_UNAVAILABLE else CashoutBannerType.CARD_UNAVAILABLE
                ))
            }
            else -> emptyList()
        }
    }

    private fun logGlobalError(errorState: CashoutErrorStates) {
        when (errorState) {
            CashoutErrorStates.GLOBAL_ERROR -> cashoutAnalyticsHelper.logCashoutV2GlobalErrorUnavailabilityEvent()
            CashoutErrorStates.NO_TRANSFER_METHOD_AVAILABLE -> cashoutAnalyticsHelper.logCashoutV2GlobalErrorNoTransferMethodsEvent()
            CashoutErrorStates.DEBIT_CARD_EXPIRED -> cashoutAnalyticsHelper.logCashoutV2GlobalErrorDebitExpiredEvent()
            CashoutErrorStates.AUTHENTICITY_NOT_ESTABLISHED -> cashoutAnalyticsHelper.logCashoutV2GlobalErrorAuthenticityNotEstablishedEvent()
            CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED -> cashoutAnalyticsHelper.logCashoutV2GlobalErrorBankAccountUnverifiedEvent()
            else -> {}
        }
    }

    /** The error snackbar, with the action button ready for another try. */
    private fun showCashoutError() {
        dispatchStates(lastState.copy(
            actionButtonSpinning = false,
            showErrorSnackBar = MviMessage.packageOneTimePayload(true)
        ))
    }

    /**
     * Hands the outcome to the pay summary (its cashout result listener shows the snackbar and,
     * with [showAddDebitCard], the add-a-debit-card prompt) and leaves this screen.
     */
    private suspend fun navigateAfterCashout(status: DisbursementStatus, showAddDebitCard: Boolean) = mainContext {
        (getOptionalActivity() as? AppCompatActivity)?.supportFragmentManager?.setFragmentResult(
            PaySummaryFragment.CASHOUT_REQUEST_RESULT_KEY,
            bundleOf(
                PaySummaryFragment.EXTRA_SUBMITTED_TYPE_KEY to if (status == DisbursementStatus.PENDING) {
                    PaySummaryFragment.EXTRA_SUBMITTED_PENDING
                } else {
                    PaySummaryFragment.EXTRA_SUBMITTED_SUCCESS
                },
                PaySummaryFragment.EXTRA_SHOW_CTA to showAddDebitCard
            )
        )
        navController?.popBackStack()
    }

    private suspend fun cashout(newState: CashoutRequestState) {
        try {
            // A null payment target throws here; the catch then logs a debit failure, as its type
            // check sees null.
            val type = newState.paymentTarget!!.getType()

            // Only unverified bank accounts are verified first; debit cards go straight to the
            // request.
            if (bankAccountUnverified && type == TransferMethod.BANK_ACCOUNT) {
                when (bankAccountService.verifyBankAccount()) {
                    VerifyBankAccountResponse.SUCCESS -> {
                        cashoutAnalyticsHelper.logCashoutV2BankVerificationSuccessEvent()
                    }
                    VerifyBankAccountResponse.FAILURE -> {
                        cashoutAnalyticsHelper.logCashoutV2BankVerificationFailedEvent()

                        mainContext {
                            dispatchStates(lastState.copy(errorState = CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED))
                        }

                        return
                    }
                    // Returns with no analytics, no state dispatch and no error shown.
                    VerifyBankAccountResponse.INSUFFICIENT_TRUST -> {
                        return
                    }
                    VerifyBankAccountResponse.NETWORK_ERROR -> {
                        cashoutAnalyticsHelper.logCashoutV2BankVerificationFailedEvent()

                        mainContext {
                            showCashoutError()
                        }

                        return
                    }
                }
            }

            val response = payService.requestCashoutV2(
                newState.disbursableAmount,
                newState.paymentTarget!!.id
            )

            // Reads the dismissal flag once rather than observing it.
            val addCardNudgeDismissed = appDataStore.addDebitCardCtaDismissedFlow.first()

            val disbursementHasDebitCardOption = newState.paymentTargets.any { it.getType() == TransferMethod.DEBIT_CARD }

            // Offer adding a debit card only if the nudge wasn't dismissed and no debit card target
            // exists.
            val shouldNavigateToAddDebitCard = !addCardNudgeDismissed && !disbursementHasDebitCardOption

            when (response.getStatus()) {
                DisbursementStatus.PENDING -> {
                    if (type == TransferMethod.BANK_ACCOUNT) {
                        cashoutAnalyticsHelper.logCashoutV2PendingBankEvent()
                    } else {
                        cashoutAnalyticsHelper.logCashoutV2PendingDebitEvent()
                    }

                    // Pending cashouts pass true here; succeeded ones use the default.
                    withAppContext {
                        CashoutWidget.updateWidget(this, true)
                    }

                    navigateAfterCashout(DisbursementStatus.PENDING, shouldNavigateToAddDebitCard)
                }
                DisbursementStatus.SUCCEEDED -> {
                    if (type == TransferMethod.BANK_ACCOUNT) {
                        cashoutAnalyticsHelper.logCashoutV2SuccessBankEvent()
                    } else {
                        cashoutAnalyticsHelper.logCashoutV2SuccessDebitEvent()
                    }

                    withAppContext {
                        CashoutWidget.updateWidget(this)
                    }

                    navigateAfterCashout(DisbursementStatus.SUCCEEDED, shouldNavigateToAddDebitCard)
                }
                else -> {
                    mainContext {
                        if (type == TransferMethod.BANK_ACCOUNT) {
                            cashoutAnalyticsHelper.logCashoutV2FailBankEvent()
                        } else {
                            cashoutAnalyticsHelper.logCashoutV2FailDebitEvent()
                        }

                        showCashoutError()
                    }
                }
            }
        } catch (exception: Exception) {
            mainContext {
                if (newState.paymentTarget?.getType() == TransferMethod.BANK_ACCOUNT) {
                    cashoutAnalyticsHelper.logCashoutV2FailBankEvent()
                } else {
                    cashoutAnalyticsHelper.logCashoutV2FailDebitEvent()
                }

                showCashoutError()
            }
        }
    }

    private suspend fun contactCare(globalErrorState: DisbursementGlobalErrorState) {
        // Logs which global error led to contacting care.
        cashoutV2AnalyticsHelper.logContactCareFromCashoutError(globalErrorState.name)

        val (subject, body) = emailHelper.buildHelpEmailSubjectAndBody(
            context.getString(R.string.cashout_options_care_subject)
        )

        val emailIntent = EmailHelper.buildEmailIntent(
            directToDebitConfig.contactCareEmail,
            subject,
            body,
            null
        ).apply {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; the
            // chooser, which is what gets started, carries it too.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val emailChooserIntent =
            Intent.createChooser(emailIntent, context.getString(R.string.contact_care))
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

        mainContext {
            context.startActivity(emailChooserIntent)
        }
    }
}
