/*
 * Shows the unavailable items for one delivery and lets the driver save them and text the
 * customer. On resume it fetches the delivery's active tasks on an IO coroutine. Back on the main
 * thread it builds the view model from the first task and loads the saved unavailable items into
 * it. Any task count other than two leaves the screen instead. The view model toggles the action
 * button through setEnabled, and a click saves every adapter item, logs NotOnMenu items and opens
 * the text flow; pausing cancels all of this work.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.driver.analytics.UnavailableItemAnalyticsHelper
import com.garvotia.driver.databinding.FragmentUnavailableItemsBinding
import com.garvotia.driver.model.DriverProperties
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnavailableItemsFragment : DaggerFragment(), UnavailableItemsViewModel.ActionButtonCallback, CoroutineScope {

    @Inject
    lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var placeOrderNavigationController: PlaceOrderNavigationController

    @Inject
    lateinit var deliveryRepo: IDeliveryRepository

    @Inject
    lateinit var unavailableItemService: IUnavailableItemService

    @Inject
    lateinit var unavailableItemAnalyticsHelper: UnavailableItemAnalyticsHelper

    private var _binding: FragmentUnavailableItemsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding.
     */
    val binding get() = _binding!!

    private lateinit var adapter: UnavailableItemsListAdapter
    private var viewModel: UnavailableItemsViewModel? = null
    private lateinit var deliveryId: String
    private lateinit var maskedNumber: String

    /**
     * Kept as a var so stopObservingData can swap in a fresh Job, because launch on a cancelled
     * parent would start nothing.
     */
    private var job: CompletableJob = Job()
    /**
     * Every launch in this fragment runs on IO, so each UI or navigation step switches to Main
     * with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so both lateinit fields are always set before
        // any view work reads them.
        deliveryId = arguments?.getString(DELIVERY_ID) ?: ""
        maskedNumber = arguments?.getString(MASKED_PHONE_NUMBER) ?: ""
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentUnavailableItemsBinding>(
            inflater, com.garvotia.driver.R.layout.fragment_unavailable_items,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.layoutManager = LinearLayoutManager(context)
        adapter = UnavailableItemsListAdapter(this)
        binding.itemList.adapter = adapter
    }

    private fun initActionButton() {
        // The view model turns it on later through setEnabled.
        binding.actionButton.isEnabled = false // initially disabled so we can enable when adapter data modifies

        binding.actionButton.setOnClickListener {
            context?.let { context ->
                if (binding.actionButton.isEnabled) {
                    // Saving and analytics run on IO; they belong to job, so a pause right after
                    // the click cancels the remaining inserts.
                    launch {
                        // Every item is saved with hasSentEvent worked out again from its reason,
                        // but only NotOnMenu items are sent to analytics.
                        adapter.getUnavailableItems().forEach {
                            val isNotOnMenu =
                                it.unavailableReason == UnavailabilityType.NotOnMenu.value
                            // hasSentEvent is overwritten whatever it held: reason NotOnMenu gives
                            // true, and any other reason gives false.
                            val item = it.copy(hasSentEvent = isNotOnMenu)
                            unavailableItemService.insertUnavailableItem(item)

                            if (isNotOnMenu) {
                                unavailableItemAnalyticsHelper.logUnavailableItem(
                                    it.toMessage(),
                                    deliveryId
                                )
                            }
                        }

                        val message = viewModel?.prePopulatedTextString.orEmpty()
                        // With empty text the items are still saved, but the screen stays open.
                        if (message.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                placeOrderNavigationController.sendUnavailableItemText(
                                    context,
                                    findNavController(),
                                    maskedNumber,
                                    message
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeOrderData() {
        launch {
            // Null entries are dropped before the size check, so two tasks plus one null still
            // count as two.
            val tasks = deliveryRepo.fetchActiveTasksForDelivery(deliveryId).filterNotNull()
            withContext(Dispatchers.Main) {
                // This order matters, because updateDeliveryItemData needs the view model that
                // updateDeliveryData creates, and it leaves the screen while viewModel is still
                // null.
                updateDeliveryData(tasks)
                updateDeliveryItemData(tasks)
            }
        }
    }

    private fun stopObservingData() {
        // Cancels any fetch or save still running when the screen pauses.
        job.cancel()
        job = Job()
    }

    internal fun updateDeliveryData(tasks: List<Backlog>) {
        // Only exactly two tasks keep the screen open; for example, one or three tasks navigate
        // away.
        if (tasks.size == 2) {
            viewModel = UnavailableItemsViewModel(tasks.first(), adapter, this)
            binding.viewModel = viewModel
            // Runs on every resume, so the button is disabled again and its click listener
            // replaced each time.
            initActionButton()
        } else {
            placeOrderNavigationController.leaveUnavailableItemsScreen(findNavController())
        }
    }

    internal fun updateDeliveryItemData(tasks: List<Backlog>) {
        if (viewModel != null && tasks.isNotEmpty()) {
            // Item rows come from the same first task the view model was built with.
            viewModel!!.setItemDataList(tasks.first())
            launch {
                val latestUnavailableList =
                    unavailableItemService.fetchUnavailableItemsByDeliveryId(deliveryId) as ArrayList<UnavailableItem>
                withContext(Dispatchers.Main) {
                    // The latest saved unavailable items for this delivery replace the view
                    // model's list on the main thread.
                    viewModel?.setUnavailableDataList(latestUnavailableList)
                }
            }
        } else {
            placeOrderNavigationController.leaveUnavailableItemsScreen(findNavController())
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Called back by the view model when the adapter data changes.
        binding.actionButton.isEnabled = enabled
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again on every resume rather than once, so changes made elsewhere show
        // up when the driver returns.
        observeOrderData()
    }

    override fun onPause() {
        super.onPause()
        stopObservingData()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = getString(com.garvotia.driver.R.string.screen_title_unavailable_items)
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): UnavailableItemsFragment
    }

    companion object {
        const val DELIVERY_ID = "delivery_id"
        const val MASKED_PHONE_NUMBER = "masked_number"

        @JvmStatic
        fun getArgs(deliveryId: String, maskedNumber: String): Bundle {
            val bundle = Bundle()
            bundle.putString(DELIVERY_ID, deliveryId)
            bundle.putString(MASKED_PHONE_NUMBER, maskedNumber)
            return bundle
        }
    }
}
