/*
 * Runs the preferred-scheduling screen as one side of an MVI loop with SchedulingModel. Taps,
 * picker changes and back presses go to the model as SchedulingIntents, and render draws each
 * SchedulingState the model produces. onCreateView inflates the binding and passes it to the model
 * before onViewCreated attaches the listeners. The navigation, time-zone and save-error fields of
 * a state are read through deliver(), and only a non-null result leads to an action. Dialog button
 * presses return through the DialogListener callbacks and are routed by the dialog's tag.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.snackbar.Snackbar
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPreferredSchedulingBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.preferredschedule.intent.SchedulingIntents
import com.garvotia.driver.neon.account.screens.preferredschedule.model.ErrorState
import com.garvotia.driver.neon.account.screens.preferredschedule.model.NavAction
import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingModel
import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingState
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduling.timeslotpicker.TimeslotPicker
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment
import com.garvotia.driver.toggle.config.compliance.ComplianceController

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import androidx.core.os.bundleOf

class PreferredSchedulingFragment : MviDaggerFragment<SchedulingState, SchedulingIntents>(), CookbookSimpleDialog.DialogListener {

    /**
     * The viewModel, appDataStore and complianceController properties are assigned from outside
     * this class. Reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SchedulingModel
    lateinit var appDataStore: AppDataStore
    lateinit var complianceController: ComplianceController
    /**
     * This is assigned in onCreateView, and render and initUI use it, so neither may run before
     * the view is created.
     */
    private lateinit var binding: FragmentPreferredSchedulingBinding

    companion object {
        @JvmField
        val CLASSNAME = "PreferredSchedulingFragment"
        /**
         * These tags tell the button callbacks which dialog fired. Only the block-back tag is
         * handled, so the save-error dialog's OK needs no follow-up here.
         */
        private const val DIALOG_TAG_BLOCK_BACK = "block_back_dialog"
        private const val DIALOG_TAG_SAVE_ERROR = "save_error_dialog"

        @JvmStatic
        fun newInstance() = PreferredSchedulingFragment()
    }

    /**
     * This hands the injected viewModel to the base class as the model it drives.
     */
    override val model: SchedulingModel get() = viewModel

    override val stateType: KClass<SchedulingState> get() = SchedulingState::class

    override fun render(state: SchedulingState) {
        // Both error panels are hidden on every render, and nothing in render makes them visible
        // again.
        binding.platformError.root.visibility = View.GONE
        binding.networkError.root.visibility = View.GONE
        state.navAction?.deliver()?.let { action ->
            when (action) {
                NavAction.DISMISS -> dismiss()
                NavAction.SAVED -> {
                    (fragmentManager as FragmentManager).setFragmentResult("availability_updates", bundleOf("did_save" to true))
                    dismiss()
                }
                NavAction.SHOW_BACK_BLOCK_DIALOG -> showBackBlockDialog()
            }
        }
        state.showTimezoneWarning?.deliver()?.let { timeZone ->
            Snackbar.make(binding.coordinatorLayout, getString(R.string.schedule_time_zone_message_fmt, timeZone), Snackbar.LENGTH_SHORT)
                .setAction(resources.getString(R.string.ok)) {}
                .show()
        }
        state.showSavingError?.deliver()?.let { errorState ->
            showSaveErrorDialog(errorState)
        }
    }

    private fun showSaveErrorDialog(errorState: ErrorState) {
        // NETWORK gets the connection-error title and body, and every other ErrorState falls
        // through to the platform-error texts.
        val title = when(errorState) {
            ErrorState.NETWORK -> R.string.preferred_scheduling_save_connection_error_title
            else -> R.string.preferred_scheduling_save_platform_error_title
        }
        val body = when(errorState) {
            ErrorState.NETWORK -> R.string.preferred_scheduling_save_connection_error_body
            else -> R.string.preferred_scheduling_save_platform_error_body
        }
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(R.string.ok)
            .create()
            .showNowSafe(childFragmentManager, DIALOG_TAG_SAVE_ERROR)
    }

    private fun dismiss() {
        // Leaving the screen, whether cancelled or after a save, always means popping the
        // navigation back stack.
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun initUI() {
        // Each listener here only publishes an intent, and any visible change comes back through
        // render.
        binding.saveButton.setOnClickListener {
            viewModel.publish(SchedulingIntents.SaveIntent)
        }
        binding.timeSlotPicker.changeListener = object : TimeslotPicker.SessionChangeListener {
            override fun onSessionStateChanged() {
                viewModel.publish(SchedulingIntents.SelectionChangedIntent)
            }

            // This forwards whether the multi-select turned slots on and how many it changed, for
            // example (true, 3).
            override fun onMultiSelectEnded(isSettingEnabled: Boolean, changeCount: Int) {
                viewModel.publish(SchedulingIntents.MultiSelectEnded(isSettingEnabled, changeCount))
            }
        }
        binding.networkError.bottomButton.setOnClickListener {
            viewModel.publish(SchedulingIntents.RetryLoading)
        }
        binding.platformError.bottomButton.setOnClickListener {
            viewModel.publish(SchedulingIntents.BackToSchedule)
        }

        // The update tip takes precedence; otherwise the explanation is shown until it has been seen
        lifecycleScope.launch(Dispatchers.IO) {
            // The checks run on Dispatchers.IO, but the sheets are shown after switching to Main.
            // The coroutine is tied to lifecycleScope, so it is cancelled if the fragment is
            // destroyed first.
            if (complianceController.shouldShowSchedulingUpdateInfoTip()) {
                withContext(Dispatchers.Main) {
                    UpdateScheduleTipBottomSheetFragment().show(childFragmentManager, "")
                }
            } else if (!appDataStore.preferredScheduledExplanationSeenFlow.first()) {
                withContext(Dispatchers.Main) {
                    PreferredSchedulingExplanationFragment().show(childFragmentManager, "")
                }
            }
        }
    }

    override fun onBackNavigation(): Boolean {
        // The press is always reported as handled. The model answers with a NavAction, either
        // DISMISS or SHOW_BACK_BLOCK_DIALOG.
        viewModel.publish(SchedulingIntents.BackPress)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This cast requires the host activity to be an AppCompatActivity, and it throws if the
        // host is not one.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setTitle(R.string.preferred_scheduling_button)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This call is needed so that onCreateOptionsMenu runs and sets the toolbar title.
        setHasOptionsMenu(true)
        binding = FragmentPreferredSchedulingBinding.inflate(inflater, container, false)
        // The model receives the binding before initUI attaches listeners in onViewCreated.
        viewModel.publish(SchedulingIntents.BindingIntent(binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun showBackBlockDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.preferred_scheduling_exit_without_saving_title)
            .setMessage(R.string.preferred_scheduling_exit_without_saving_message)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(R.string.yes)
            .create().showSafe(childFragmentManager, DIALOG_TAG_BLOCK_BACK)
    }

    override fun onNegativeClicked(extras: Bundle?, tag: String?) {
        when (tag) {
            // Cancel keeps the user on the screen by publishing CancelBackNavWarning.
            DIALOG_TAG_BLOCK_BACK -> viewModel.publish(SchedulingIntents.CancelBackNavWarning)
        }
    }

    override fun onPositiveClicked(extras: Bundle?, tag: String?) {
        when (tag) {
            // Yes publishes ResetAndExit, which leaves the screen without saving.
            DIALOG_TAG_BLOCK_BACK -> viewModel.publish(SchedulingIntents.ResetAndExit)
        }
    }

}
