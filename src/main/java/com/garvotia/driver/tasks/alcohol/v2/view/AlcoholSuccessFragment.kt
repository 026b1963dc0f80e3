/*
 * Shows the alcohol delivery success screen as a view-based fragment driven by an MVI model that
 * Dagger injects. onCreate requires a delivery id, restaurant name and brand name in the
 * arguments, and it publishes an Initialize intent with them before any view exists. The view
 * binding lives only from onCreateView to onDestroyView. Both the close button and back navigation
 * publish CloseAlcoholDeliveryFlow(true). Only render finishes the host activity, and it does so
 * when the state's stage is CLOSE.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import android.graphics.Typeface
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentAlcoholSuccessBinding
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholSuccessModel
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class AlcoholSuccessFragment :
    MviDaggerFragment<AlcoholStates.AlcoholSuccessState, AlcoholIntents>() {

    /**
     * Dagger fills this field through the contributed injector below, and model hands the same
     * instance to the base fragment.
     */
    @Inject
    lateinit var viewModel: AlcoholSuccessModel
    override val model: AlcoholSuccessModel
        get() = viewModel

    /**
     * Lets Dagger generate an injector for this fragment, which is how viewModel gets its value.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholSuccessFragment
    }

    /**
     * Kept nullable so the binding can be dropped in onDestroyView while the fragment instance
     * stays alive.
     */
    private var _binding: FragmentAlcoholSuccessBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    val binding: FragmentAlcoholSuccessBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are the same keys that onSaveInstanceState writes into its bundle.
        val deliveryId = arguments?.getString("delivery_id")
        val restaurantName = arguments?.getString("restaurant_name")
        val brandName = arguments?.getString("brand_name")
        // If any of the three values is missing, creation throws at once, so the model is never
        // initialised with partial data.
        if (deliveryId != null && restaurantName != null && brandName != null) {
            viewModel.publish(
                AlcoholIntents.Initialize(deliveryId, restaurantName, brandName)
            )
        } else {
            throw IllegalArgumentException("Delivery id, restaurant name and brand name must be provided!")
        }
    }

    /**
     * Class token of the state type that render accepts.
     */
    override val stateType = AlcoholStates.AlcoholSuccessState::class

    override fun render(state: AlcoholStates.AlcoholSuccessState) {
        // Only a CLOSE stage does anything; every other stage, and a null stage, falls to the
        // no-op branch. If the fragment is detached, activity is null and nothing happens.
        when (state.stage?.deliver()) {
            AlcoholStates.Stage.CLOSE -> activity?.finish()
            else -> {
                // NOOP
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        _binding = FragmentAlcoholSuccessBinding.inflate(inflater, container, false)

        // Without this call onPrepareOptionsMenu is not invoked, and the action bar title below
        // would never be set.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.alcohol_return_thank_you_screen_title)
            setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the model's current values under the argument keys before delegating to super.
        outState.putString("delivery_id", viewModel.deliveryId)
        outState.putString("restaurant_name", viewModel.restaurantName)
        outState.putString("brand_name", viewModel.brand)
        super.onSaveInstanceState(outState)
    }

    /**
     * Back publishes the same close intent as the button, then returns true.
     */
    override fun onBackNavigation(): Boolean {
        viewModel.publish(AlcoholIntents.CloseAlcoholDeliveryFlow(true))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click does not finish the activity itself; only render calls finish, once the stage
        // is CLOSE.
        binding.button.setOnClickListener {
            viewModel.publish(AlcoholIntents.CloseAlcoholDeliveryFlow(true))
        }

        // Apply the bold span to the button text in body
        binding.body.text = getString(R.string.diner_age_success_body).applySpanToSubstring(
            StyleSpan(Typeface.BOLD),
            getString(R.string.diner_age_success_button_text)
        )
    }

    /**
     * SCREEN_NAME is a compile-time constant that can be read without an instance.
     */
    companion object {
        const val SCREEN_NAME = "AlcoholSuccessFragment"
    }
}
