/*
 * Shows the driver's current address and asks whether it is still correct. On each resume it logs
 * a screen view and collects the driver repository flow on the IO dispatcher, switching to Main to
 * store the driver and write its formatted address into the view. onPause cancels that collection
 * so only one subscription runs per resumed period. The Yes button passes the stored driver and
 * the nav controller to the view model. The No button navigates to one of two address screens
 * chosen by a feature toggle.
 */
package com.garvotia.driver.driver.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverAddressUpdateReminderBinding
import com.garvotia.driver.helpers.formattedAddress
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.toggles.Toggles
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateAddressReminderFragment : DaggerFragment() {

    @Inject
    lateinit var driverRepository: IDriverRepository

    @Inject
    lateinit var tracker: DriverAddressAnalyticsHelper

    @Inject
    lateinit var updateAddressReminderViewModel: UpdateAddressReminderViewModel

    private lateinit var driver: Driver

    private var _binding: FragmentDriverAddressUpdateReminderBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    val binding get() = _binding!!

    // Scopes the driver subscription; cancelled and renewed in onPause
    var job: CompletableJob = Job()

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): UpdateAddressReminderFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the action bar title set there
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The cast is unchecked, so a host that is not an AppCompatActivity throws
        // ClassCastException here.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.driver_address_update_reminder_title)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverAddressUpdateReminderBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.yesButton.setOnClickListener { onYesButtonClicked() }
        binding.noButton.setOnClickListener { onNoButtonClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // A cancelled Job cannot start new children, so a fresh one must replace it before
        // onResume calls subscribe again; without the cancel, every resume would add another
        // collector.
        job.cancel()
        job = Job()
    }

    override fun onResume() {
        super.onResume()
        tracker.sendUpdateAddressReminderScreenView()
        subscribe()
    }

    private fun subscribe() {
        // Putting job in the context makes the coroutine its child, so cancelling job in onPause
        // stops the collect even though lifecycleScope itself stays alive.
        lifecycleScope.launch(Dispatchers.IO + job) {
            driverRepository.observeFlow()
                .collect { driver ->
                    withContext(Dispatchers.Main) {
                        // Emissions that arrive while the fragment is not visible are dropped,
                        // which also keeps binding from being read when no view exists.
                        if (isVisible) {
                            // A null emission leaves the previously shown address and stored
                            // driver unchanged.
                            if (driver != null) {
                                mapDriver(driver)
                            }
                        }
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = UpdateAddressReminderFragment()
    }

    /**
     * Reads the lateinit driver; does nothing if mapDriver has not yet run with a non-null driver.
     */
    private fun onYesButtonClicked() {
        // Returning before the analytics call means a tap before the first driver arrives logs
        // nothing.
        if (!::driver.isInitialized) return
        tracker.logDriverAddressCorrect()
        val navController = findNavController()
        updateAddressReminderViewModel.verifyAddress(navController, driver)
    }

    private fun onNoButtonClicked() {
        tracker.logDriverAddressIncorrect()
        // The incorrect-address event is logged before the toggle check, so it is sent whichever
        // destination is chosen.
        if (Toggles.PersonalInfoUiUpdatesToggle.isFeatureOn()) {
            findNavController().safelyNavigateTo(R.id.action_show_edit_address)
        } else {
            findNavController().safelyNavigateTo(R.id.action_show_update_address)
        }
    }

    /**
     * Sets the driver that onYesButtonClicked later reads, and the body text, in one step on the
     * main thread.
     */
    internal fun mapDriver(driver: Driver) {
        this.driver = driver
        binding.body.text = driver.formattedAddress
    }
}
