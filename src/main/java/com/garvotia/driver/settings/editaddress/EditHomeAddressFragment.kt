/*
 * Shows the home address edit screen and hands field edits and the final submit to the injected
 * view model, which is bound to the layout through data binding. Text watchers send every city,
 * street and zip change to the view model's validators. The state picker dialog reports the chosen
 * row back to the view model. The update button gathers all fields and calls updateAddress, using
 * the stage from the fragment arguments to set the verification flag. Each pause hides the
 * keyboard and clears banners, and each resume sends a screen-view event.
 */
package com.garvotia.driver.settings.editaddress

import android.content.Context
import android.content.DialogInterface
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
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEditHomeAddressBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.views.ClearableEditText
import com.garvotia.driver.views.EvilSpinnerButton
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditHomeAddressFragment : DaggerFragment() {

    @Inject lateinit var viewModel: EditHomeAddressViewModel
    @Inject lateinit var tracker: DriverAddressAnalyticsHelper

    /**
     * This is only set in onCreate when the arguments hold the parcel. Create the fragment through
     * newInstance so it is set before the update button reads it.
     */
    lateinit var editHomeAddressData: EditHomeAddressData

    companion object {
        @JvmStatic
        fun newInstance(data: EditHomeAddressData): EditHomeAddressFragment {
            val fragment = EditHomeAddressFragment()
            val args = Bundle()
            // onCreate reads the data back under this same key.
            args.putParcelable("home_address_data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<EditHomeAddressData>("home_address_data")?.let { editHomeAddressData = it }
        // This makes onCreateOptionsMenu run, and that is where the action bar title is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The cast assumes the host activity is an AppCompatActivity.
        if (activity != null) {
            (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.edit_address_screen_title))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_edit_home_address, container, false)
        val binding = FragmentEditHomeAddressBinding.bind(root)
        binding.viewModel = viewModel
        return root
    }

    fun dismissKeyboard(){
        val inputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when an input is taking text. It uses the fragment view's
        // window token, so it must run while the view exists, as it does from onPause and the
        // button click.
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        dismissKeyboard()
        // Banners are cleared whenever the screen is paused, so they do not carry over to the next
        // resume.
        viewModel.dismissAllBanners()
    }

    override fun onResume() {
        super.onResume()
        tracker.sendEditHomeAddressScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cityEditText : EditText = requireView().findViewById(R.id.editCity)
        // The same view is looked up again as a ClearableEditText for the watcher, which picks its
        // validator from that view's id.
        val cityInputLayout :ClearableEditText = requireView().findViewById(R.id.editCity)
        cityEditText.addTextChangedListener(CustomTextWatcher(cityInputLayout, viewModel))

        val streetEditText : EditText = requireView().findViewById(R.id.editStreetAddress)
        val streetInputLayout :ClearableEditText = requireView().findViewById(R.id.editStreetAddress)
        streetEditText.addTextChangedListener(CustomTextWatcher(streetInputLayout, viewModel))

        val zipEditText : EditText = requireView().findViewById(R.id.editZip)
        val zipInputLayout :ClearableEditText = requireView().findViewById(R.id.editZip)
        zipEditText.addTextChangedListener(CustomTextWatcher(zipInputLayout, viewModel))

        requireView().findViewById<TextView>(R.id.statePickerView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Focus is cleared from the form before the dialog opens. The view model marks the
                // picker open here and closed in the dismiss listener, and a chosen row goes to
                // changeSelectedState by position.
                requireView().findViewById<ScrollView>(R.id.editAddressScrollContent).clearFocus()
                viewModel.setStatePickerOpen()
                DialogHelper.showRoulettePickerDialog(
                        context,
                        viewModel.usStateNamesArray,
                        viewModel.selectedStatePosition,
                        R.string.done,
                        DialogHelper.PickDoneCallback { position -> viewModel.changeSelectedState(position) },
                        DialogInterface.OnDismissListener { viewModel.setStatePickerClosed() }
                )
            }
        })

        requireView().findViewById<EvilSpinnerButton>(R.id.updateButton).setText(getString(R.string.edit_address_update_button))

        requireView().findViewById<EvilSpinnerButton>(R.id.updateButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismissKeyboard()
                // Only the VERIFICATION stage sends true. EDIT, SUCCESS and
                // SUCCESSFUL_VERIFICATION all send false.
                val isVerification = editHomeAddressData.stage == EditHomeAddressData.Stage.VERIFICATION
                val streetText : ClearableEditText = requireView().findViewById(R.id.editStreetAddress)
                val streetString = streetText.text.toString()
                // The unit field has no text watcher, so its value is read only here.
                val unitText : ClearableEditText = requireView().findViewById(R.id.editUnitAddress)
                val unitString = unitText.text.toString()
                val cityText : ClearableEditText = requireView().findViewById(R.id.editCity)
                val cityString = cityText.text.toString()
                // The state is not read from a text field; it comes from the view model's picker
                // selection.
                val selectedStateCode = viewModel.selectedStateCode
                val zipText : ClearableEditText = requireView().findViewById(R.id.editZip)
                val zipString = zipText.text.toString()

                viewModel.updateAddress(activity, isVerification,streetString, unitString, cityString, selectedStateCode, zipString)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): EditHomeAddressFragment
    }

    /**
     * Only afterTextChanged does any work. It passes the full text, not the changed range.
     */
    class CustomTextWatcher(val editText: ClearableEditText, val viewModel: EditHomeAddressViewModel) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Text in a view with any other id is ignored. For example, typing "9021" into editZip
            // calls setAndCheckZipCode("9021").
            when (editText.id) {
                R.id.editStreetAddress -> viewModel.setAndCheckStreet(editable.toString())
                R.id.editCity -> viewModel.setAndCheckCity(editable.toString())
                R.id.editZip -> viewModel.setAndCheckZipCode(editable.toString())
            }
        }

    }
}
