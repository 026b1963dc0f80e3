/*
 * Shows the age-check success screen and forwards the user's exit to AlcoholSuccessModel. onCreate
 * hands the delivery ids from the arguments to the model. The button and back navigation both
 * publish a successful close intent, and render finishes the host activity when a state brings a
 * CLOSE action. The view binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.tasks.alcohol.success.view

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
import com.garvotia.driver.tasks.alcohol.success.intent.AlcoholSuccessIntent
import com.garvotia.driver.tasks.alcohol.success.model.AlcoholSuccessModel
import com.garvotia.driver.tasks.alcohol.success.model.AlcoholSuccessState
import com.garvotia.driver.tasks.alcohol.success.model.NavAction
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class AlcoholSuccessFragment : MviDaggerFragment<AlcoholSuccessState, AlcoholSuccessIntent>() {
    private var _binding: FragmentAlcoholSuccessBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private var deliveryIds: ArrayList<String>? = null

    companion object {
        const val SCREEN_NAME = "AlcoholSuccessFragment"
    }

    @Inject
    lateinit var viewModel: AlcoholSuccessModel

    override val model get() = viewModel

    override val stateType = AlcoholSuccessState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "delivery_ids" argument fails here, before InitializeIntent is published, so
        // the model has ids before the view exists.
        deliveryIds = arguments?.getStringArrayList("delivery_ids")
            ?: throw IllegalArgumentException("Delivery id, restaurant name and brand name must be provided!")
        viewModel.publish(
            AlcoholSuccessIntent.InitializeIntent(
                deliveryIds!!
            )
        )
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AlcoholSuccessFragment
    }

    override fun render(state: AlcoholSuccessState) {
        // Acts only when deliver() returns an action; a null navAction or a null result does
        // nothing.
        state.navAction?.deliver()?.let { action ->
            when (action) {
                // activity is null while the fragment is detached, and then nothing is finished.
                NavAction.CLOSE -> activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlcoholSuccessBinding.inflate(inflater, container, false)
        // This is needed so that onPrepareOptionsMenu runs and can set the action bar title.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Both calls are skipped when the host is not an AppCompatActivity or has no support
        // action bar. The Up arrow is hidden.
        with((activity as? AppCompatActivity)?.supportActionBar) {
            this?.setTitle(R.string.alcohol_return_thank_you_screen_title)
            this?.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the list under the same key that onCreate reads from the arguments.
        outState.putStringArrayList("delivery_ids", deliveryIds)
        super.onSaveInstanceState(outState)
    }

    override fun onBackNavigation(): Boolean {
        // A back press takes the same successful close path as the button, so the deliveries get
        // AGE_VERIFICATION_SUCCESS.
        viewModel.publish(AlcoholSuccessIntent.CloseAlcoholDeliveryFlowIntent(true))

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            viewModel.publish(AlcoholSuccessIntent.CloseAlcoholDeliveryFlowIntent(true))
        }

        // Passes a bold StyleSpan and the button label text to applySpanToSubstring on the body
        // string.
        binding.body.text =
            getString(R.string.diner_age_success_body).applySpanToSubstring(
                StyleSpan(Typeface.BOLD),
                getString(R.string.diner_age_success_button_text)
            )
    }
}
