/*
 * Drives a screen where the driver enters an identity code and card digits to activate a driver
 * card, leaving validation and activation to the injected view model. Each field gets a text
 * watcher that pushes its trimmed text to the view model on every edit. Each field also gets a
 * focus listener that records which field is active. The activate button clears the focus state,
 * sends both texts, and passes a callback that, on success, logs the event, shows a banner and
 * dismisses this fragment by its tag. Pausing dismisses banners and hides the keyboard.
 */
package com.garvotia.driver.settings.drivercard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardActivationBinding
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.views.ClearableEditText
import com.garvotia.driver.views.EvilSpinnerButton
import com.garvotia.driver.views.SliderNotification

import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment

import javax.inject.Inject

class DriverCardActivationFragment : DaggerFragment() {

    @Inject lateinit var viewModel: DriverCardActivationViewModel
    @Inject lateinit var tracker: OttAnalyticsHelper
    @Inject lateinit var sliderNotification: SliderNotification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opting into the options menu makes onPrepareOptionsMenu run, and that is where the
        // action bar title is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_driver_card_activation, container, false)

        // Binding the inflated root lets the layout's data-binding expressions read from the
        // injected view model, while the same view is still returned.
        val binding = FragmentDriverCardActivationBinding.bind(rootView)
        binding.viewModel = viewModel

        return rootView
    }

    override fun onPause() {
        super.onPause()
        viewModel.dismissAllBanners()

        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while an input connection is active, using this fragment's
        // window token.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The title is set each time the menu is prepared, with the host cast to
        // AppCompatActivity; if there is no action bar, nothing happens.
        activity?.let { activity ->
            (activity as AppCompatActivity).supportActionBar?.apply {
                setTitle(getString(R.string.driver_card_activation_title))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, so coming back from another screen counts
        // again.
        tracker.sendDriverCardActivationScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Call Care button
        requireView().findViewById<TextView>(R.id.contactCareButton).setOnClickListener { viewModel.callCare(activity) }

        // Identity code
        requireView().findViewById<ClearableEditText>(R.id.editIdentityCode).addTextChangedListener(
            ValidUserDataTextWatcher(
                requireView().findViewById<ClearableEditText>(R.id.editIdentityCode),
                viewModel))

        // Focus listeners only report gaining focus. Losing focus keeps the last recorded state
        // until the other field or the activate button changes it.
        requireView().findViewById<ClearableEditText>(R.id.editIdentityCode).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.focusState = DriverCardActivationViewModel.Companion.FocusState.ID_NUMBER
            }
        }

        // Last 4 digits
        requireView().findViewById<ClearableEditText>(R.id.editLastDigits).addTextChangedListener(
            ValidUserDataTextWatcher(
                requireView().findViewById<ClearableEditText>(R.id.editLastDigits),
                viewModel))

        requireView().findViewById<ClearableEditText>(R.id.editLastDigits).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.focusState = DriverCardActivationViewModel.Companion.FocusState.CARD_NUMBER
            }
        }

        // Activate button
        requireView().findViewById<EvilSpinnerButton>(R.id.activateButton).text = getString(R.string.driver_card_activation_button_activate)
        requireView().findViewById<EvilSpinnerButton>(R.id.activateButton).setOnClickListener { _ ->
            tracker.logOttCardActivationSelectActivate()

            // clear the focus state field
            viewModel.focusState = DriverCardActivationViewModel.Companion.FocusState.NO_FOCUS

            // The view model runs the trailing lambda as its success path. The texts here are read
            // raw, not trimmed as the watchers do.
            viewModel.onActivateButtonClicked(
                activity,
                requireView().findViewById<ClearableEditText>(R.id.editIdentityCode).text.toString(),
                requireView().findViewById<ClearableEditText>(R.id.editLastDigits).text.toString()) {
                // The callback may run after the fragment has left its activity; in that case all
                // success steps are skipped.
                if (activity != null) {

                    // tracking
                    tracker.logOttCardActivationSuccessful()

                    // Show a success banner
                    sliderNotification.publish(getString(R.string.driver_card_activation_success_banner), false)

                    // dismiss this fragment
                    DeliveriesActivityFragmentActorProvider.get()?.dismissFragment(TAG)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @dagger.Module
    internal abstract class Module {

        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): DriverCardActivationFragment
    }

    /**
     * One watcher class serves both fields and tells them apart by the view id of the EditText it
     * was built with.
     */
    class ValidUserDataTextWatcher(val editText: EditText, val viewModel: DriverCardActivationViewModel) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Any other view id is ignored, so attaching this watcher to a different field has no
            // effect.
            when (editText.id) {
                R.id.editIdentityCode -> viewModel.setAndCheckIdentityCode(s.toString().trim())
                R.id.editLastDigits -> viewModel.setAndCheckLast4Digits(s.toString().trim())
            }
        }
    }

    companion object {
        /**
         * Passed to dismissFragment to identify this fragment.
         */
        private const val TAG = "OttDriverCardActivation"

        @JvmStatic
        fun newInstance(): DriverCardActivationFragment {
            return DriverCardActivationFragment()
        }
    }
}
