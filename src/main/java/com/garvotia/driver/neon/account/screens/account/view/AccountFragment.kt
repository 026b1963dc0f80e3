/*
 * Hosts the account screen in a ComposeView and connects it to an MVI model. onCreateView
 * publishes the Init intent, and render draws each AccountState through DrawAccountScreen; if the
 * view does not exist yet, render holds the state until onViewCreated. The fragment is passed to
 * the screen as its navigation listener and custom action handler, so taps come back through onNav
 * and handleCustomAction. Those handlers launch intents, navigate, show logout, call or web link
 * dialogs and send help email. Sheets opened by one-shot navigation actions are dismissed in
 * onPause, and the IO scope used for email is cancelled in onDestroy.
 */
package com.garvotia.driver.neon.account.screens.account.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.analytics.NavigationAnalyticsHelper
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.dark_mode.DarkModeWelcomeSheetHelper
import com.garvotia.driver.databinding.FragmentAccountBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.LogoutHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.account.intent.AccountIntents
import com.garvotia.driver.neon.account.screens.account.model.AccountModel
import com.garvotia.driver.neon.account.screens.account.model.AccountState
import com.garvotia.driver.neon.account.screens.account.model.CustomAction
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.account.screen.DrawAccountScreen
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.translation.translationIntro.TranslationIntroActionSheet
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.WebViewActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountFragment :
    MviDaggerFragment<AccountState, AccountIntents>(),
    NavigationListener,
    BackArrowListener,
    CustomActionCallbackHandler,
    CoroutineScope {

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var navigationAnalyticsHelper: NavigationAnalyticsHelper

    @Inject
    lateinit var accountAnalyticsHelper: NeonAccountAnalyticsHelper

    @Inject
    lateinit var helpAnalyticsHelper: HelpAnalyticsHelper

    @Inject
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var emailHelper: EmailHelper

    @Inject
    lateinit var darkModeWelcomeSheetHelper: DarkModeWelcomeSheetHelper

    @Inject
    lateinit var logoutHelper: LogoutHelper

    @Inject
    lateinit var viewModel: AccountModel

    /**
     * Exposes the injected AccountModel to the base class. It is the same instance that
     * onCreateView publishes Init to.
     */
    override val model: AccountModel
        get() = viewModel

    // State to render once the view has been created
    private var savedState: AccountState? = null

    /**
     * Backs the coroutineContext that this fragment provides as a CoroutineScope.
     */
    private var job: CompletableJob = Job()
    /**
     * A separate IO scope that sendHelpEmail launches into. It is cancelled in onDestroy rather
     * than onDestroyView, so email work can outlive the view.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Set to null in onDestroyView; the binding getter throws while it is null.
     */
    private var _binding: FragmentAccountBinding? = null

    /**
     * Assigned in onCreateView. Render checks it for null to decide between drawing now and
     * holding the state for later.
     */
    private var composeView: ComposeView? = null

    /**
     * Holds the sheet that is currently shown, so that onPause can dismiss it.
     */
    private var translationIntroActionSheet: TranslationIntroActionSheet? = null

    companion object {
        fun newInstance() = AccountFragment()
    }

    override fun render(state: AccountState) {
        // Drawing waits for onCreateView to create the ComposeView; before that, the state is held
        // for onViewCreated and only the nav action below is processed.
        composeView?.let {
            // Cleared before drawing so that onViewCreated does not replay a state that has
            // already been drawn.
            savedState = null
            // Logged on every draw with the number of settings items, e.g. a state with 7 items
            // logs 7.
            accountAnalyticsHelper.logAccountScreenRendered(state.settingsItems.size)
            it.setContent {
                DrawAccountScreen(
                    state = state,
                    listener = this@AccountFragment,
                    customButtonCallbackHandler = this@AccountFragment,
                    accountAnalyticsHelper = accountAnalyticsHelper
                )
            }
        } ?: run { savedState = state }

        // This runs whether or not the screen was drawn, so a navigation action is not held back
        // with savedState. It acts only when deliver() returns a non-null value.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                AccountState.NavAction.SHOW_DARK_MODE_WELCOME -> showDarkModeWelcome()
                AccountState.NavAction.SHOW_TRANSLATION_PREFERENCES_INTRO -> showTranslationIntroActionSheet()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Init is published before the ComposeView exists, so a state that render receives during
        // this call goes into savedState.
        model publish AccountIntents.Init
        composeView = ComposeView(requireContext())
        return composeView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountAnalyticsHelper.logAccount4TabScreenView()
        // Replays the state that render held while the view was missing; that render call then
        // resets savedState to null.
        savedState?.also { state ->
            render(state)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any email-building coroutine that is still running when the fragment is
        // destroyed.
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Work launched on this fragment as a scope runs on the IO dispatcher under job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override val stateType: KClass<AccountState> get() = AccountState::class

    /**
     * Throws a NullPointerException if read before _binding is set or after onDestroyView.
     */
    val binding: FragmentAccountBinding get() = _binding!!

    /**
     * Handle navigation - selection of a clickable item view in an Action Group
     */
    override fun onNav(action: Action) {
        // An Action may carry any mix of an external intent, an internal destination and
        // analytics. Each part that is non-null is handled, in that order.
        action.extenalNav?.let { launchIfPossible(it) }
        action.internalNavId?.let {
            findNavController().safelyNavigateTo(it)
        }
        action.analyticEventMap?.let {
            accountAnalyticsHelper.logListItemClick(map = it)
        }
    }

    /**
     * Calls from various notification titlebar actions.
     */
    override fun onBackArrowSelected(): Boolean {
        accountAnalyticsHelper.logAccountTitlebarBackPress()
        // Logs the back press and returns false without calling any other back handling.
        return false
    }

    override fun onBackNavigation(): Boolean {
        accountAnalyticsHelper.logAccountTitlebarBackPress()
        // Logs the back press in the same way, then returns whatever the base class decides.
        return super.onBackNavigation()
    }

    /**
     * Handle custom actions raised by the account screen.
     */
    override fun handleCustomAction(action: CustomAction) {
        // Handling runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            when (action) {
                CustomAction.LOGOUT -> {
                    // If the fragment is detached, no click is logged and no logout check is made.
                    activity?.run {
                        navigationAnalyticsHelper.logLogoutClick()
                        val logoutState = logoutHelper.canLogout()
                        // Active tasks and being clocked in each show a blocking dialog; only
                        // LOGOUT_AVAILABLE goes on to handleLogout.
                        when (logoutState) {
                            LogoutHelper.LogoutState.LOGOUT_UNAVAILABLE_ACTIVE_TASKS -> logoutHelper.showLogoutDuringDeliveryDialog(this, childFragmentManager)
                            LogoutHelper.LogoutState.LOGOUT_UNAVAILABLE_CLOCKED_IN -> logoutHelper.showClockOutBeforeLogOutDialog(this, childFragmentManager)
                            LogoutHelper.LogoutState.LOGOUT_AVAILABLE -> logoutHelper.handleLogout(this)
                        }
                    }
                }

                CustomAction.HELP_CURRENT_DELIVERY -> {
                    // The decorated string is shown in the dialog text, while the plain number is
                    // what the call uses.
                    val dialogString = callCareHelper.getCustomerCarePhoneNumberDecorated()
                    val phoneNumber = callCareHelper.getCustomerCarePhoneNumber()
                    showCallDialog(dialogString, phoneNumber)
                }

                CustomAction.HELP_SCHEDULES -> {
                    val dialogTitle = getString(R.string.schedules)
                    val dialogMessage = getString(R.string.schedules_request_form_dialog_body)
                    // displaySchedules is wrapped in a Runnable, so it runs only if the user
                    // presses Continue.
                    showWebLinkDialog(dialogTitle, dialogMessage, Runnable { displaySchedules() })
                }

                CustomAction.HELP_GEAR -> {
                    val dialogTitle = getString(R.string.bags_other_equipment)
                    val dialogMessage = getString(R.string.bags_other_equipment_request_form_dialog_body)
                    showWebLinkDialog(dialogTitle, dialogMessage, Runnable { displayBagsEquipment() })
                }

                CustomAction.HELP_TECH -> {
                    val helpOption = getString(R.string.technology_issue)
                    // The topic passed in is the localized technology issue label, and the
                    // recipient is a fixed support address.
                    sendHelpEmail(helpOption, "techsupport@support.example")
                }

                CustomAction.ATTEMPT_LEARNING_HUB_LAUNCH -> {
                    // Nothing to do here.
                }
            } // end when
        }
    }

    /**
     * Opens the care request form in WebViewActivity under the schedules title and slides it up.
     * Nothing happens if there is no activity.
     */
    fun displaySchedules() {
        activity?.let {
            it.startActivity(WebViewActivity.getLaunchIntent(
                context = it,
                title = it.getString(R.string.schedules),
                url = it.getString(R.string.contact_care_request_form)
            ))
            // Applies the slide-up entry animation to the activity that was just started.
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplaySchedules()
        }
    }

    /**
     * Opens the same request form URL as displaySchedules, with only the title changed.
     */
    fun displayBagsEquipment() {
        activity?.let {
            it.startActivity(WebViewActivity.getLaunchIntent(
                context = it,
                title = it.getString(R.string.bags_other_equipment),
                url = it.getString(R.string.contact_care_request_form)
            ))
            it.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplaySchedules()
        }
    }

    /**
     * Launch an external activity if one can handle the intent
     * @param intent An intent with an action and data
     */
    private fun launchIfPossible(intent: Intent) {
        activity?.run {
            packageManager?.run {
                // A null result means no installed app can handle the intent, so a toast is shown
                // instead of starting it.
                if (intent.resolveActivity(this) != null) {
                    // Qualified with AccountFragment because inside the run blocks "this" refers
                    // to the PackageManager.
                    this@AccountFragment.startActivity(intent)
                } else {
                    Toast.makeText(context, R.string.toast_missing_browser, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    fun sendHelpEmail(
        topic: String,
        emailAddr: String
    ) {
        // Building the subject and body runs on the IO scope, off the main thread.
        scope.launch {
            helpAnalyticsHelper.logSendFeedback()
            emailHelper.buildHelpEmailSubjectAndBody(topic).let {
                // The pair from buildHelpEmailSubjectAndBody supplies the subject as first and the
                // body as second.
                val emailIntent = EmailHelper.buildEmailIntent(emailAddr, it.first, it.second, null)
                // Adds FLAG_ACTIVITY_NEW_TASK to the email intent before it is wrapped in the
                // chooser.
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // start the chooser on the main thread
                withContext(Dispatchers.Main) {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.contact_help)))
                }
            }
        }
    }

    /**
     * A two-step flow: an explanatory dialog comes first, and pressing Call opens DialogHelper's
     * own call dialog.
     */
    fun showCallDialog(dialogString: String, phoneNumber: String) {
        activity?.run {
            GHDialog.Builder(this)
                .setTitle(R.string.call_driver_care)
                .setMessage(dialogString)
                .setPositiveButton(R.string.call) { dialog, _ ->
                    DialogHelper.showCallDialog(
                        activity = this,
                        title = getString(R.string.call_driver_care),
                        phone = phoneNumber
                    ) {
                        // Logs the help call through the callback passed to
                        // DialogHelper.showCallDialog.
                        phoneCallAnalyticsHelper.logDispatchCall(
                            "",
                            "Help",
                            false
                        )
                    }
                }
                .setNeutralButton(R.string.cancel) { dialog, _ ->
                    phoneCallAnalyticsHelper.logDispatchCallCancel()
                }
                .show()
        }
    }

    private fun showDarkModeWelcome() {
        // Hands the helper the child fragment manager and a WeakReference to this fragment rather
        // than a strong one.
        darkModeWelcomeSheetHelper.initialize(WeakReference(this), childFragmentManager)
    }

    private fun showTranslationIntroActionSheet() {
        // The sheet is tagged with the simple class name, and the reference is kept so that
        // onPause can dismiss it.
        translationIntroActionSheet = TranslationIntroActionSheet()
            .also { it.show(childFragmentManager, AccountFragment::class.simpleName) }
    }

    /**
     * Display a dialog which allows the user to leave the context of the app.
     *
     * @param title - What to put in the title area
     * @param body - What to put in the message body
     * @param onClick - Action to perform when OK button clicked
     */
    fun showWebLinkDialog(
        title: String,
        body: String,
        onClick: Runnable
    ) {
        // If the fragment is detached, no dialog is shown and onClick never runs.
        activity?.run {
            GHDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.button_continue) { dialog, _ ->
                    onClick.run()
                }
                .setNeutralButton(R.string.nevermind) { _, _ -> }
                .show()
        }
    }

    override fun onPause() {
        // Dismisses both sheets before the base onPause. Clearing the reference means a later
        // navigation action creates a new sheet.
        darkModeWelcomeSheetHelper.dismiss()
        translationIntroActionSheet?.dismiss()
        translationIntroActionSheet = null
        super.onPause()
    }
}
