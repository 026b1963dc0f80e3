/*
 * Lets the user enter a date of birth by hand for the alcohol check and send it to the shared
 * AlcoholModel, with optional scan details. The model pushes AlcoholDobState into render, which
 * picks the header text and either shows the stored date or opens a date picker sheet. Dates
 * picked in that sheet come back through onDateChanged, fill manuallyEnteredDob and the text
 * field, and enable the button. The button then publishes ProcessDateOfBirthSelection, and back
 * navigation publishes GoToStart. Scan details travel in fragment arguments and in saved state.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity

import com.garvotia.driver.R
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.databinding.FragmentManualDobEntryBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.alcohol.DatePickerActionSheet
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents.GoToStart
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents.ProcessDateOfBirthSelection
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholModel
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.AlcoholDobState

import dagger.android.ContributesAndroidInjector

import kotlin.reflect.KClass

import org.joda.time.DateTime

class ManualDobEntryFragment :
    MviDaggerFragment<AlcoholDobState, AlcoholIntents>(),
    DatePicker.OnDateChangedListener {

    /**
     * Valid only while the view exists; it throws before onCreateView and after onDestroyView.
     */
    val binding get() = _binding!!

    private var _binding: FragmentManualDobEntryBinding? = null
    /**
     * Only updateSelectedDate assigns this, so onDatePicked has to check isInitialized before
     * reading it.
     */
    private lateinit var manuallyEnteredDob: DateTime

    private var datePickerActionSheet: DatePickerActionSheet? = null
    private var scanDetails: ScanDetails? = null

    lateinit var viewModel: AlcoholModel

    @dagger.Module
    internal abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ManualDobEntryFragment
    }

    override val stateType: KClass<AlcoholDobState> get() = AlcoholDobState::class

    override val model: AlcoholModel get() = viewModel

    override fun onBackNavigation(): Boolean {
        // Returning true marks the back press as handled, so the model alone decides where to go.
        viewModel.publish(GoToStart)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Arguments come first. Saved state is used only when newInstance set no arguments, and
        // scanDetails stays null if neither holds the key.
        scanDetails = arguments?.getParcelable(EXTRA_SCAN_DATA) ?: savedInstanceState?.getParcelable(EXTRA_SCAN_DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentManualDobEntryBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dob.setOnClickListener { showDatePicker() }
        binding.primaryButton.setOnClickListener { onDatePicked() }
        binding.dob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onDOBChanged()
        })
    }

    override fun render(state: AlcoholDobState) {
        // A state from the scanner shows both a header and an explanatory body. Otherwise the body
        // text is reused as the header, and the body view is hidden.
        if (state.fromScanner) {
            binding.header.text = resources.getString(R.string.manual_dob_entry_header)
            binding.body.text = resources.getString(R.string.manual_dob_entry_body)
            binding.body.visibility = View.VISIBLE
        } else {
            binding.header.text = resources.getString(R.string.manual_dob_entry_body)
            binding.body.visibility = View.GONE
        }

        state.selectedDateTime?.let {
            // Joda months are 1-based, which is what updateSelectedDate expects, so no conversion
            // is needed here.
            updateSelectedDate(it.year, it.monthOfYear, it.dayOfMonth)
        } ?: showDatePicker()
    }

    private fun showDatePicker() {
        // The sheet gets this fragment as its host listener, so picker changes come back to
        // onDateChanged.
        datePickerActionSheet = DatePickerActionSheet(hostListener = this)
        datePickerActionSheet?.show(childFragmentManager)
    }

    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Callbacks that arrive after the fragment is detached are ignored, because the binding
        // may be gone.
        if (!isAdded) return
        // DatePicker months are 0-based; January arrives as 0 and becomes 1 here.
        val monthOfYear = month + 1
        updateSelectedDate(year, monthOfYear, dayOfMonth)
    }

    private fun updateSelectedDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        binding.primaryButton.isEnabled = true
        // The value starts from the current instant, so the time of day and time zone come from
        // now and only year, month and day are replaced.
        manuallyEnteredDob = DateTime()
            .withYear(year)
            .withMonthOfYear(monthOfYear)
            .withDayOfMonth(dayOfMonth)
        updateDisplayedDate(year, monthOfYear, dayOfMonth)
    }

    private fun onDOBChanged() {
        with(binding.dob.text) {
            // Emptying the field disables the button. Non-empty text does not enable it again;
            // only updateSelectedDate does that.
            if (isNullOrEmpty()) {
                binding.primaryButton.isEnabled = false
            }
        }
    }

    private fun onDatePicked() {
        // A tap before any date has been chosen publishes nothing.
        if (this::manuallyEnteredDob.isInitialized) {
            viewModel.publish(ProcessDateOfBirthSelection(manuallyEnteredDob, scanDetails))
        }
    }

    private fun updateDisplayedDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val date =
            "${String.format("%02d", monthOfYear)}/${String.format("%02d", dayOfMonth)}/$year"
        // This triggers afterTextChanged, but the new text is never empty, so the button stays
        // enabled.
        binding.dob.setText(date)
    }

    override fun onPause() {
        // The sheet is dismissed so it does not outlive the visible screen. Nulling it means a
        // later pause does not dismiss it again.
        datePickerActionSheet?.dismiss()
        datePickerActionSheet = null
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.screen_title_alcohol_check)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This saves scanDetails so onCreate can recover it when no arguments hold it.
        outState.putParcelable(EXTRA_SCAN_DATA, scanDetails)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_SCAN_DATA = "ScanData"

        const val SCREEN_NAME = "ManualDobEntryFragment"

        fun newInstance(scanDetails: ScanDetails? = null) : ManualDobEntryFragment {
            // Arguments are set only when scanDetails is non-null; otherwise the fragment has no
            // arguments at all.
            return ManualDobEntryFragment().also { fragment ->
                scanDetails?.let { data ->
                    fragment.arguments = Bundle().apply {
                        putParcelable(EXTRA_SCAN_DATA, data)
                    }
                }
            }
        }
    }
}
