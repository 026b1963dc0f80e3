/*
 * Hosts the screen where a shopper reports missing items for a delivery, built on an MVI model:
 * button taps, back presses and setup become intents published to SNPReportMissingItemsModel.
 * render receives ReportMissingItemsState values, binds them into the layout and turns a delivered
 * NavAction into navigation, a care dialog or a toast. The delivery id travels in the fragment
 * arguments built by getArguments and is read again by back handling, care calls and completion.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSnpReportMissingItemsBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ReportMissingItemsState
import com.garvotia.localbookbook.CheckboxBottomSheetDialogFragment
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class SNPReportMissingItemsFragment : MviDaggerFragment<ReportMissingItemsState,
    SNPReportMissingItemsIntents>() {

    @Inject
    lateinit var reportMissingItemsModel: SNPReportMissingItemsModel

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var driverRepo: IDriverRepository

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2

    /**
     * Nullable backing field so the binding can be released in onDestroyView; it is set in
     * onCreateView.
     */
    private var _binding: FragmentSnpReportMissingItemsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding: FragmentSnpReportMissingItemsBinding
        get() = _binding!!

    private var confirmSheet: CheckboxBottomSheetDialogFragment? = null

    /**
     * Supplies the state class and the model that MviDaggerFragment requires for this screen.
     */
    override val stateType: KClass<ReportMissingItemsState> get() =
        ReportMissingItemsState::class

    override val model: SNPReportMissingItemsModel
        get() = reportMissingItemsModel

    /**
     * Only reports abandonment to the model; no navigation happens here.
     */
    override fun onBackNavigation(): Boolean {
        reportMissingItemsModel.publish(SNPReportMissingItemsIntents.OnAbandonedIntent)
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSnpReportMissingItemsBinding.inflate(inflater)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = SNPReportMissingItemsAdapter()
        // Without a delivery id nothing can be loaded, so the screen leaves for the task list
        // instead of initializing the model, and the view is still returned.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (deliveryId != null) {
            reportMissingItemsModel.publish(
                SNPReportMissingItemsIntents.InitializeReportMissingItemsIntent(
                    deliveryId
                )
            )
        } else {
            goToTasksList()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, so coming back from the care dialog or the
        // background logs it again.
        snpAnalyticsHelper.logReportMissingItemScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            reportMissingItemsModel.publish(SNPReportMissingItemsIntents.OnActionButtonTappedIntent)
        }

        binding.callCare.setOnClickListener {
            reportMissingItemsModel.publish(SNPReportMissingItemsIntents.OnCallCareTappedIntent)
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view; it is enabled from
        // the start and so takes over the system back press.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Goes back to the pickup task details for the same delivery; with no delivery
                    // id the press is consumed and nothing happens.
                    arguments?.getString(KEY_DELIVERY_ID)?.let {
                        val shopAndPayPickupDetailArgs =
                            ShopAndPayPickupTaskDetailsFragment.getArguments(it)
                        run {
                            this@SNPReportMissingItemsFragment.safelyNavigateTo(
                                R.id.action_shop_and_pay_pickup_details,
                                shopAndPayPickupDetailArgs
                            )
                        }
                    }
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any open confirmation sheet when the screen leaves the foreground and drops
        // the reference.
        confirmSheet?.dismiss()
        confirmSheet = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held; binding throws from
        // here on.
        _binding = null
    }

    override fun render(state: ReportMissingItemsState) {
        binding.state = state

        // Navigation runs only when navAction is set and deliver() returns an action; otherwise
        // render only binds the state. Action values not listed below do nothing.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.COMPLETE -> onComplete()
                NavAction.LOOKUP_ERROR -> goToTasksList()
                NavAction.CALL_CARE -> callCare()
                NavAction.THERES_A_PROBLEM -> launchTheresAProblem()
                else -> {
                }
            }
        }
    }

    private fun goToTasksList() {
        // Skips navigation when the fragment is detached or being removed; this path also runs
        // from onCreateView when the delivery id is missing.
        if (isAdded && !isRemoving) {
            findNavController().navigate(R.id.global_nav_task_list, null, null)
        }
    }

    private fun callCare() {
        val activity = activity
        // The dialog is shown only while the activity is running; the delivery id passed may be
        // null, and CallCareDialCallback ignores the dial event.
        if (activity != null && activity.isRunning()) {
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                arguments?.getString(KEY_DELIVERY_ID),
                TAG,
                true,
                CallCareDialCallback
            )
        }
    }

    private fun launchTheresAProblem() {
        Toast.makeText(context, "Launch hybrid There's A Problem flow", Toast.LENGTH_LONG).show()
    }

    private fun onComplete() {
        val activity = activity
        // Moves to the next shop-and-pay task only when both an activity and a delivery id are
        // present; the activity is wrapped in a WeakReference so that reference alone does not
        // keep it alive.
        if (activity != null && arguments != null) {
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            deliveryId?.let {
                taskNavigationControllerV2.showNextShopAndPayTask(WeakReference(activity), it)
            }
        }
    }

    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val TAG = "SNPReportMissingItemsFragment"

        /**
         * Builds the arguments this screen expects; every delivery-id lookup in this fragment
         * reads the key set here, so callers should open the screen with this bundle.
         */
        fun getArguments(deliveryId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_DELIVERY_ID, deliveryId)
            return bundle
        }
    }
}
