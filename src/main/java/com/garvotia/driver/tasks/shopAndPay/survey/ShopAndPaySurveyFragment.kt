/*
 * Shows a shop-and-pay survey prompt and reacts to the driver's choice. onCreateView sends the
 * model the delivery and merchant ids from the arguments built by getArguments, and the two
 * buttons publish intents. render binds each new state and carries out its navigation action:
 * opening the survey link in a web view, returning to the task list, or showing an error toast.
 * Back also returns to the task list.
 */
package com.garvotia.driver.tasks.shopAndPay.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.FragmentShopAndPaySurveyBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.views.WebViewActivity

import javax.inject.Inject

class ShopAndPaySurveyFragment :
    MviDaggerFragment<ShopAndPaySurveyStates.ShopAndPaySurveyState, ShopAndPaySurveyIntents>() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentShopAndPaySurveyBinding? = null
    val binding: FragmentShopAndPaySurveyBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: ShopAndPaySurveyModel

    override val model get() = viewModel

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper


    override val stateType get() = ShopAndPaySurveyStates.ShopAndPaySurveyState::class

    /**
     * Back always goes to the task list here, and true is returned to mark the back press as
     * handled.
     */
    override fun onBackNavigation(): Boolean {
        this.safelyNavigateTo(
            R.id.global_nav_task_list
        )
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShopAndPaySurveyBinding.inflate(inflater)
        // Either id is null when the fragment was created without those arguments; the model
        // receives them as they are.
        viewModel.publish(
            ShopAndPaySurveyIntents.InitSurveyModelIntent(
                arguments?.getString(KEY_DELIVERY_ID),
                arguments?.getString(KEY_ORDER_MERCHANT_ID)
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun goToTasksList() {
        // Skips navigation from a fragment that is detached or on its way out, where looking up
        // the NavController can fail.
        if (isAdded && !isRemoving) {
            NavHostFragment.findNavController(this)
                .navigate(com.garvotia.driver.R.id.global_nav_task_list)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the screen opens.
        snpAnalyticsHelper.logShopSurveyScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotIdBtn.setOnClickListener {
            viewModel.publish(ShopAndPaySurveyIntents.GotItIntent)
        }
        binding.takeSurveyBtn.setOnClickListener {
            viewModel.publish(ShopAndPaySurveyIntents.TakeSurveyIntent)
        }
    }

    override fun render(state: ShopAndPaySurveyStates.ShopAndPaySurveyState) {
        if (!isAdded) return // ignore state changes when the fragment isn't currently bound
        binding.state = state // set the ShopAndPaySurveyState that will be observed
        // Navigation only happens when deliver() yields an action; a null navAction leaves the
        // screen as rendered.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                ShopAndPaySurveyStates.NavAction.TAKE_SURVEY -> {
                    // Without a link no web view opens, but the task list is still shown next.
                    state.seamlessLink?.let {
                        startActivity(
                            WebViewActivity.getLaunchIntent(
                                context,
                                getString(R.string.help_entry_shop_and_pay_orders),
                                it
                            )
                        )
                    }
                    goToTasksList()
                }
                ShopAndPaySurveyStates.NavAction.DISMISS_SURVEY -> {
                    goToTasksList()
                }
                // Only a toast is shown; the screen stays so either button can be tapped again.
                ShopAndPaySurveyStates.NavAction.SURVEY_URL_ERROR -> {
                    Toast.makeText(
                        context,
                        "There was a problem trying to load the survey. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }



    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        /**
         * Uses the same keys onCreateView reads, so ids passed here reach InitSurveyModelIntent.
         */
        fun getArguments(deliveryId: String, orderMerchantId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
        }
    }

}
