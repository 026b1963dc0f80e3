/*
 * Shows the beta program status screen, sending user actions to the injected StatusModel as
 * StatusIntents and drawing the StatusState it returns in render. onCreateView hands the inflated
 * binding to the model before onViewCreated attaches the click handlers. render shows a dialog or
 * opens the feedback web page when the state carries one. The DialogListener callbacks either opt
 * the user out of beta and leave the screen, or only log the cancel. The older-notes toggle and
 * the terms link are handled in the fragment itself, without the model.
 */
package com.garvotia.driver.neon.account.screens.betastatus.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonBetaStatusAnalyticsHelper
import com.garvotia.driver.databinding.FragmentBetaStatusBinding
import com.garvotia.driver.helpers.setTextWithClickableLink
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.account.screens.betastatus.intent.StatusIntents
import com.garvotia.driver.neon.account.screens.betastatus.model.StatusModel
import com.garvotia.driver.neon.account.screens.betastatus.model.StatusState
import com.garvotia.driver.preferences.AppSharedPreferences
import com.garvotia.driver.views.WebViewActivity
import javax.inject.Inject
import kotlin.reflect.KClass

class BetaStatusFragment : MviDaggerFragment<StatusState, StatusIntents>(), CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var viewModel: StatusModel

    @Inject
    lateinit var analytics: NeonBetaStatusAnalyticsHelper

    @Inject
    lateinit var appPrefs: AppSharedPreferences

    override val stateType: KClass<StatusState>
        get() = StatusState::class

    override val model get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBetaStatusBinding.inflate(inflater, container, false)
        // The binding goes to the model and is not stored in a field, so later view lookups in
        // this class go through requireView().
        viewModel.publish(StatusIntents.BindingIntent(binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The CTA click is logged before the removal intent is published, so it is recorded
        // whatever the model does next.
        requireView().findViewById<MaterialButton>(R.id.removalButton).setOnClickListener {
            analytics.logCtaClick()
            viewModel.publish(StatusIntents.RemovalIntent)
        }
        requireView().findViewById<MaterialButton>(R.id.surveyButton).setOnClickListener {
            viewModel.publish(StatusIntents.SurveyIntent)
        }

        val termsTextView: MaterialTextView = requireView().findViewById(R.id.statusTerms)
        // Reads the terms view's existing layout text back, so the wording of the clickable link
        // comes from the XML rather than from code.
        val termsText = requireView().findViewById<AppCompatTextView>(R.id.statusTerms).text.toString()
        termsTextView.setTextWithClickableLink(
            termsText,
            null,
            ContextCompat.getColor(requireContext(), R.color.cookbook_text_secondary)
        ) {
            // The click opens the terms URL through the host activity, which must implement
            // Navigator or this cast throws.
            val args = WebFragment.getArguments(
                getString(R.string.beta_status_terms),
                getString(R.string.beta_status_terms_url)
            )
            (activity as Navigator).navigateTo(R.id.action_show_web_view, args)
        }

        val notesCollapser = requireView().findViewById<ImageView>(R.id.olderNotesCollapse)
        // The view's isSelected flag serves as the expanded state. It starts unselected, so the
        // first tap sets it, shows the up arrow and reveals olderNotesItems, and a second tap
        // reverses all three.
        notesCollapser.setOnClickListener {
            if (it.isSelected) {
                it.isSelected = false
                (it as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_keyboard_arrow_down_48dp
                    )
                )
                requireView().findViewById<LinearLayout>(R.id.olderNotesItems).visibility = View.GONE
            } else {
                it.isSelected = true
                (it as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_keyboard_arrow_up_48dp
                    )
                )
                requireView().findViewById<LinearLayout>(R.id.olderNotesItems).visibility = View.VISIBLE
            }
        }
    }

    override fun render(state: StatusState) {
        // Each step is null-safe: with no dialog, or a null deliver() result, nothing is shown and
        // rendering continues to the survey check.
        state.dialog?.deliver()?.create()?.show(childFragmentManager, null)
        // The feedback form is only logged and opened when deliver() yields a value; otherwise
        // this block is skipped.
        state.showSurvey?.deliver()?.let {
            analytics.logBetaFeedbackFormOpened()
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", getString(R.string.beta_status_feedback_url))
                putExtra("title", getString(R.string.beta_status_submit_feedback))
            }
            startActivity(intent)
        }
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // The opt-out is saved and logged before navigating up, so leaving the screen follows the
        // stored preference change.
        appPrefs.optOutOfBeta()
        analytics.logBetaRemoval()
        (activity as Navigator).navigateUp()
    }

    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        // A negative click and a cancel are handled the same way: both only log the cancelled
        // removal and leave the beta setting unchanged.
        analytics.logBetaRemovalCancelled()
    }

    override fun onCancelled(bundle: Bundle?, tag: String?) {
        analytics.logBetaRemovalCancelled()
    }
}
