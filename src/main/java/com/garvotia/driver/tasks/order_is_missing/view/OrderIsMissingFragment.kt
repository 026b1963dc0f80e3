/*
 * Shows the "order is missing" problem screen and connects it to an MVI model. In onCreateView the
 * fragment inflates its binding, reads the delivery, trip and order name arguments, and publishes
 * an Init intent with the NavController. onViewCreated then wires both taps to further intents.
 * render fills the texts from each OrderIsMissingDelayFormState. Both back paths log the same
 * analytics event using ids read back from the model, and the binding must be inflated before any
 * of the later callbacks touch it.
 */
package com.garvotia.driver.tasks.order_is_missing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPickupOrderIsMissingBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.tasks.order_is_missing.intent.OrderIsMissingIntents
import com.garvotia.driver.tasks.order_is_missing.model.OrderIsMissingModel
import com.garvotia.driver.tasks.order_is_missing.model.OrderIsMissingStates
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class OrderIsMissingFragment :
    MviDaggerFragment<OrderIsMissingStates.OrderIsMissingDelayFormState, OrderIsMissingIntents>(),
    BackArrowListener {

    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): OrderIsMissingFragment
    }

    /**
     * Assigned only in onCreateView, so reading it earlier, from onViewCreated or render, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPickupOrderIsMissingBinding

    @Inject
    lateinit var viewModel: OrderIsMissingModel
    /**
     * Returns the injected viewModel itself, so the base class and this fragment's direct publish
     * calls work on one model instance.
     */
    override val model: OrderIsMissingModel
        get() = viewModel

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    /**
     * Supplies the KClass of the single state type that render accepts.
     */
    override val stateType: KClass<OrderIsMissingStates.OrderIsMissingDelayFormState>
        get() = OrderIsMissingStates.OrderIsMissingDelayFormState::class

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call Android never invokes onPrepareOptionsMenu, and the action bar title
        // below would not be set.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                setTitle(R.string.problem_reason_order_missing)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There is no debounce, so every tap publishes another intent, and double taps publish
        // twice.
        binding.contactCareBtn.setOnClickListener {
            viewModel.publish(OrderIsMissingIntents.ContactCare)
        }

        binding.orderCardSummary.setOnClickListener {
            viewModel.publish(OrderIsMissingIntents.ShowOrderDetails)
        }
    }

    override fun render(state: OrderIsMissingStates.OrderIsMissingDelayFormState) {
        // The label follows allowChatCare: true shows the chat text, and false shows the call
        // text.
        binding.contactCareBtn.text = getString(if (state.allowChatCare) R.string.fragment_order_is_missing_chat_care else R.string.fragment_order_is_missing_call_care)
        binding.dinerName.text = state.dinerName
        binding.orderNumber.text = resources.getString(R.string.order_number, state.displayOrderId)
        // totalItems is passed twice, once to pick the plural form and once as the format
        // argument. In English, 1 selects the "one" form and 3 the "other" form.
        binding.itemCount.text = resources.getQuantityString(R.plurals.delivery_item_count, state.totalItems, state.totalItems)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPickupOrderIsMissingBinding.inflate(inflater, container, false)
        // Missing arguments or absent keys yield null. Those nulls go into Init unchanged, whereas
        // getArguments below always writes all three keys.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val tripId = arguments?.getString(KEY_TRIP_ID)
        val orderName = arguments?.getString(KEY_ORDER_NAME_ID)
        val controller = NavHostFragment.findNavController(this@OrderIsMissingFragment)
        // This runs on every view creation, for example when returning from the back stack, so
        // Init can reach the model more than once.
        viewModel.publish(OrderIsMissingIntents.Init(deliveryId, orderName, tripId, controller)
        )
        return binding.root
    }

    /**
     * Logs the same go-back event as onBackNavigation, but returns a fixed false instead of
     * deferring to the base class.
     */
    override fun onBackArrowSelected(): Boolean {
        theresAProblemAnalyticsHelper.logDriverGoBack(viewModel.tripId, viewModel.deliveryId)
        return false
    }

    override fun onBackNavigation(): Boolean {
        theresAProblemAnalyticsHelper.logDriverGoBack(viewModel.tripId, viewModel.deliveryId)
        return super.onBackNavigation()
    }

    companion object {
        const val TAG = "OrderIsMissingFragment"
        const val KEY_TRIP_ID = "trip_id"
        const val KEY_DELIVERY_ID = "delivery_id"
        const val KEY_ORDER_NAME_ID = "order_name"

        @JvmStatic
        fun getArguments(deliveryId: String, orderName: String, tripId: String) =
            Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_ORDER_NAME_ID, orderName)
                putString(KEY_TRIP_ID, tripId)
            }
    }
}
