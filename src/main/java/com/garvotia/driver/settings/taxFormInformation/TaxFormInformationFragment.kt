/*
 * Shows the tax form information screen as an MVI view. On each resume it publishes a resume
 * intent to the injected model, and each state it receives is put into the data binding, which
 * also rewires the email button and info container clicks according to the state's flags. An
 * opt-in is confirmed through a dialog whose positive click publishes the confirm intent.
 * Contacting the tax team builds an email inside this fragment's coroutine scope and opens a
 * chooser on the main thread, while updating the address navigates to another destination.
 */
package com.garvotia.driver.settings.taxFormInformation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper
import com.garvotia.driver.databinding.FragmentTaxFormInformationBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationIntents.ConfirmEmailFormIntent
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationIntents.EmailFormTappedIntent
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationIntents.ResumeTaxFormInformationIntent
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationState
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxFormInformationFragment :
    MviDaggerFragment<TaxFormInformationState, TaxFormInformationIntents>(), CookbookSimpleDialog.DialogListener,
    CoroutineScope {

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and every use goes
     * through ?. so calls outside that window do nothing.
     */
    private var binding: FragmentTaxFormInformationBinding? = null

    @Inject
    lateinit var emailHelper: EmailHelper
    @Inject
    lateinit var taxFormInformationModel: TaxFormInformationModel
    @Inject
    lateinit var taxInformationAnalyticsHelper: TaxInformationAnalyticsHelper

    /**
     * This exposes the injected instance as the base class's model, so the base class and the
     * direct publish calls here refer to one object.
     */
    override val model: TaxFormInformationModel get() {
        return taxFormInformationModel
    }

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val job = SupervisorJob()

    /**
     * Every `launch` in this fragment runs on the IO dispatcher, so any UI work inside it must
     * switch to Main first. It is cancelled with the job when the fragment is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onDestroy() {
        // The job is cancelled before super.onDestroy, so email work that is still pending stops
        // once the fragment is going away.
        job.cancel()
        super.onDestroy()
    }

    override val stateType: KClass<TaxFormInformationState> get() {
        return TaxFormInformationState::class
    }

    override fun render(state: TaxFormInformationState) {
        // The layout reads its display values from the bound state, and the listeners below are
        // set on each render because they depend on the state's flags.
        binding?.state = state

        binding?.emailButton?.apply {
            if (state.enableEmailButton) {
                setOnClickListener {
                    taxInformationAnalyticsHelper.logTaxInformationOptInPressed()
                    taxFormInformationModel.publish(EmailFormTappedIntent)
                }
            } else {
                // An empty listener replaces the one from an earlier render, so taps do nothing
                // while the button is disabled.
                setOnClickListener { }
            }
        }

        binding?.infoContainer?.apply {
            if (state.enableUpdateAddress) {
                setOnClickListener {
                    updateAddress()
                }
            } else {
                setOnClickListener { }
            }
        }

        // The dialog opens only when the state carries a confirmation value and deliver() returns
        // a non-null email for it.
        state.showConfirmationDialog?.deliver()?.let {
            showConfirmOptInDialog(it)
        }
    }

    private fun contactTaxTeam() {
        // The chain stops without sending anything if the fragment has no context, or if the
        // subject string or the helper's result is null.
        launch {
            taxInformationAnalyticsHelper.logTaxInformationContactTaxTeam()
            context?.getString(R.string.tax_information_email_subject)
                ?.let { emailHelper.buildTaxEmailSubjectAndBody(it) }
                ?.let { emailPair ->
                    context?.let { context ->
                        val emailIntent = EmailHelper.buildEmailIntent(
                            "taxforms@courier.example",
                            emailPair.first,
                            emailPair.second,
                            null
                        )
                        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        withContext(Dispatchers.Main) {
                            context.startActivity(Intent.createChooser(
                                emailIntent,
                                context.getString(R.string.tax_information_email_us_header)
                            ))
                        }
                    }
                }
        }
    }

    /**
     * The email is formatted into the body text. The tag passed to show() is what
     * onPositiveClicked matches to recognise this dialog.
     */
    private fun showConfirmOptInDialog(email: String) {
        context?.let {
            CookbookSimpleDialog.Builder(it).apply {
                setTitle(getString(R.string.tax_form_information_dialog_header))
                setMessage(getString(R.string.tax_form_information_dialog_body, email))
                setPositiveButton(R.string.confirm)
                setNegativeButton(R.string.cancel)
            }.create().show(childFragmentManager, DIALOG_TAG_CONFIRM_OPT_IN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent container, and the binding is kept for render
        // and for the click setup in onViewCreated.
        binding = FragmentTaxFormInformationBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view hierarchy is no longer referenced, and any
        // later render then skips all binding work.
        binding = null
    }

    override fun onPositiveClicked(dialogBundle: Bundle?, tag: String?) {
        // Only the opt-in dialog's tag is handled, so positive clicks carrying any other tag are
        // ignored. The analytics event is logged before the confirm intent is published.
        when (tag) {
            DIALOG_TAG_CONFIRM_OPT_IN -> {
                taxInformationAnalyticsHelper.logTaxInformationOptInConfirmed()
                taxFormInformationModel.publish(ConfirmEmailFormIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        taxInformationAnalyticsHelper.sendScreenView("TaxFormInformationFragment")
        // This runs on every return to the foreground, after the screen view is logged.
        taxFormInformationModel.publish(ResumeTaxFormInformationIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is set once, unlike the email button and info container, because it does
        // not depend on the state.
        binding?.contactTaxTeam?.apply {
            setOnClickListener {
                contactTaxTeam()
            }
        }
    }

    private fun updateAddress() {
        taxInformationAnalyticsHelper.logTaxInformationUpdateAddress()
        // The navigation passes no arguments, options or extras.
        NavHostFragment.findNavController(this).navigate(R.id.action_show_update_address, null, null)
    }

    companion object {
        private const val DIALOG_TAG_CONFIRM_OPT_IN = "confirm_opt_in_dialog"
    }
}
