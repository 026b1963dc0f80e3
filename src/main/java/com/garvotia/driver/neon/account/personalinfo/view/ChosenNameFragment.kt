/*
 * Shows the chosen-name screen, whose only action is contacting driver care, and turns model
 * states into UI updates and one-off navigation. onViewCreated publishes Init and wires the care
 * button to publish ContactCare. render sets the button text from the state and acts on a
 * delivered nav action: CALL_CARE opens a confirm dialog that leads to the call dialog, and
 * CHAT_CARE asks ChatController for a chat. Analytics are logged on screen view, care clicks, back
 * navigation, call dispatch and call cancel.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonChosenNameAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.databinding.FragmentChosenNameBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.personalinfo.NavAction
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates
import com.garvotia.driver.neon.account.personalinfo.data.ChosenNameViewModel
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.views.GHDialog
import javax.inject.Inject
import kotlin.reflect.KClass

class ChosenNameFragment : MviDaggerFragment<PersonalInfoStates.ChosenNameState, PersonalInfoIntents>(), BackArrowListener {

    @Inject
    lateinit var viewModel: ChosenNameViewModel

    @Inject
    lateinit var chatController: ChatController

    @Inject
    lateinit var chosenNameAnalyticsHelper: NeonChosenNameAnalyticsHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    /**
     * Non-null only between onCreateView and onDestroyView, so the view is not held after it is
     * torn down.
     */
    private var _binding: FragmentChosenNameBinding? = null

    /**
     * Throws a NullPointerException if read outside that window, so code that can run later, such
     * as render, uses _binding instead.
     */
    val binding: FragmentChosenNameBinding get() = _binding!!

    override val model: ChosenNameViewModel get() = viewModel

    override val stateType: KClass<PersonalInfoStates.ChosenNameState> get() = PersonalInfoStates.ChosenNameState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChosenNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is published only after the view exists, so the states it produces have a binding
        // to render into.
        viewModel.publish(PersonalInfoIntents.Init)
        chosenNameAnalyticsHelper.logScreenView()
        binding.callCare.setOnClickListener {
            chosenNameAnalyticsHelper.logCallCareClicked()
            viewModel.publish(PersonalInfoIntents.ContactCare)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Logs the click and returns false, so this listener does not claim the back-arrow event.
     */
    override fun onBackArrowSelected(): Boolean {
        chosenNameAnalyticsHelper.logBackNavigationClicked()
        return false
    }

    /**
     * Logs the same back event as the arrow, then leaves the result to the base class.
     */
    override fun onBackNavigation(): Boolean {
        chosenNameAnalyticsHelper.logBackNavigationClicked()
        return super.onBackNavigation()
    }

    override fun render(state: PersonalInfoStates.ChosenNameState) {
        state.contactCareText?.let {
            // The safe call makes a render after onDestroyView do nothing instead of throwing.
            _binding?.callCare?.text = it
        }

        // The action is handled only when deliver() returns a value, and a null there skips both
        // branches.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.CALL_CARE -> {
                    // The decorated number is shown as the dialog message, while the plain number
                    // is what gets passed on to the call dialog.
                    val phoneNumberDecorated = callCareHelper.getDeliverySupportPhoneNumberDecorated()
                    val phoneNumber = callCareHelper.getDeliverySupportPhoneNumber()
                    showCallDialog(phoneNumberDecorated, phoneNumber)
                }
                NavAction.CHAT_CARE -> {
                    showChat()
                }
            }
        }
    }

    private fun showCallDialog(phoneNumberDecorated: String, phoneNumber: String) {
        // Nothing is shown while the fragment has no activity.
        activity?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.call_driver_care)
                .setMessage(phoneNumberDecorated)
                .setPositiveButton(R.string.call) { _, _ ->
                    DialogHelper.showCallDialog(it, it.getString(R.string.call_driver_care), phoneNumber) {
                        // Runs from the call dialog's callback and logs the call with an empty
                        // first argument and "Chosen Name" as the source.
                        phoneCallAnalyticsHelper.logDispatchCall("", "Chosen Name", false)
                    }
                }.setNeutralButton(R.string.cancel) { _, _ ->
                    phoneCallAnalyticsHelper.logDispatchCallCancel()
                }.show()
        }
    }

    private fun showChat() {
        activity?.let {
            // Passes the chosen-name title resource, an empty string and this fragment's name to
            // the chat request.
            chatController.requestChat(it, R.string.screen_title_chosen_name, "", "ChosenNameFragment")
        }
    }
}
