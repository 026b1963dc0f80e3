/*
 * Runs the "order not ready" delay form screen on an MVI model. onCreateView inflates the layout,
 * reads the delivery and trip ids from the arguments, and publishes an Init intent carrying them
 * and the NavController. The two radio groups and the submit button each turn user input into an
 * intent. The model answers with states, and render only switches the submit button on or off.
 * onPause publishes CleanUp, and the next Init is sent only when the view is created again.
 */
package com.garvotia.driver.tasks.order_not_ready.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPickupOrderNotReadyDelayFormBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.order_not_ready.intent.OrderNotReadyIntents
import com.garvotia.driver.tasks.order_not_ready.model.OrderNotReadyModel
import com.garvotia.driver.tasks.order_not_ready.model.OrderNotReadyStates
import dagger.android.ContributesAndroidInjector
import kotlin.reflect.KClass

/**
 * The first type argument is the only state class this screen renders, and stateType below must
 * name the same class.
 */
class OrderNoReadyDelayFormFragment :
    MviDaggerFragment<OrderNotReadyStates.OrderNotReadyDelayFormState, OrderNotReadyIntents>() {

    /**
     * Assigned in onCreateView; using it in onViewCreated or render before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPickupOrderNotReadyDelayFormBinding
    /**
     * Must be set before onCreateView runs, since Init is published there; it is also what model
     * returns.
     */
    lateinit var viewModel: OrderNotReadyModel

    override val stateType: KClass<OrderNotReadyStates.OrderNotReadyDelayFormState>
        get() = OrderNotReadyStates.OrderNotReadyDelayFormState::class

    companion object {
        const val TAG = "OrderNoReadyDelayFormFragment"

        const val KEY_DELIVERY_ID = "delivery_id"
        const val KEY_TRIP_ID = "trip_id"

        /**
         * Builds the bundle that onCreateView reads back under the same two keys, both stored as
         * strings.
         */
        @JvmStatic
        fun getArguments(deliveryId: String, tripId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_TRIP_ID, tripId)
        }
    }

    /**
     * From this declaration Dagger Android creates the injector that supplies this fragment's
     * members.
     */
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): OrderNoReadyDelayFormFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onPrepareOptionsMenu is never called and the action bar title stays unset.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickupOrderNotReadyDelayFormBinding.inflate(inflater, container, false)

        // A missing bundle or key yields null ids, and those nulls are passed on in Init.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val tripId = arguments?.getString(KEY_TRIP_ID)
        // Throws IllegalStateException unless this fragment sits inside a NavHostFragment's graph.
        val navController = NavHostFragment.findNavController(this)

        viewModel.publish(OrderNotReadyIntents.Init(deliveryId, tripId, navController))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.publish(OrderNotReadyIntents.CleanUp)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.setTitle(R.string.problem_reason_order_not_ready)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitBtn.setOnClickListener {
            viewModel.publish(OrderNotReadyIntents.SubmitDelayForm)
        }

        binding.apply {
            // The intent carries the checked button's label, not its id. If the group is cleared,
            // id is -1, findViewById returns null, and toString() on the null text sends the
            // string "null".
            orderNotReadyDelayCauseRadioGroup.setOnCheckedChangeListener { group, id ->
                val selectedRb = group.findViewById(id) as RadioButton?
                viewModel.publish(
                    OrderNotReadyIntents.DelayCauseOptionSelected(
                        selectedRb?.text.toString()
                    )
                )
            }

            // Works the same way as the cause group: the label text is sent, with "null" sent when
            // nothing is checked.
            orderNotReadyDelayTimeRadioGroup.setOnCheckedChangeListener { group, id ->
                val selectedRb = group.findViewById(id) as RadioButton?
                viewModel.publish(
                    OrderNotReadyIntents.DelayTimeOptionSelected(
                        selectedRb?.text.toString()
                    )
                )
            }
        }
    }

    override val model: OrderNotReadyModel
        get() = viewModel

    override fun render(uiModel: OrderNotReadyStates.OrderNotReadyDelayFormState) {
        // The button is enabled only while the state reports isFormFilled.
        binding.submitBtn.isEnabled = uiModel.isFormFilled
    }
}
