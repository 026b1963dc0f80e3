/*
 * Shows the confirmation screen after an alcohol return or return attempt. It reads a delivery ID
 * and an attempt flag from its arguments, sends both to the injected model as an Initialize
 * intent, and picks the header text from the flag. Tapping continue publishes LetsMoveOn with the
 * nav controller, so the model decides where to go next. Back navigation goes straight to the home
 * destination. Arguments should be built with getArguments, because onViewCreated throws when the
 * delivery ID is missing.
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

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentReturnAlcoholThankYouBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholThankYouIntents
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholThankYouModel
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholThankYouStates.ReturnAlcoholThankYouState

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

import kotlin.reflect.KClass

class ReturnAlcoholThankYouFragment :
    MviDaggerFragment<ReturnAlcoholThankYouState, ReturnAlcoholThankYouIntents>(), BackNavigationInterface {

    @Inject
    lateinit var returnAlcoholThankYouModel: ReturnAlcoholThankYouModel
    private lateinit var binding: FragmentReturnAlcoholThankYouBinding
    companion object {
        const val TAG = "ReturnAlcoholThankYouFragment"
        private const val KEY_DELIVERY_ID = "delivery_id_key"
        private const val KEY_IS_ATTEMPT = "is_attempt_key"

        /**
         * Builds the bundle that onViewCreated reads. isAttempt defaults to false, so
         * getArguments(deliveryId = "d1") yields delivery_id_key = "d1" and is_attempt_key =
         * false.
         */
        fun getArguments(isAttempt: Boolean = false, deliveryId: String): Bundle {
            return bundleOf(KEY_DELIVERY_ID to deliveryId).apply {
                putBoolean(KEY_IS_ATTEMPT, isAttempt)
            }
        }
    }

    override fun render(state: ReturnAlcoholThankYouState) {
    }

    override val model: ReturnAlcoholThankYouModel
        get() = returnAlcoholThankYouModel

    override val stateType: KClass<ReturnAlcoholThankYouState>
        get() = ReturnAlcoholThankYouState::class

    /**
     * Returning true reports the back press as handled and sends the user to the home destination
     * instead of back into the return flow.
     */
    override fun onBackNavigation(): Boolean {
        requireActivity()
        findNavController().safelyNavigateTo(R.id.global_nav_home)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Opts into menu callbacks so that onPrepareOptionsMenu runs and sets the action bar
        // title.
        setHasOptionsMenu(true)
        binding = FragmentReturnAlcoholThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.alcohol_return_thank_you_screen_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing delivery ID is treated as a caller error and crashes the screen rather than
        // rendering without one.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            ?: throw IllegalArgumentException("Must provide a delivery ID!")

        // If either the arguments or the key is absent, this falls back to false, which selects
        // the plain return header.
        val isAttempt = arguments?.getBoolean(KEY_IS_ATTEMPT, false) ?: false

        // Published on every onViewCreated call, so the model is initialized again whenever the
        // view is recreated.
        returnAlcoholThankYouModel.publish(ReturnAlcoholThankYouIntents.Initialize(deliveryId, isAttempt))

        binding.header.text =
            getString(if (isAttempt) R.string.alcohol_return_attempt_thank_you_header else R.string.alcohol_return_thank_you_header)

        binding.continueBtn.setOnClickListener {
            // The nav controller travels with the intent, which leaves navigation after continuing
            // up to the model.
            returnAlcoholThankYouModel.publish(ReturnAlcoholThankYouIntents.LetsMoveOn(findNavController()))
        }
    }

    /**
     * Dagger module that lets dagger-android generate the injector filling
     * returnAlcoholThankYouModel for this fragment.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): ReturnAlcoholThankYouFragment
    }
}
