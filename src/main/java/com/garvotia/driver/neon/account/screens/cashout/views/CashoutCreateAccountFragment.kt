/*
 * Runs the cashout account-creation screen as an MVI view: user actions are published as intents
 * to the injected model, and each emitted state is turned by `render` into navigation, a dialog or
 * a date picker. The binding exists only between `onCreateView` and `onDestroyView`.
 * `onCreateView` publishes `Initialize` with the binding before `onViewCreated` sets up the terms
 * link and click listeners. Birthday months are shifted between the model's numbering and the
 * picker's zero-based numbering in both directions. The address-error dialog's tag is what routes
 * its positive click to an edit-address screen.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentCashoutCreateAccountBinding
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.createHyperlinkSubstring
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.cashout.intent.CashoutCreateAccountIntents
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountModel
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountState
import com.garvotia.driver.tasks.alcohol.DatePickerActionSheet
import com.garvotia.toggles.Toggles
import javax.inject.Inject
import androidx.core.os.bundleOf

class CashoutCreateAccountFragment: MviDaggerFragment<CashoutCreateAccountState, CashoutCreateAccountIntents>(), DatePicker.OnDateChangedListener, CookbookSimpleDialog.DialogListener {
    @Inject
    lateinit var viewModel: CashoutCreateAccountModel

    @Inject
    lateinit var analyticsHelper: CashoutV2AnalyticsHelper

    /**
     * Fragment tag for the address-error dialog; `onPositiveClicked` compares against it to know
     * which dialog was confirmed.
     */
    private val ADDRESS_ERROR = "address_error"
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * outside that window.
     */
    val binding: FragmentCashoutCreateAccountBinding
        get() = _binding!!

    private var _binding: FragmentCashoutCreateAccountBinding? = null

    override val stateType get() = CashoutCreateAccountState::class

    override val model : CashoutCreateAccountModel get() = viewModel

    override fun render(state: CashoutCreateAccountState) {
        // Each block below acts only when both the state field and its delivered value are
        // non-null.
        state.userCreateError?.deliver()?.let {
            analyticsHelper.logUserCreatedError()
            (activity as AppCompatActivity).supportFragmentManager
                .setFragmentResult("navCode", bundleOf("navKey" to "ErrorCreatingUser"))
            safelyNavigateTo(R.id.action_pop_to_options)
        }

        state.addressError?.deliver()?.let {
            showAddressErrorDialog()
        }

        state.proceedAction?.deliver()?.let {
            analyticsHelper.logUserCreatedSuccess()
            safelyNavigateTo(R.id.action_cashout_add_debit_card)
        }

        // The delivered value is a triple of year, month and day, any of which may be null.
        state.showDatePickerWithDates?.deliver()?.let {
            getAndShowDatePicker(it.first, it.second, it.third)
        }
    }

    /**
     * Returns null and shows nothing when `fragmentManager` is null. A month of 3 becomes 2 for
     * the picker; a null month passes through unchanged.
     */
    private fun getAndShowDatePicker(year: Int?, month: Int?, day: Int?): DatePickerActionSheet? =
        fragmentManager?.let {
            // The picker expects a zero-based month
            val verifiedMonth =
                if (month != null) {
                    month - 1
                } else {
                    month
                }
            // Passing `this` as the listener routes the user's choice back through
            // `onDateChanged`.
            val datePickerActionSheet = DatePickerActionSheet(year, verifiedMonth, day, this)
            datePickerActionSheet.show(it)
            datePickerActionSheet
        }

    private fun initializeLink() {
        val link = getString(R.string.cashout_settings_hyperwallet_terms_and_privacy)
        val disclaimer = SpannableString(getString(R.string.cashout_settings_hyperwallet_disclaimer))

        // Only the `link` substring inside the disclaimer becomes clickable. A tap logs analytics,
        // then opens the terms page in the in-app web view with a title and URL bundle.
        val linked = disclaimer.createHyperlinkSubstring(requireContext(), link) {
            analyticsHelper.logTermsClicked()
            val url = "https://pay.hyperwallet.com/hw2web/consumer/page/legalAgreement.xhtml"
            val title = getString(R.string.cashout_settings_terms_title)
            val bundle = WebFragment.getArguments(title, url)
            NavHostFragment.findNavController(this).safelyNavigateTo(R.id.action_show_web_view, bundle)
        }
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        binding.disclaimerWithLinks.movementMethod = LinkMovementMethod.getInstance()
        binding.disclaimerWithLinks.text = linked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCashoutCreateAccountBinding.inflate(inflater, container, false)
        // Publishing here, rather than in `onViewCreated`, hands the model the binding as soon as
        // it is inflated.
        viewModel.publish(CashoutCreateAccountIntents.Initialize(binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeLink()

        binding.birthdayField.setOnClickListener {
            viewModel.publish(CashoutCreateAccountIntents.ClickDatePicker)
        }
        binding.proceedButton.setOnClickListener {
            viewModel.publish(CashoutCreateAccountIntents.Proceed)
        }
    }

    /**
     * A picker month of 0 is published as 1, so a month sent out through `getAndShowDatePicker`
     * comes back with the same number.
     */
    override fun onDateChanged(datePicker: DatePicker?, year: Int, monthOfYear: Int, day: Int) {
        // DatePicker reports a zero-based month
        val correctedMonth = monthOfYear + 1
        viewModel.publish(CashoutCreateAccountIntents.BirthdaySelected(year, correctedMonth, day))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Positive clicks from dialogs with any other tag are ignored.
        if (tag == ADDRESS_ERROR) {
            // The feature toggle decides between the v2 and the older edit-address destination.
            if (Toggles.PersonalInfoUiUpdatesToggle.isFeatureOn()) {
                NavHostFragment.findNavController(this).safelyNavigateTo(R.id.action_cashout_edit_address_v2)
            } else {
                NavHostFragment.findNavController(this).safelyNavigateTo(R.id.action_cashout_edit_address)
            }
        }
    }

    private fun showAddressErrorDialog() {
        // The dialog is shown on the child fragment manager with the ADDRESS_ERROR tag, which
        // `onPositiveClicked` later checks.
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.cashout_state_error_modal_title)
            .setMessage(R.string.cashout_state_error_modal_message)
            .setPositiveButton(R.string.update)
            .setNegativeButton(R.string.cancel)
            .create()
            .showSafe(childFragmentManager, ADDRESS_ERROR)
    }
}
