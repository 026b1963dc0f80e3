/*
 * Shows what the driver should do with a returned alcohol order, using view binding. onCreate
 * needs the delivery id, restaurant name and brand in the arguments: it publishes Initialize with
 * them, or throws if any is missing. onViewCreated then publishes ShowAlcoholReturn. After that,
 * render passes one-shot stages to the host AlcoholDeliveryActivity, picks alcohol-only or
 * with-food text and images, and wires the continue button. onSaveInstanceState writes the model's
 * values under the same keys that onCreate reads from the arguments.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import android.os.Bundle
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentReturnAlcoholBinding
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholReturnModel
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.AlcoholReturnState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.Stage
import dagger.android.ContributesAndroidInjector
import kotlin.reflect.KClass

class AlcoholReturnFragment : MviDaggerFragment<AlcoholReturnState, AlcoholIntents>() {

    lateinit var alcoholModel: AlcoholReturnModel

    override val model get() = alcoholModel

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentReturnAlcoholBinding? = null

    val binding: FragmentReturnAlcoholBinding get() = _binding!!

    override val stateType: KClass<AlcoholReturnState> get() = AlcoholReturnState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are plain string keys; "delivery_id" and "brand_name" match the keys
        // AlcoholIntroFragment uses.
        val deliveryId = arguments?.getString("delivery_id")
        val restaurantName = arguments?.getString("restaurant_name")
        val brandName = arguments?.getString("brand_name")
        if (deliveryId != null && restaurantName != null && brandName != null) {
            alcoholModel.publish(AlcoholIntents.Initialize(deliveryId, restaurantName, brandName))
        } else {
            // Failing fast means the fragment never runs without the three values the model needs.
            throw IllegalArgumentException("Delivery id, restaurant name and brand name must be provided!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentReturnAlcoholBinding.inflate(inflater, container, false)
        // Enabling the options menu here is what lets onPrepareOptionsMenu set the action bar
        // title.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.screen_title_alcohol_return)
    }

    override fun render(state: AlcoholReturnState) {
        // Only INITIATE_RETURN and FINALIZE_FAILURE lead to the host activity. Other stages, or a
        // null delivery, change nothing here.
        state.stage?.deliver()?.let { stage ->
            when (stage) {
                Stage.INITIATE_RETURN -> {
                    (activity as? AlcoholDeliveryActivity)?.onInitiateReturn(alcoholModel.deliveryId)
                }
                Stage.FINALIZE_FAILURE -> {
                    (activity as? AlcoholDeliveryActivity)?.onShowAlcoholFinalFailure()
                }
                else -> {}
            }
        }

        state.toString()

        // The visuals are rebuilt on every render from alcoholOnlyOrder. For example, a state with
        // alcoholOnlyOrder true shows the no-food image and red header.
        if (state.alcoholOnlyOrder) {
            initializeAlcoholOnlyVisuals()
        } else {
            initializeWithFoodVisuals()
        }

        // The click listener is set again on each render, replacing the previous one.
        binding.continueBtn.setOnClickListener {
            alcoholModel.publish(AlcoholIntents.ContinueAfterAlcoholFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Published only once the view exists, because render writes to binding.
        alcoholModel.publish(AlcoholIntents.ShowAlcoholReturn)
    }

    private fun initializeAlcoholOnlyVisuals() {
        binding.continueBtn.text = getString(R.string.alcohol_delivery_return_only_alcohol_button)
        binding.header.text = resources.getString(R.string.alcohol_delivery_return_only_alcohol_header)
        binding.header.setTextColor(resources.getColor(R.color.cookbook_danger_normal))
        binding.contentInfo.text = resources.getString(R.string.alcohol_delivery_return_only_alcohol_body)
        binding.image.setImageResource(R.drawable.img_alcohol_return_no_food)
    }

    private fun initializeWithFoodVisuals() {
        binding.continueBtn.text = getString(R.string.alcohol_delivery_return_with_food_button)

        // Only the red-segment substring of the header is coloured with the danger colour; the
        // rest keeps the default text colour.
        val headerSpannable = resources.getString(R.string.alcohol_delivery_return_with_food_header).applySpanToSubstring(
            ForegroundColorSpan(resources.getColor(R.color.cookbook_danger_normal)),
            resources.getString(R.string.alcohol_delivery_return_with_food_header_red_segment)
        )
        binding.header.text = headerSpannable

        binding.contentInfo.text = resources.getString(R.string.alcohol_delivery_return_with_food_body)
        binding.image.setImageResource(R.drawable.img_alcohol_return_yes_food)
    }

    /**
     * The values are taken from the model, so they are whatever Initialize stored. They are
     * written before the call to super.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("delivery_id", alcoholModel.deliveryId)
        outState.putString("restaurant_name", alcoholModel.restaurantName)
        outState.putString("brand_name", alcoholModel.brand)

        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * A fixed screen name for this fragment.
         */
        const val SCREEN_NAME = "AlcoholReturnFragment"
    }

    /**
     * Dagger module that contributes an Android injector for this fragment.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholReturnFragment
    }
}
