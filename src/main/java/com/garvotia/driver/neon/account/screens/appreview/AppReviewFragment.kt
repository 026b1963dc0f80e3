/*
 * Inflates the app review layout and drives the injected AppReviewModel with two intents: first
 * the view binding, then a request for the in-app review. The base fragment reaches the model
 * through model and learns which state class to expect from stateType.
 */
package com.garvotia.driver.neon.account.screens.appreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.databinding.AppReviewFragmentBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.mvi.model.BaseModel
import javax.inject.Inject
import kotlin.reflect.KClass

class AppReviewFragment : MviDaggerFragment<AppReviewState, AppReviewIntents>() {

    @Inject
    lateinit var viewModel: AppReviewModel
    override val model: BaseModel<AppReviewIntents, in AppReviewState>
        get() = viewModel

    override val stateType: KClass<AppReviewState>
        get() = AppReviewState::class

    lateinit var binding: AppReviewFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppReviewFragmentBinding.inflate(inflater, container, false)
        // The binding is published before the review request, so the model already holds it when
        // it handles that request.
        viewModel.publish(AppReviewIntents.BindingIntent(binding))
        viewModel.publish(AppReviewIntents.showInAppReview)

        return binding.root
    }
}
