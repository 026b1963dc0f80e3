/*
 * Shows the expanded delivery region reminder with a single "got it" button, and leaves the screen
 * on its own when the reminder was already confirmed. Dagger fills the data store, feature toggle
 * and analytics fields before use, and the view binding exists only between onCreateView and
 * onDestroyView. On each resume, a coroutine on the fragment's own main-thread scope checks the
 * toggle and the stored confirmation flag, and the screen view is reported. A tap on the button
 * stores the confirmation on an IO coroutine, logs the tap and pops the screen, so later resumes
 * pop straight away while the toggle is on.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.DispatchCommAnalyticsHelper
import com.garvotia.driver.databinding.FragmentExpandedDeliveryRegionReminderBinding
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle

import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class ExpandedDeliveryRegionReminderFragment : DaggerFragment() {

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var expandedRegionToggle: ExpandedRegionToggle

    @Inject
    lateinit var tracker: DispatchCommAnalyticsHelper

    private var _binding: FragmentExpandedDeliveryRegionReminderBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    val binding get() = checkNotNull(_binding)

    /**
     * The scope lives as long as the fragment object, not its view, so onDestroyView cancels only
     * its children and the scope can be reused when the view is recreated.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    @Suppress("unused")
    @dagger.Module
    abstract class Module {
        // Lets Dagger's Android injector build the subcomponent that fills the @Inject fields when
        // this DaggerFragment attaches.
        @ContributesAndroidInjector()
        internal abstract fun contributeInjector(): ExpandedDeliveryRegionReminderFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called and the action bar title stays unset.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExpandedDeliveryRegionReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending resume check from calling findNavController after the view is gone,
        // while the scope's Job stays active.
        scope.coroutineContext.cancelChildren()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = getString(R.string.expanded_delivery_region_reminder_title)
        }
    }

    override fun onResume() {
        super.onResume()
        // Leave the screen if the reminder was already confirmed
        scope.launch {
            // With the toggle off, the screen stays up whatever the stored flag says.
            if (!expandedRegionToggle.featureIsOn()) {
                return@launch
            }

            // first() reads the current stored value and stops collecting.
            val confirmed = appDataStore.expandedDeliveryRegionReminderConfirmedFlow.first()
            if (confirmed) {
                withContext(Dispatchers.Main) {
                    findNavController().popBackStack()
                }
            }
        }
        // Sent at once, without waiting for the check above.
        tracker.sendScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotItActionButton.setOnClickListener {
            // The write is not awaited; the back stack is popped right after it is queued.
            lifecycleScope.launch(Dispatchers.IO) {
                appDataStore.setExpandedDeliveryRegionReminderConfirmed(true)
            }
            tracker.logExpandedDeliveryRegionReminderSelectGotit()
            findNavController().popBackStack()
        }
    }

    companion object {
        fun newInstance() = ExpandedDeliveryRegionReminderFragment()
    }
}
