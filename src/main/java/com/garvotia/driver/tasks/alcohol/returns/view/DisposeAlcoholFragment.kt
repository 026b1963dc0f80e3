/*
 * Runs the alcohol-disposal screen as an MVI fragment: it inflates its view binding, reads the
 * delivery ID from its arguments and sends an Initialize intent with the nav controller to the
 * injected model. After that, each button tap sends a DisposeAlcohol intent. State comes back
 * through render, which sets the button's loading state, shows the fast-tap dialog for a
 * BLOCKED_FAST_TAP error response, and shows error text in a snackbar. render uses the lateinit
 * binding, so it only works after onCreateView has run.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentReturnDisposeAlcoholBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.alcohol.returns.intent.DisposeAlcoholIntents
import com.garvotia.driver.tasks.alcohol.returns.model.DisposeAlcoholModel
import com.garvotia.driver.tasks.alcohol.returns.model.DisposeAlcoholState
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class DisposeAlcoholFragment : MviDaggerFragment<DisposeAlcoholState, DisposeAlcoholIntents>() {

    @Inject
    lateinit var disposeAlcoholModel: DisposeAlcoholModel

    @Inject
    lateinit var snackbarController: SnackbarController

    /**
     * Both error fields go through deliver(), and nothing is shown when it returns null, so a
     * state with no pending error only updates the button.
     */
    override fun render(state: DisposeAlcoholState) {
        with(binding) {
            disposeAlcoholBtn.setLoading(state.buttonLoading)
        }

        // The when lists only BLOCKED_FAST_TAP, so adding an ErrorResponse value needs a new
        // branch here.
        state.errorResponse?.deliver()?.let { error ->
            when (error) {
                DisposeAlcoholState.ErrorResponse.BLOCKED_FAST_TAP -> showFastTapDialog()
            }
        }

        // The snackbar needs an attached activity; if activity is null the message is dropped
        // without notice.
        state.errorMessage?.deliver()?.let { text ->
            activity?.let { snackbarController.showError(text, it) }
        }
    }

    private lateinit var binding: FragmentReturnDisposeAlcoholBinding

    override val model: DisposeAlcoholModel get() = disposeAlcoholModel

    override val stateType: KClass<DisposeAlcoholState> get() = DisposeAlcoholState::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, the framework never calls onPrepareOptionsMenu, and the action bar title
        // below would not be set.
        setHasOptionsMenu(true)
        binding = FragmentReturnDisposeAlcoholBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.run {
                setTitle(R.string.alcohol_dispose_screen_title)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing ID fails fast here rather than sending a half-initialised intent; callers
        // should build the arguments with getArgs so the key matches.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: throw IllegalArgumentException("Must provide a delivery ID!")
        disposeAlcoholModel.publish(DisposeAlcoholIntents.Initialize(deliveryId, findNavController()))

        // Taps are not debounced here; repeated taps are handled through the model's
        // BLOCKED_FAST_TAP error response.
        binding.disposeAlcoholBtn.setOnClickListener {
            disposeAlcoholModel.publish(DisposeAlcoholIntents.DisposeAlcohol)
        }
    }

    private fun showFastTapDialog() {
        context?.let {
            DialogHelper.showFastTapDialog(it, childFragmentManager)
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): DisposeAlcoholFragment
    }

    companion object {
        const val TAG = "DisposeAlcoholFragment"
        private const val KEY_DELIVERY_ID = "delivery_id_key"

        /**
         * Writes under the same private key that onViewCreated reads, e.g. getArgs("d1") gives a
         * bundle mapping delivery_id_key to "d1".
         */
        fun getArgs(deliveryId: String): Bundle = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }
}
