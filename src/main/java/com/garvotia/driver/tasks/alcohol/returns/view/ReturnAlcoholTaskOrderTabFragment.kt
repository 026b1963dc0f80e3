/*
 * Shows the order tab of an alcohol return task as an MVI fragment. It reads a delivery id from
 * saved state or its arguments, then publishes a load intent to the injected model once the view
 * exists, and renders each emitted state into the data-binding layout. Rendering wires the details
 * card to publish a verify intent only after arrival, and it navigates to return verification when
 * the state carries a deliverable nav action. The model must be injected before model or publish
 * is used, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.databinding.FragmentReturnAlcoholTaskOrderTabBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.alcohol.returns.intent.AlcoholReturnOrderTabIntents
import com.garvotia.driver.tasks.alcohol.returns.intent.AlcoholReturnOrderTabIntents.LoadAlcoholReturnOrderTabIntent
import com.garvotia.driver.tasks.alcohol.returns.intent.AlcoholReturnOrderTabIntents.VerifyReturnIntent
import com.garvotia.driver.tasks.alcohol.returns.model.AlcoholReturnOrderTabModel
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates
import com.garvotia.driver.R
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class ReturnAlcoholTaskOrderTabFragment : MviDaggerFragment<ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState, AlcoholReturnOrderTabIntents>() {
    private var _binding: FragmentReturnAlcoholTaskOrderTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so render must only run while the
     * view exists.
     */
    val binding get() = _binding!!

    override val model: AlcoholReturnOrderTabModel get() = alcoholReturnOrderTabModel

    override val stateType: KClass<ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState>
        get() = ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState::class

    override fun render(state: ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState) {
        binding.state = state

        // The details card only starts the return verification once the driver has arrived
        if (state.arrived) {
            binding.detailsCard.setOnClickListener { alcoholReturnOrderTabModel.publish(VerifyReturnIntent) }
        } else {
            // The empty listener replaces any listener set by an earlier render. If arrived turns
            // false, taps stop publishing VerifyReturnIntent.
            binding.detailsCard.setOnClickListener {  }
        }

        val navAction = state.navAction
        // Navigates only when a nav action is present and its deliver() returns non-null. The
        // destination arguments come from VerifyReturnFragment.getArgs with the model's
        // deliveryId, not from this fragment's own field.
        if (navAction != null && navAction.deliver() != null) {
            val args: Bundle = VerifyReturnFragment.getArgs(alcoholReturnOrderTabModel.deliveryId)

            findNavController().safelyNavigateTo(R.id.action_verify_return, args)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReturnAlcoholTaskOrderTabBinding.inflate(inflater, container, false)

        // Saved state takes priority over fragment arguments. If neither holds the key, deliveryId
        // stays null and onViewCreated publishes no load intent.
        deliveryId = savedInstanceState?.getString(KEY_DELIVERY_ID) ?: arguments?.getString(KEY_DELIVERY_ID)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deliveryId?.let { alcoholReturnOrderTabModel.publish(LoadAlcoholReturnOrderTabIntent(it)) }
    }

    @Inject
    lateinit var alcoholReturnOrderTabModel: AlcoholReturnOrderTabModel

    private var deliveryId: String? = null

    companion object {
        /**
         * Stores the id under KEY_DELIVERY_ID so onCreateView can recover it from the arguments,
         * including after the fragment is recreated.
         */
        fun newInstance(deliveryId: String): ReturnAlcoholTaskOrderTabFragment {
            val fragment = ReturnAlcoholTaskOrderTabFragment()

            val args = Bundle()
            args.putString(KEY_DELIVERY_ID, deliveryId)
            fragment.arguments = args

            return fragment
        }

        val TAG = "ReturnAlcoholTaskOrderTabFragment"

        private const val KEY_DELIVERY_ID = "delivery_id"
    }

    /**
     * Lets Dagger's Android injector generate the subcomponent that fills
     * alcoholReturnOrderTabModel before the model is used.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): ReturnAlcoholTaskOrderTabFragment
    }
}
