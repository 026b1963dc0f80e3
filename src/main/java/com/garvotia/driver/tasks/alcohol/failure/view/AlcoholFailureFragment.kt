/*
 * Shows the return-alcohol screen for a set of delivery ids and forwards the driver's actions to
 * the injected MVI model. onCreate reads the ids from the arguments and publishes an initialize
 * intent. render applies each incoming state: it finishes the activity on a CLOSE navigation
 * action, fills the header with the restaurant name and wires the continue button. Both the
 * continue button and back navigation publish the same close intent. Closing therefore happens
 * only when a later state carries the CLOSE action.
 */
package com.garvotia.driver.tasks.alcohol.failure.view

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
import com.garvotia.driver.tasks.alcohol.failure.intent.AlcoholFailureIntent
import com.garvotia.driver.tasks.alcohol.failure.model.AlcoholFailureModel
import com.garvotia.driver.tasks.alcohol.failure.model.AlcoholFailureState
import com.garvotia.driver.tasks.alcohol.failure.model.NavAction
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class AlcoholFailureFragment :
    MviDaggerFragment<AlcoholFailureState, AlcoholFailureIntent>() {

    /**
     * Supplied by Dagger through the injector declared in Module; the model override just exposes
     * this instance to the base class.
     */
    @Inject lateinit var viewModel: AlcoholFailureModel

    override val model: AlcoholFailureModel get() = viewModel
    override val stateType = AlcoholFailureState::class

    lateinit var tracker: AlcoholAnalyticsHelper

    private var _binding: FragmentAgeFailureReturnAlcoholBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentAgeFailureReturnAlcoholBinding get() = _binding!!

    private var deliveryIds: ArrayList<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAgeFailureReturnAlcoholBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids come only from the fragment arguments, so creating the fragment without a
        // "delivery_ids" list throws IllegalArgumentException here.
        deliveryIds = arguments?.getStringArrayList("delivery_ids") ?: throw IllegalArgumentException("Delivery id, restaurant name and brand name must be provided!")
        viewModel.publish(AlcoholFailureIntent.InitializeIntent(deliveryIds!!))
    }

    override fun render(state: AlcoholFailureState) {
        // The navigation action is acted on only when deliver() returns a non-null value.
        state.navAction?.deliver()?.let {
            when(it) {
                NavAction.CLOSE -> activity?.finish()
            }
        }

        // The restaurant name from the state is formatted into the header string resource on every
        // render.
        binding.header.text = resources.getString(R.string.alcohol_delivery_start_return_header, state.restaurantName)

        // The listener is replaced on each render and publishes the same close intent, with false,
        // as back navigation.
        binding.continueButton.setOnClickListener {
            viewModel.publish(AlcoholFailureIntent.CloseAlcoholDeliveryFlowIntent(false))
        }

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Returning true marks back as handled, so the activity is not popped directly.
     */
    override fun onBackNavigation(): Boolean {
        viewModel.publish(AlcoholFailureIntent.CloseAlcoholDeliveryFlowIntent(false))
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.let { ab ->
            ab.setTitle(R.string.screen_title_return_alcohol)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads from the arguments.
        outState.putStringArrayList("delivery_ids", deliveryIds)
        super.onSaveInstanceState(outState)
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholFailureFragment
    }

    companion object {
        const val SCREEN_NAME = "AlcoholFailureFragment"
    }
}
