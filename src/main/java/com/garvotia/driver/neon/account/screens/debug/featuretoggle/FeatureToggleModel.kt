/*
 * Runs a debug screen that lists feature toggles and lets the user search them, switch them off or
 * on, re-enable them all, and open a toggle's details. When the first view registers,
 * initAllToggles loads the saved disabled map and the repository's toggles, caches them sorted by
 * name, and builds the adapter on the main thread. Searches filter that cached list. Adapter
 * callbacks update the disabled map and save it. The binding, the cached list, the disabled map
 * and the current job are shared state across all these paths.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import com.garvotia.data.entities.Toggle
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentFeatureToggleBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment
import com.garvotia.mvi.model.BaseModel
import com.garvotia.toggles.Toggles
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

class FeatureToggleModel(
    val toggleRepo: IToggleRepository,
    val toggleDataStore: FeatureToggleDataStore
) : BaseModel<FeatureToggleIntent, FeatureToggleState>(), CoroutineScope, FeatureToggleAdapter.FeatureToggleListener {

    private var binding: FragmentFeatureToggleBinding? = null

    /**
     * Maps a toggle name to true when that toggle is disabled.
     */
    private var disabledToggles: HashMap<String, Boolean> = hashMapOf()

    /**
     * Every launch reads this getter, so new coroutines join whichever job is current when they
     * start.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun bindData(state: FeatureToggleState) {
        binding?.state = state
    }

    override fun publish(intent: FeatureToggleIntent) {
        when (intent) {
            is FeatureToggleIntent.BindingIntent -> bind(intent)
            is FeatureToggleIntent.SearchIntent -> search(intent)
            is FeatureToggleIntent.EnableAllToggles -> enableAllToggles()
        }
    }

    private fun bind(intent: FeatureToggleIntent.BindingIntent) {
        binding = intent.binding
    }

    /**
     * The in-memory map is cleared without waiting for the store write, so the redraw shows every
     * row as enabled at once.
     */
    private fun enableAllToggles() {
        launch {
            toggleDataStore.clearDisabledFeatureToggle()
        }
        disabledToggles.clear()
        binding?.toggleRecyclerView?.adapter?.notifyDataSetChanged()
    }

    private var allToggles: List<Toggle> = listOf()

    private fun initAllToggles() {
        launch {
            withContext(Dispatchers.Main) {
                dispatchStates(FeatureToggleState(isLoading = true))
            }

            // Reads only the first emission, so later changes to the store are not seen until the
            // toggles are reloaded.
            disabledToggles = toggleDataStore.disabledFeatureToggleFlow.first()
            // Toggles already known to Toggles.collection are left out of the list
            allToggles = toggleRepo.all.filter { !Toggles.collection.map { t -> t.name }.contains(it.name) }.sortedBy { it.name }
            updateAdapter(allToggles)

            withContext(Dispatchers.Main) {
                dispatchStates(FeatureToggleState(isLoading = false))
            }
        }
    }

    private fun search(intent: FeatureToggleIntent.SearchIntent) {
        // Replacing the job cancels a search still in progress; typing "a" then "ab" quickly drops
        // the "a" filter before it reaches the adapter.
        job.cancel()
        job = Job()

        launch {
            // Empty text restores the full list, loading it first if nothing has been cached yet.
            if (intent.searchText.isEmpty()) {
                if (allToggles.isEmpty()) {
                    initAllToggles()
                } else {
                    withContext(Dispatchers.Main) { updateAdapter(allToggles) }
                }
            } else {
                // Matching ignores case and checks for a substring: "Pay" matches
                // "new_payment_flow".
                val searchedToggles = allToggles.filter { it.name.lowercase().contains(intent.searchText.lowercase()) }
                withContext(Dispatchers.Main) { updateAdapter(searchedToggles.sortedBy { it.name }) }
            }
        }
    }

    /**
     * Swaps in a new adapter instead of updating the old one, using disabledToggles as it stands
     * at that moment.
     */
    private suspend fun updateAdapter(toggles: List<Toggle>) = withContext(Dispatchers.Main) {
        binding?.toggleRecyclerView?.adapter = FeatureToggleAdapter(toggles, disabledToggles, this@FeatureToggleModel)
    }

    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
        job.cancel()
    }

    override fun onFirstViewRegistered() {
        initAllToggles()
    }

    override fun onShowToggleDetails(toggleName: String) {
        withActivity {
            safelyNavigateTo(R.id.action_to_toggle_details, FeatureToggleDetailFragment.getArguments(toggleName, false))
        }
    }

    override fun toggleChanged(toggleName: String, enabled: Boolean) {
        // The value is stored inverted: switching a toggle off records true. The whole map is
        // saved, not just the entry that changed.
        disabledToggles[toggleName] = !enabled
        launch {
            toggleDataStore.updateDisabledFeatureToggle(disabledToggles)
        }
    }
}
