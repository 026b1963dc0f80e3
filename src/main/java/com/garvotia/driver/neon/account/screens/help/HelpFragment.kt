/*
 * Runs the driver Help screen: an MVI fragment that draws its state with Compose and turns user
 * actions into model intents, dialogs, web views, email or chat. Taps reach `handleCustomAction`
 * and `onNav` because the fragment passes itself into `DrawHelpScreen`. Some actions publish an
 * intent to `viewModel`, and the model's answer comes back through `render` as `navAction` or
 * `navigateToLearningHub`. Other actions open dialogs or activities directly. `viewModel` must be
 * injected before `onCreateView`, which publishes `Init` and creates the `composeView` that
 * `render` writes into. Email building runs on a shared IO scope whose children are cancelled when
 * the view is destroyed.
 */
package com.garvotia.driver.neon.account.screens.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.account.model.CustomAction
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.WebViewActivity

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HelpFragment : MviDaggerFragment<HelpState, HelpIntents>(), NavigationListener,
    CustomActionCallbackHandler {
    /**
     * Must be assigned before `onCreateView`, because that method publishes to it; `model` hands
     * the same instance to the base class.
     */
    lateinit var viewModel: HelpModel

    lateinit var chatController: ChatController
    lateinit var callCareHelper: CallCareHelper
    lateinit var emailHelper: EmailHelper
    lateinit var helpAnalyticsHelper: HelpAnalyticsHelper
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper
    lateinit var accountAnalyticsHelper: NeonAccountAnalyticsHelper
    override val model: HelpModel get() = viewModel

    override val stateType: KClass<HelpState> get() = HelpState::class

    private lateinit var composeView: ComposeView
    /**
     * Only the children of this Job are cancelled, in `onDestroyView`, so the scope can still
     * launch work after the view is recreated.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(context?.getString(R.string.help))

        // `Init` is published on every view creation, including after returning from the back
        // stack.
        viewModel.publish(HelpIntents.Init)

        // `render` writes into this view, so it must not run before `onCreateView`; the unset
        // lateinit would throw.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun render(state: HelpState) {
        // Each render replaces the whole Compose content; the fragment is passed for both its
        // navigation and custom-action callback roles.
        composeView.setContent {
            DrawHelpScreen(state, this, this)
        }

        // The `let` body runs only when `deliver()` returns non-null.
        state.navigateToLearningHub?.deliver()?.let {
            launchIfPossible(it)
        }

        state.navAction?.deliver()?.let {
            when (it) {
                HelpNavAction.CALL_CARE -> {
                    // The decorated number is shown as the dialog message, while the plain number
                    // is what gets dialed.
                    val customCharePhoneNumberDecorated =
                        callCareHelper.getCustomerCarePhoneNumberDecorated()
                    val customerCarePhoneNumber = callCareHelper.getCustomerCarePhoneNumber()
                    showCallDialog(customCharePhoneNumberDecorated, customerCarePhoneNumber)
                }
                HelpNavAction.CHAT_CARE -> showChat()
            }
        }
    }

    override fun handleCustomAction(action: CustomAction) {
        when (action) {
            // This does not dial directly; the model replies with a `navAction` that `render`
            // turns into the call dialog or chat.
            CustomAction.HELP_CURRENT_DELIVERY ->
                viewModel.publish(HelpIntents.ContactCare)
            // Schedules and gear first ask for confirmation; the web view opens only on Continue.
            CustomAction.HELP_SCHEDULES ->
                showWebLinkDialog(
                    getString(R.string.schedules),
                    getString(R.string.schedules_request_form_dialog_body)
                ) { displaySchedules() }
            CustomAction.HELP_GEAR ->
                showWebLinkDialog(
                    getString(R.string.bags_other_equipment),
                    getString(R.string.bags_other_equipment_request_form_dialog_body)
                ) { displayBagsEquipment() }
            CustomAction.HELP_TECH ->
                sendHelpEmail(
                    getString(R.string.technology_issue),
                    "techsupport@support.example"
                )
            // The launch intent comes back from the model as `navigateToLearningHub` and is
            // started in `render`.
            CustomAction.ATTEMPT_LEARNING_HUB_LAUNCH ->
                viewModel.publish(HelpIntents.AttemptLearningHubLaunch)
            else -> {
                // Do Nothing
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending email launch so it cannot start an activity once the view is gone.
        scope.coroutineContext.cancelChildren()
    }

    override fun onNav(action: Action) {
        // An action may carry any mix of these fields; each non-null one is handled in turn:
        // external intent, then internal navigation, then analytics.
        action.extenalNav?.let { launchIfPossible(it) }
        action.internalNavId?.let {
            // The id is converted with `toInt()` before navigating, so it must fit in an Int.
            NavHostFragment.findNavController(this).safelyNavigateTo(it.toInt())
        }
        action.analyticEventMap?.let { accountAnalyticsHelper.logListItemClick(it) }
    }

    private fun displaySchedules() {
        activity?.run {
            startActivity(
                WebViewActivity.getLaunchIntent(
                    this,
                    getString(R.string.schedules),
                    getString(R.string.contact_care_request_form)
                )
            )
            // Called right after `startActivity` so the web view slides up while this screen stays
            // still.
            this.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplaySchedules()
        }
    }

    private fun displayBagsEquipment() {
        activity?.run {
            startActivity(
                WebViewActivity.getLaunchIntent(
                    this,
                    getString(R.string.bags_other_equipment),
                    getString(R.string.contact_care_request_form)
                )
            )
            this.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplaySchedules()
        }
    }

    /**
     * Starts the intent only if some activity can handle it, otherwise shows a missing-browser
     * toast; with no activity attached, nothing happens.
     */
    private fun launchIfPossible(intent: Intent) {
        activity?.packageManager?.let {
            if (intent.resolveActivity(it) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    R.string.toast_missing_browser,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun sendHelpEmail(topic: String, emailAddr: String) {
        // Subject and body are built off the main thread; the chooser is started back on Main.
        scope.launch {
            helpAnalyticsHelper.logSendFeedback()
            val (subject, body) = emailHelper.buildHelpEmailSubjectAndBody(topic)
            val emailIntent = EmailHelper.buildEmailIntent(emailAddr, subject, body, null)
            // Adds `FLAG_ACTIVITY_NEW_TASK` to the email intent before it is wrapped in the
            // chooser.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            withContext(Dispatchers.Main) {
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        getString(R.string.contact_help)
                    )
                )
            }
        }
    }

    private fun showCallDialog(name: String, phone: String) {
        activity?.run {
            // Two steps: this dialog shows the number, and Call opens `DialogHelper`'s dialog,
            // whose callback logs the call; Cancel logs a cancel.
            GHDialog.Builder(this)
                .setTitle(R.string.call_driver_care)
                .setMessage(name)
                .setPositiveButton(R.string.call) { _, _ ->
                    DialogHelper.showCallDialog(
                        this,
                        getString(R.string.call_driver_care),
                        phone
                    ) {
                        phoneCallAnalyticsHelper.logDispatchCall("", "Help", false)
                    }
                }
                .setNeutralButton(R.string.cancel) { _, _ ->
                    phoneCallAnalyticsHelper.logDispatchCallCancel()
                }
                .show()
        }
    }

    private fun showChat() {
        // If the fragment is detached, no chat is requested.
        activity?.let {
            chatController.requestChat(
                it,
                R.string.help,
                "",
                "HelpFragment"
            )
        }
    }

    /**
     * `onClick` runs only from Continue; the Nevermind button has an empty handler, so it just
     * closes the dialog.
     */
    private fun showWebLinkDialog(title: String, body: String, onClick: Runnable) {
        activity?.run {
            GHDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.button_continue, { _, _ -> onClick.run() })
                .setNeutralButton(
                    R.string.nevermind,
                    { _, _ -> })
                .show()
        }
    }
}
