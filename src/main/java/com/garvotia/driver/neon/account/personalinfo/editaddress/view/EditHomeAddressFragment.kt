/*
 * Lets the user edit a home address and sends each edit to an MVI view model as an intent, then
 * redraws the screen from the state that comes back. Text watchers on the four text fields, the
 * state picker and the update button publish intents, and render() turns each state's stage into
 * loading, field errors, the state picker sheet, a back-block dialog or a pop of the back stack.
 * The view binding exists only between onCreateView and onDestroyView, and viewModel must be
 * assigned before onViewCreated, because the listeners attached there publish to it.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress.view

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEditHomeAddressNeonBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditAddressIntents
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditAddressStage
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditAddressStates.EditAddressState
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditError
import com.garvotia.driver.neon.account.personalinfo.editaddress.data.EditHomeAddressViewModel
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.neon.global.view.ScrollingActionSheet

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Also acts as the listener for the state picker sheet, the back arrow and the back-block dialog,
 * so all of their callbacks arrive in this fragment.
 */
class EditHomeAddressFragment : MviDaggerFragment<EditAddressState, EditAddressIntents>(),
    ScrollingActionSheet.Companion.OnItemSelectedListener, BackArrowListener, CookbookSimpleDialog.DialogListener {

    /**
     * Kept so that onItemSelected and onPause can dismiss the sheet that is showing; it is null
     * when no sheet has been shown.
     */
    private var statePickerActionSheet: ScrollingActionSheet? = null

    private var _binding: FragmentEditHomeAddressNeonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding get() = _binding!!

    override val stateType: KClass<EditAddressState>
        get() = EditAddressState::class

    /**
     * Not injected here, unlike the fields below, so it has to be set by other code before the
     * view is created.
     */
    lateinit var viewModel: EditHomeAddressViewModel
    override val model: EditHomeAddressViewModel
        get() = viewModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var neonEditAddressAnalyticsHelper: NeonEditAddressAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callback below never runs, and the action bar title would
        // not be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.actionBar?.title = resources.getString(R.string.address_label)
    }

    /**
     * Returns true to mark the back arrow as handled; whether the screen actually closes is
     * decided later in render() when the ABORT stage arrives.
     */
    override fun onBackArrowSelected(): Boolean {
        neonEditAddressAnalyticsHelper.logBackClicked()
        viewModel.publish(EditAddressIntents.AbortEditAddress)
        return true
    }

    /**
     * Same handling as the back arrow, so the system back action also goes through the
     * unsaved-changes check.
     */
    override fun onBackNavigation(): Boolean {
        neonEditAddressAnalyticsHelper.logBackClicked()
        viewModel.publish(EditAddressIntents.AbortEditAddress)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditHomeAddressNeonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        neonEditAddressAnalyticsHelper.logScreenView()

        // Setting text on these fields in code, as render() does with the initial values, also
        // fires these watchers, so the loaded values are checked by the view model as well.
        binding.editCity.addTextChangedListener(CustomTextWatcher(binding.editCity, viewModel))
        binding.editStreetAddress.addTextChangedListener(CustomTextWatcher(binding.editStreetAddress, viewModel))
        binding.editZip.addTextChangedListener(CustomTextWatcher(binding.editZip, viewModel))
        binding.editUnitAddress.addTextChangedListener(CustomTextWatcher(binding.editUnitAddress, viewModel))

        // The state field only opens a picker; its text is written by render() from
        // selectedStateItem.
        binding.editState.setOnClickListener {
            viewModel.publish(EditAddressIntents.ShowStatePicker)
        }

        binding.updateButton.setOnClickListener {
            // The keyboard is hidden before the request is published, so it is not left open over
            // the result snackbar or the previous screen.
            dismissKeyboard()
            neonEditAddressAnalyticsHelper.logUpdateClicked()
            viewModel.publish(EditAddressIntents.UpdateHomeAddress)
        }
    }

    override fun render(state: EditAddressState) {
        when (state.stage) {
            // All three are end stages: loading stops, and only the two non-failure stages close
            // the screen and show the success snackbar.
            EditAddressStage.FAILURE,
            EditAddressStage.SUCCESSFUL_VERIFICATION,
            EditAddressStage.SUCCESS -> {
                binding.updateButton.setLoading(false)
                if (state.stage != EditAddressStage.FAILURE) {
                    // The snackbar is shown through the activity, so it can still appear after
                    // this fragment has been popped.
                    findNavController().popBackStack()
                    showSuccessSnackbar()
                }
            }
            EditAddressStage.PENDING -> {
                binding.updateButton.setLoading(true)
            }
            EditAddressStage.EDIT -> {

                // Error Message handling
                when (state.zipError) {
                    // Turning the error off clears the message that showError set on an earlier
                    // render.
                    EditError.NONE -> binding.editZipContainer.isErrorEnabled = false
                    EditError.EMPTY_FIELD -> binding.editZipContainer.showError(R.string.edit_address_empty_zip_error_text)
                    EditError.WRONG_FORMAT -> binding.editZipContainer.showError(R.string.edit_address_invalid_zip_error_text)
                }
                when (state.streetError) {
                    EditError.NONE -> binding.editStreetAddressContainer.isErrorEnabled = false
                    EditError.EMPTY_FIELD -> binding.editStreetAddressContainer.showError(R.string.edit_address_street_error_text)
                    EditError.WRONG_FORMAT -> binding.editStreetAddressContainer.showError(R.string.edit_address_invalid_street_error_text)
                }
                when (state.cityError) {
                    EditError.NONE -> binding.editCityContainer.isErrorEnabled = false
                    EditError.EMPTY_FIELD -> binding.editCityContainer.showError(R.string.edit_address_empty_city_error_text)
                    EditError.WRONG_FORMAT -> binding.editCityContainer.showError(R.string.edit_address_invalid_city_error_text)
                }

                binding.editState.setText(state.selectedStateItem)

                binding.updateButton.isEnabled = state.buttonEnabled
            }
            EditAddressStage.SHOW_STATE_PICKER -> {
                // Each SHOW_STATE_PICKER state opens a new sheet and replaces the stored
                // reference.
                statePickerActionSheet = getAndShowStatePicker(state.usStatesDisplayList)
            }
            EditAddressStage.ABORT -> {
                // With unsaved changes the user must confirm in the dialog; without them the
                // screen closes right away.
                if (state.newChanges) {
                    showBackBlockDialog()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        state.initialStreetAddressValue?.deliver()?.let { value ->
            // The incoming state value will always reset the editText value, so don't set it more than once.
            binding.editStreetAddress.setText(value)
        }
        state.initialUnitAddressValue?.deliver()?.let { value ->
            // The incoming state value will always reset the editText value, so don't set it more than once.
            binding.editUnitAddress.setText(value)
        }
        state.initialCityValue?.deliver()?.let { value ->
            // The incoming state value will always reset the editText value, so don't set it more than once.
            binding.editCity.setText(value)
        }
        state.initialZipValue?.deliver()?.let { value ->
            // The incoming state value will always reset the editText value, so don't set it more than once.
            binding.editZip.setText(value)
        }

        // The error is dropped if the fragment has no activity when this state arrives.
        state.errorMessage?.deliver()?.let { message ->
            activity?.let { snackbarController.showError(message, it) }
        }
    }

    /**
     * Takes a string resource id and also disables the update button while the field is in error.
     */
    private fun TextInputLayout.showError(message: Int) {
        error = getString(message)
        binding.updateButton.isEnabled = false
    }

    private fun showSuccessSnackbar() {
        activity?.let {
            val snackbarParams = SnackbarParams.Builder()
                .message(getString(R.string.edit_address_success_slider))
                .actionMessage(getString(R.string.ok))
                .build(it)
            snackbarController.show(snackbarParams)
        }
    }

    /**
     * Returns null, and shows nothing, when there is no list to show or the fragment is not
     * attached to a fragment manager.
     */
    private fun getAndShowStatePicker(usStatesDisplayList: List<String>?): ScrollingActionSheet? {
        return if (usStatesDisplayList == null) {
            null
        } else {
            val fragmentManager = fragmentManager ?: return null

            dismissKeyboard()

            val statePickerScrollingActionSheet = ScrollingActionSheet.Companion.Builder().items(usStatesDisplayList)
                .listener(this).build()

            statePickerScrollingActionSheet.show(fragmentManager)

            return statePickerScrollingActionSheet
        }
    }

    /**
     * item is the position in the displayed list, and the view model maps it to a state; the sheet
     * is closed after the selection is published.
     */
    override fun onItemSelected(item: Int) {
        viewModel.publish(EditAddressIntents.SelectState(item))
        statePickerActionSheet?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        dismissKeyboard()
        // Closes the keyboard and any open picker when the screen leaves the foreground.
        statePickerActionSheet?.dismiss()
    }

    private fun dismissKeyboard() {
        // requireContext and requireView throw if the fragment has no context or no view, so this
        // is only called while the view exists.
        val inputMethodManager = requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when an input field is taking text.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    private fun showBackBlockDialog() {
        val backDialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.edit_home_address_back_dialog_title)
            .setMessage(R.string.edit_home_address_back_dialog_body)
            .setNegativeButton(R.string.edit_home_address_back_dialog_exit)
            .setPositiveButton(R.string.edit_home_address_back_dialog_keep_editing)
            .create()

        // The tag lets onNegativeClicked tell this dialog apart from others that report to the
        // same listener.
        backDialog.showSafe(childFragmentManager, DIALOG_TAG_BACK_BLOCK)
    }

    /**
     * Keep editing: nothing is done, and the user stays on the form.
     */
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
    }

    /**
     * The negative button is the exit choice, and only the back-block tag pops the screen; clicks
     * from other tags are ignored.
     */
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_BACK_BLOCK -> findNavController().popBackStack()
        }
    }

    /**
     * One watcher class serves all four fields and picks the intent by the id of the EditText it
     * was built with; an id not listed publishes nothing.
     */
    class CustomTextWatcher(val editText: EditText, val viewModel: EditHomeAddressViewModel) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        /**
         * The whole current text is sent after every change, for example typing a fifth digit in
         * the zip field publishes CheckZip with all five digits.
         */
        override fun afterTextChanged(s: Editable) {
            when (editText.id) {
                R.id.editCity -> viewModel.publish(EditAddressIntents.CheckCity(s.toString()))
                R.id.editStreetAddress -> viewModel.publish(EditAddressIntents.CheckStreet(s.toString()))
                R.id.editZip -> viewModel.publish(EditAddressIntents.CheckZip(s.toString()))
                R.id.editUnitAddress -> viewModel.publish(EditAddressIntents.CheckAddressUnit(s.toString()))
            }
        }
    }

    companion object {
        /**
         * Tag passed to showSafe and matched in onNegativeClicked.
         */
        private const val DIALOG_TAG_BACK_BLOCK = "block_back_dialog"
    }
}
