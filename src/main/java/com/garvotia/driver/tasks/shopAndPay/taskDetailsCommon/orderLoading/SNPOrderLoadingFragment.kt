/*
 * Shows a loading screen for one shop-and-pay order and turns the model's states into navigation.
 * When the view is created, it reads a delivery id and an order merchant id from the arguments
 * that getArguments builds. If both are present it publishes an InitIntent to the model; otherwise
 * it leaves for the home destination. Button clicks become intents published to the same model.
 * render binds each state to the layout and, when deliver() on its navAction returns a value,
 * either opens the next shop-and-pay task or shows the care dialog.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentSnpOrderLoadingBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import androidx.core.os.bundleOf

class SNPOrderLoadingFragment : MviDaggerFragment<SNPOrderLoadingState, SNPOrderLoadingIntent>() {

    private var _binding: FragmentSnpOrderLoadingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: FragmentSnpOrderLoadingBinding get() = _binding!!

    /**
     * Filled from the arguments in onCreateView; render falls back to the tasks list while it is
     * still null.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    lateinit var viewModel: SNPOrderLoadingModel

    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2

    lateinit var callCareHelper: CallCareHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPOrderLoadingModel get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPOrderLoadingState) {
        binding.state = state
        // Navigation runs only when deliver() returns a value; a null navAction or a null result
        // leaves the screen where it is.
        state.navAction?.deliver()?.also {
            when (it) {
                NavAction.NEXT_SNP_TASK -> {
                    val _activity = activity
                    // With no host activity or no delivery id there is no task to advance to, so
                    // the home destination is used instead.
                    if (_activity == null || deliveryId === null) {
                        goToTasksList()
                    } else {
                        // The WeakReference lets the controller point at the activity without
                        // keeping it from being garbage collected.
                        taskNavigationControllerV2.showNextShopAndPayTask(WeakReference(_activity), deliveryId!!)
                    }
                }
                NavAction.CALL_CARE -> callCare()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        activity?.also { activity ->
            if (activity.isRunning()) {
                // Reads the delivery id from the arguments again rather than from the field, and
                // passes an empty completion callback.
                callCareHelper.showCallDeliverySupportDialog(activity, arguments?.getString(KEY_DELIVERY_ID), "SNPOrderLoadingFragment", true) {}
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // Skips navigation when the fragment is not attached or is being removed, so the
        // NavController is never looked up from a detached fragment.
        if (isAdded && !isRemoving) {
            NavHostFragment.findNavController(this).safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPOrderLoadingState>
        get() = SNPOrderLoadingState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSnpOrderLoadingBinding.inflate(inflater)

        // without both ids there is nothing to load, so nav to tasks list
        deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        // For example, arguments that hold only delivery_id leave orderMerchantId null, so the
        // screen navigates home and the model never receives an InitIntent.
        if (deliveryId === null || orderMerchantId === null) {
            goToTasksList()
        } else {
            viewModel.publish(SNPOrderLoadingIntent.InitIntent(deliveryId!!, orderMerchantId!!))
        }
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy; from here on, any access
        // to binding throws.
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The clicks only publish intents; the model decides what state follows and whether a
        // navAction comes back through render.
        binding.callCareButton.setOnClickListener {
            viewModel.publish(SNPOrderLoadingIntent.CallCareButtonClickedIntent)
        }
        binding.retryButton.setOnClickListener {
            viewModel.publish(SNPOrderLoadingIntent.RetryButtonClickedIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String): Bundle {
            return bundleOf(
                Pair(KEY_DELIVERY_ID, deliveryId),
                Pair(KEY_ORDER_MERCHANT_ID, orderMerchantId)
            )
        }
    }
}
