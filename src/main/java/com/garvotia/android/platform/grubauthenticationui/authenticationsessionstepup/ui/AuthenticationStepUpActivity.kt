/*
 * Hosts the step-up screen by reading a StepUpFlowData extra from the launching intent and passing
 * it to AuthenticationStepUpFragment as arguments. The fragment is added only on first creation.
 * System back and the toolbar up button both report StepUpProgression.CANCEL to the view model. If
 * launching the fragment throws, cancellation is reported and the activity finishes.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.ui

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.garvotia.android.platform.api.StepUpProgression
import com.garvotia.android.platform.grubauthenticationui.R
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.StepUpFlowData
import com.garvotia.android.platform.grubauthenticationui.databinding.ActivityAuthenticationStepUpBinding

internal class AuthenticationStepUpActivity: AppCompatActivity() {

    companion object {
        /**
         * Same key names the intent extra and the fragment's argument entry.
         */
        internal const val STEP_UP_FLOW_DATA = "step_up_flow_data"
    }

    private val viewModel: AuthenticationStepUpViewModel by viewModels()

    /**
     * Read once on first access and null when the extra is absent; API 33 and later use the typed
     * lookup.
     */
    private val stepUpFlowData: StepUpFlowData? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(STEP_UP_FLOW_DATA, StepUpFlowData::class.java)
        } else {
            intent.getParcelableExtra(STEP_UP_FLOW_DATA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAuthenticationStepUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Enabled from the start, so system back never takes the default path and always reports
        // cancellation.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAndCancelStepUp()
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would discard that restored instance.
        if (savedInstanceState == null) {
            try {
                launchFragment()
            } catch (e: Exception) {
                // Any failure building or committing the fragment cancels the step-up and closes
                // the screen.
                finishAndCancelStepUp()
                finish()
            }
        }
    }

    private fun launchFragment() {
        val fragment = AuthenticationStepUpFragment()
        fragment.arguments = bundleOf(STEP_UP_FLOW_DATA to stepUpFlowData)
        supportFragmentManager.commit {
            replace(R.id.fragment_container_view, fragment, null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up arrow enabled in setupToolbar cancels like back and consumes the event.
            android.R.id.home -> {
                finishAndCancelStepUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun finishAndCancelStepUp() {
        viewModel.progressWaitingHandler(StepUpProgression.CANCEL)
    }

    private fun setupToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }
}
