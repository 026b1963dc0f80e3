/*
 * Hosts the courier rating screen as a Compose view inside a fragment. When the view is created,
 * it sends the navigation argument to the injected model as an Init intent. It then binds the
 * screen to the mutable UI state and forwards every screen intent back to the same model. Each
 * rendered state may carry a navigation action that either opens an external link or pops the back
 * stack.
 */
package com.garvotia.driver.courier_rating

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class CourierRatingFragment :
    MviDaggerComposeFragment<CourierRatingState, CourierRatingIntents, CourierRatingUiState>() {

    private val args: CourierRatingFragmentArgs by navArgs()

    @Inject
    lateinit var courierRatingModel: CourierRatingModel

    override val model: CourierRatingModel
        get() = courierRatingModel

    override val stateType: KClass<CourierRatingState>
        get() = CourierRatingState::class

    override val initialUiState: CourierRatingUiState
        get() = CourierRatingUiState()

    override fun render(state: CourierRatingState) {
        super.render(state)

        // Nothing happens when navAction is null or deliver() returns null; otherwise the when
        // handles both OpenExternalLink and Exit.
        state.navAction?.deliver()?.let {
            when (it) {
                is CourierRatingState.NavAction.OpenExternalLink -> launchExternalLink(
                    it.launchIntent
                )

                CourierRatingState.NavAction.Exit -> findNavController()
                    .popBackStack()
            }
        }
    }

    private fun launchExternalLink(launchIntent: Intent) {
        // Does nothing while the fragment has no activity, or when no installed activity resolves
        // the intent, so startActivity is never called with an intent nothing can handle.
        activity?.let { activity ->
            if (launchIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(launchIntent)
            }
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets Dagger generate an injector so courierRatingModel is set before onCreateView reads
         * it.
         */
        @ContributesAndroidInjector
        abstract fun contributeInjector(): CourierRatingFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, before the Compose view is built, so the model
        // receives the rating data before the screen first shows.
        courierRatingModel.publish(CourierRatingIntents.Init(args.courierRatings))

        return requireContext().ThemedComposeView {
            CourierRatingScreen(
                modifier = Modifier.fillMaxSize(),
                uiState = mutableUiState,
                onIntent = { courierRatingModel.publish(it) }
            )
        }
    }
}
