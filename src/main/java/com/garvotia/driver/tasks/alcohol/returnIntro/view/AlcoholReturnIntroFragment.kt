/*
 * Shows the screen that introduces an alcohol return for the deliveries whose ids arrive in the
 * fragment arguments. On creation the fragment sends those ids to the injected model. Once the
 * view exists, it asks the model to show the return. Each state passed to render chooses between
 * the alcohol-only and with-food texts, header color and image. It also sets the continue button
 * to publish a continue intent, and passes an initiate-return navigation action to the hosting
 * delivery activity. The view binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.view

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
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.returnIntro.intent.AlcoholReturnIntroIntent
import com.garvotia.driver.tasks.alcohol.returnIntro.model.AlcoholReturnIntroModel
import com.garvotia.driver.tasks.alcohol.returnIntro.model.AlcoholReturnIntroState
import com.garvotia.driver.tasks.alcohol.returnIntro.model.NavAction

import dagger.android.ContributesAndroidInjector

import javax.inject.Inject

import kotlin.reflect.KClass

class AlcoholReturnIntroFragment : MviDaggerFragment<AlcoholReturnIntroState, AlcoholReturnIntroIntent>() {

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholReturnIntroFragment
    }

    @Inject
    lateinit var alcoholModel: AlcoholReturnIntroModel

    /**
     * Reads the lateinit field, so any call before injection throws
     * UninitializedPropertyAccessException.
     */
    override val model: AlcoholReturnIntroModel
        get() = alcoholModel

    override val stateType: KClass<AlcoholReturnIntroState>
        get() = AlcoholReturnIntroState::class

    private var _binding: FragmentReturnAlcoholBinding? = null
    /**
     * Non-null access that throws outside the view lifecycle, that is, before onCreateView or
     * after onDestroyView.
     */
    val binding: FragmentReturnAlcoholBinding get() = _binding!!

    private var deliveryIds: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deliveryIds =
            arguments?.getStringArrayList("delivery_ids")
        // The list is required: missing arguments or a missing key stop creation here.
        if (deliveryIds == null) {
            throw IllegalArgumentException("Delivery id, restaurant name and brand name must be provided!")
        }

        // Published in onCreate, so initialization reaches the model before the view-related show
        // intent in onViewCreated.
        model.publish(AlcoholReturnIntroIntent.InitializeIntent(deliveryIds!!))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReturnAlcoholBinding.inflate(inflater, container, false)

        // Without this, onPrepareOptionsMenu is not called and the action bar title below is never
        // set.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.screen_title_alcohol_return)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the ids under the same key that onCreate reads from the arguments.
        outState.putStringArrayList("delivery_ids", deliveryIds)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.publish(AlcoholReturnIntroIntent.ShowAlcoholReturnIntent)
    }

    override fun render(state: AlcoholReturnIntroState) {

        when {
            // The return is started only when the navigation action equals INITIATE_RETURN. A host
            // that is not an AlcoholDeliveryActivity ignores it.
            state.navAction?.deliver() == NavAction.INITIATE_RETURN -> {
                (activity as? AlcoholDeliveryActivity)?.onInitiateReturn()
            }
        }

        // Only true selects the alcohol-only visuals; any other value falls through to the
        // with-food layout.
        when (state.alcoholOnlyOrder) {
            true -> initializeAlcoholOnlyVisuals()
            else -> initializeWithFoodVisuals()
        }

        // Each render replaces the previous listener, so one click publishes one intent.
        binding.continueBtn.setOnClickListener {
            model.publish(AlcoholReturnIntroIntent.ContinueAfterAlcoholFailureIntent)
        }
    }

    private fun initializeAlcoholOnlyVisuals() {
        binding.continueBtn.text =
            getString(R.string.alcohol_delivery_return_only_alcohol_button)
        binding.header.text =
            resources.getString(R.string.alcohol_delivery_return_only_alcohol_header)
        // The whole header takes the danger color here, unlike the with-food case, where only a
        // segment does.
        binding.header.setTextColor(resources.getColor(R.color.cookbook_danger_normal))
        binding.contentInfo.text =
            resources.getString(R.string.alcohol_delivery_return_only_alcohol_body)
        binding.image.setImageResource(R.drawable.img_alcohol_return_no_food)
    }

    private fun initializeWithFoodVisuals() {
        binding.continueBtn.text = getString(R.string.alcohol_delivery_return_with_food_button)

        // Only the red segment of the header is colored
        val header = resources.getString(R.string.alcohol_delivery_return_with_food_header)
        // The span uses the same danger color as the alcohol-only header.
        val redText = header.applySpanToSubstring(
            ForegroundColorSpan(resources.getColor(R.color.cookbook_danger_normal)),
            resources.getString(R.string.alcohol_delivery_return_with_food_header_red_segment)
        )

        binding.header.text = redText
        binding.contentInfo.text = resources.getString(R.string.alcohol_delivery_return_with_food_body)
        binding.image.setImageResource(R.drawable.img_alcohol_return_yes_food)
    }

    companion object {
        const val SCREEN_NAME = "AlcoholReturnFragment"
    }
}
