/*
 * Shows the return-alcohol screen after age verification fails and closes the delivery flow as
 * unsuccessful. onCreate takes the delivery id, restaurant name and brand from the arguments and
 * passes them to the model as an Initialize intent. render fills the header from the state, and
 * both the continue button and back navigation publish CloseAlcoholDeliveryFlow(false). When a
 * state carries the CLOSE stage, the hosting activity is finished. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.databinding.FragmentAgeFailureReturnAlcoholBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents.CloseAlcoholDeliveryFlow
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents.Initialize
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholFailureModel
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.AlcoholFailureState
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class AlcoholFailureFragment : MviDaggerFragment<AlcoholFailureState, AlcoholIntents>() {
    @Inject
    lateinit var viewModel: AlcoholFailureModel

    @Inject
    lateinit var tracker: AlcoholAnalyticsHelper

    private var _binding: FragmentAgeFailureReturnAlcoholBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so it must be used
     * only while the view exists.
     */
    val binding: FragmentAgeFailureReturnAlcoholBinding get() = _binding!!

    override val model: AlcoholFailureModel get() = viewModel

    override fun render(state: AlcoholFailureState) {
        // Only a delivered CLOSE stage finishes the activity; a null stage or any other value
        // leaves the screen up and rendering goes on.
        when (state.stage?.deliver()) {
            AlcoholStates.Stage.CLOSE -> activity?.finish()
            else -> {}
        }
        // The header string is formatted with the restaurant name taken from the state.
        binding.header.text = resources.getString(R.string.alcohol_delivery_start_return_header, state.restaurantName)
        // The listener is set again on every render; each tap sends an unsuccessful close.
        binding.continueButton.setOnClickListener { viewModel.publish(CloseAlcoholDeliveryFlow(false)) }
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override val stateType: KClass<AlcoholFailureState> get() = AlcoholFailureState::class

    /**
     * Returns true after publishing, marking back navigation as handled, so closing goes through
     * the model rather than a plain pop.
     */
    override fun onBackNavigation(): Boolean {
        viewModel.publish(CloseAlcoholDeliveryFlow(false))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deliveryId = arguments?.getString("delivery_id")
        val restaurantName = arguments?.getString("restaurant_name")
        val brandName = arguments?.getString("brand_name")
        // All three arguments are required; if any is missing, the fragment fails at creation
        // instead of starting the model without them.
        if (deliveryId != null && restaurantName != null && brandName != null) {
            viewModel.publish(Initialize(deliveryId, restaurantName, brandName))
        } else {
            throw IllegalArgumentException("Delivery id, restaurant name and brand name must be provided!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAgeFailureReturnAlcoholBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets the title and turns the up arrow on; render turns it off each time it runs.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setTitle(R.string.screen_title_return_alcohol)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Writes the model's current values under the same keys that onCreate reads from the
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("delivery_id", viewModel.deliveryId)
        outState.putString("restaurant_name", viewModel.restaurantName)
        outState.putString("brand_name", viewModel.brand)
        super.onSaveInstanceState(outState)
    }

    /**
     * Lets Dagger create an injector for this fragment, which fills viewModel and tracker.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholFailureFragment

    }

    companion object {
        const val SCREEN_NAME = "AlcoholFailureFragment"
    }
}
