/*
 * Shows a driver's tax form information screen using an MVI loop. Lifecycle events, clicks and
 * dialog confirmations become intents published to the injected model. The model answers with
 * TaxFormInformationStateV2 values, which render copies onto the view binding. Each confirmation
 * dialog is shown under a tag, and onPositiveClicked routes by that tag back into more intents.
 * The binding is usable only between onCreateView and onDestroyView, while coroutines live until
 * onDestroy.
 */
package com.garvotia.driver.settings.taxFormInformationV2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper
import com.garvotia.driver.databinding.FragmentTaxFormInformationV2Binding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationIntents
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.ErrorState
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationStateV2
import com.garvotia.localbookbook.widget.UtilityBannerType

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxFormInformationFragmentV2: MviDaggerFragment<TaxFormInformationStateV2, TaxFormInformationIntents>(), CookbookSimpleDialog.DialogListener, CoroutineScope {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy
     * alive between view teardown and fragment destruction.
     */
    private var _binding: FragmentTaxFormInformationV2Binding?= null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so render
     * and click handlers must only run while the view exists.
     */
    val binding: FragmentTaxFormInformationV2Binding
        get() = _binding!!

    @Inject
    lateinit var taxFormInformationModel: TaxFormInformationModelV2
    @Inject
    lateinit var emailHelper: EmailHelper
    @Inject
    lateinit var taxInformationAnalyticsHelper: TaxInformationAnalyticsHelper
    /**
     * Both overrides point the base class at the injected model and the state class it emits.
     */
    override val model: TaxFormInformationModelV2
        get() = taxFormInformationModel

    override val stateType: KClass<TaxFormInformationStateV2>
        get() = TaxFormInformationStateV2::class

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the job or its other
     * children.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines launched from this fragment start on the IO dispatcher, so anything that touches
     * the UI has to switch to Main. They are cancelled with the job when the fragment is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onDestroy() {
        // Cancelling here stops any e-mail building still running, so it cannot try to start an
        // activity after the fragment is gone.
        job.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaxFormInformationV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPositiveClicked(dialogResult: Bundle?, tag: String?) {
        // A null or unknown tag matches no branch and is ignored; the tags come from the companion
        // constants used when the dialogs are shown.
        when (tag) {
            DIALOG_TAG_CONFIRM_OPT_IN -> {
                taxFormInformationModel.publish(TaxFormInformationIntents.ConfirmEmailFormIntent)
            }
            DIALOG_TAG_CONFIRM_FORM_REQUEST -> {
                // Logs the analytics event first, then republishes the resume intent so the model
                // reloads the screen state after a form request.
                taxInformationAnalyticsHelper.logTaxInformationFormRequested()
                taxFormInformationModel.publish(TaxFormInformationIntents.ResumeTaxFormInformationIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Publishing on every resume refreshes the state whenever the user returns, for example
        // from the address update screen.
        taxFormInformationModel.publish(TaxFormInformationIntents.ResumeTaxFormInformationIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactTaxTeam.setOnClickListener { this.contactTaxTeam() }
    }

    // Builds the e-mail in the background, then shows the chooser on the main thread.
    private fun contactTaxTeam() {
        // Runs on the IO dispatcher taken from coroutineContext, so the e-mail helper's work stays
        // off the main thread.
        launch {
            // Captures the context once; if the fragment is detached it is null and the tap does
            // nothing.
            val context = context
            if(context != null) {
                // The pair holds the subject first and the body second, as passed to
                // buildEmailIntent below.
                val subjectBody = emailHelper.buildTaxEmailSubjectAndBody(context.getString(R.string.tax_information_email_subject))
                val intent = EmailHelper.buildEmailIntent(
                    "tax-team@support.example",
                    subjectBody.first,
                    subjectBody.second, null
                ).apply {
                    // NEW_TASK lets the intent start from a context that may not be an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // startActivity is a UI action, so it switches from IO to Main.
                withContext(Dispatchers.Main) {
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            context.getString(R.string.tax_information_email_us_header)
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs once per emitted state and sets every click listener again, so each call replaces the
     * listeners left by the previous state.
     */
    override fun render(state: TaxFormInformationStateV2) {
        binding.state = state
        binding.emailButton.apply {
            // Three cases: before opt-in, a tap starts the opt-in; once opted in with the tax year
            // complete, the button shows the year and requests this year's form; once opted in
            // with the year still running, the listener is empty and a tap does nothing.
            if (!state.emailOptIn) {
                setOnClickListener {
                    taxFormInformationModel.publish(TaxFormInformationIntents.EmailFormTappedIntent)
                }
            } else if(!state.isTaxYearNotComplete && state.emailOptIn) {
                text = getString(R.string.tax_get_my_tax_forms_button, state.year.toString())
                setOnClickListener {
                    taxFormInformationModel.publish(TaxFormInformationIntents.GetMyCurrentYearTaxFormTappedIntent)
                }
            } else {
                setOnClickListener {  }
            }
        }
        binding.infoContainer.apply {
            // Tapping the info area opens the address screen only before opt-in.
            if (!state.emailOptIn) {
                setOnClickListener {
                    updateAddress()
                }
            } else {
                setOnClickListener {  }
            }
        }
        binding.utilityBanner.apply {
            // The banner shows the error text and style when showError is set, otherwise the info
            // copy.
            if (!state.showError) {
                messageText = state.infoCopy
                type = UtilityBannerType.INFO
            } else {
                messageText = state.errorMessage
                type = UtilityBannerType.ERROR
            }
        }
        // The dialog is shown only when deliver() returns a non-null email, which is then passed
        // in as the address.
        state.showConfirmationDialog?.deliver()?.let {
            showConfirmOptInDialog(it)
        }
        state.showGetCurrentTaxFormDialog?.deliver()?.let {
            showConfirmSentTaxFormDialog(it)
            // Overwrites the banner text chosen above with the form-sent message for the state's
            // year.
            binding?.utilityBanner?.messageText = getString(R.string.tax_information_email_form_sent, state.year.toString())
        }
        // Once a form is requested, the button stays disabled whatever isButtonEnabled says, and
        // the banner keeps the sent message.
        if (state.isTaxFormRequested) {
            binding?.emailButton?.isEnabled = false
            binding?.utilityBanner?.messageText = getString(R.string.tax_information_email_form_sent, state.year.toString())
        } else {
            binding?.emailButton?.isEnabled = state.isButtonEnabled
        }

        binding.yearToDateEarningsSubHeading.apply {
            text = getString(R.string.tax_card_body_make_at_least_600, state.minEarnings)
        }

        binding.yearToDateOverMinSubHeading.apply {
            if (state.isTaxYearNotComplete) {
                text  = getString(R.string.tax_form_ytd_earnings_over, state.year.toString())
            } else {
                text  = getString(R.string.tax_form_total_earnings, state.year.toString())
            }
        }

        binding.earningsOverMin.apply {
            // While the year is running the text also carries the effective date; once it is
            // complete only the earnings amount is shown.
            if (state.isTaxYearNotComplete) {
                text = getString(R.string.tax_form_earnings_over_and_date, state.totalEarnings.toString(), state.effectiveDate)
            } else {
                text = getString(R.string.tax_form_earnings_over, state.totalEarnings.toString())
            }
        }

        binding.yearToDateUnderMinSubHeading.apply {
            text = getString(R.string.tax_form_ytd_earnings_under, state.year.toString(),
                state.totalEarnings.toString(), state.minEarnings)
        }

        binding.taxGoalProgress.apply {
            progress = state.earningsPercentage
        }

        binding.infoCardMessage.apply {
            text = state.cardCopy
        }

        binding.lastUpdatedText.apply {
            text = getString(R.string.tax_information_last_updated, state.effectiveDate)
        }

        // Only a network error gets a retry action; a server error instead gets a back-press
        // intent.
        if(state.loadingError == ErrorState.NETWORK) {
            binding.networkError.bottomButton.setOnClickListener { taxFormInformationModel.publish(TaxFormInformationIntents.RetryLoading) }
        }
        if(state.loadingError == ErrorState.SERVER) {
            binding.platformError.bottomButton.setOnClickListener { taxFormInformationModel.publish(TaxFormInformationIntents.BackPress) }
        }
    }

    private fun updateAddress() {
        // Passes no arguments, navigation options or extras to the update-address destination.
        findNavController().navigate(R.id.action_show_update_address, null, null)
    }

    /**
     * Tagged so that a positive click publishes ConfirmEmailFormIntent; cancelling publishes
     * nothing from this fragment.
     */
    private fun showConfirmOptInDialog(email: String) {
        context?.let {
            CookbookSimpleDialog.Builder(it).apply {
                setTitle(getString(R.string.tax_form_information_dialog_header))
                setMessage(
                        getString(
                                R.string.tax_form_information_dialog_body,
                                email
                        )
                )
                setPositiveButton(R.string.confirm)
                setNegativeButton(R.string.cancel)
            }
                    .create()
                    .show(childFragmentManager, DIALOG_TAG_CONFIRM_OPT_IN)
        }
    }

    /**
     * Has only a positive button, whose tag makes onPositiveClicked log the request and reload the
     * state.
     */
    private fun showConfirmSentTaxFormDialog(email: String) {
        context?.let {
            CookbookSimpleDialog.Builder(it).apply {
                setTitle(getString(R.string.tax_form_information_email_sent_dialog_header))
                setMessage(getString(
                        R.string.tax_form_information_email_sent_dialog_body,
                        email
                ))
                setPositiveButton(R.string.tax_form_information_positive_button)
            }
                    .create()
                    .show(childFragmentManager, DIALOG_TAG_CONFIRM_FORM_REQUEST)
        }
    }

    /**
     * These tags must match the branches in onPositiveClicked, or a confirmation will be ignored.
     */
    companion object {
        private const val DIALOG_TAG_CONFIRM_OPT_IN = "confirm_opt_in_dialog"
        private const val DIALOG_TAG_CONFIRM_FORM_REQUEST = "confirm_form_request_dialog"
    }
}
