/*
 * Lets a driver report that the restaurant for a delivery is closed. The fragment reads the
 * delivery id from its arguments and sets up the reason picker, comment box, photo thumbnail and
 * buttons, turning each user action into an intent published to the model. The model answers with
 * states that render() applies, choosing by stage whether to restyle the comment error, show or
 * clear the photo, navigate away or show an error dialog. A range check result in the state opens
 * one of two dialogs. Their button presses return through the DialogListener methods, keyed by
 * dialog tag, which log analytics and may publish follow-up intents.
 */
package com.garvotia.driver.tasks.closed_restaurant.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.databinding.FragmentClosedRestaurantBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.OttDialogHelper
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents
import com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantModel
import com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantStates.ClosedRestaurantFragmentState
import com.garvotia.driver.tasks.closed_restaurant.model.RangeValidationResult
import com.garvotia.driver.tasks.closed_restaurant.model.Stage
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import dagger.android.ContributesAndroidInjector
import kotlin.reflect.KClass

/**
 * Model states and dialog button presses both arrive in this one class, through the MVI base and
 * the CookbookSimpleDialog listener contract.
 */
class ClosedRestaurantFragment : MviDaggerFragment<ClosedRestaurantFragmentState, ClosedRestaurantIntents>(), CookbookSimpleDialog.DialogListener {

    companion object {
        const val TAG = "ClosedRestaurantFragment"
        /**
         * Bundle key that newInstance writes the delivery id under and onViewCreated reads it back
         * from.
         */
        const val KEY_DELIVERY_ID = "delivery_id"

        /**
         * Each dialog is shown on childFragmentManager under its own tag, and the listener
         * callbacks compare against these tags to tell which dialog a press came from.
         */
        private const val DIALOG_TAG_OUTSIDE_RANGE = "outside_range_dialog"
        private const val DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED = "confirm_restaurant_closed_dialog"

        @JvmStatic
        fun newInstance(deliveryId: String): ClosedRestaurantFragment {
            return ClosedRestaurantFragment().apply {
                this.arguments = bundleOf(
                    KEY_DELIVERY_ID to deliveryId
                )
            }
        }
    }

    /**
     * These lateinit dependencies must be assigned before the view is created; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ottDialogHelper: OttDialogHelper
    lateinit var closedRestaurantModel: ClosedRestaurantModel
    lateinit var tracker: ClosedRestaurantAnalyticHelper
    lateinit var disableChatFeatureToggle: DisableChatFeatureToggle
    lateinit var callCareHelper: CallCareHelper
    lateinit var chatController: ChatController

    /**
     * Every model.publish call in this fragment reaches closedRestaurantModel through this getter.
     */
    override val model: ClosedRestaurantModel
        get() = closedRestaurantModel

    /**
     * ContributesAndroidInjector has Dagger generate the injector that fills this fragment's
     * fields.
     */
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ClosedRestaurantFragment
    }

    /**
     * Set in onCreateView; the non-null binding getter throws if it is read before then.
     */
    private var _binding: FragmentClosedRestaurantBinding? = null
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listOfArguments: Bundle? = arguments
        // Fails fast when the bundle or the id is missing; otherwise the id reaches the model
        // before initUI wires any listener that might publish.
        if (listOfArguments == null || listOfArguments.getString(KEY_DELIVERY_ID) == null) {
            throw IllegalArgumentException("Missing delivery id argument!")
        } else {
            listOfArguments.getString(KEY_DELIVERY_ID)?.let { closedRestaurantModel.deliveryId = it }
            initUI()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opting into the options menu is what makes onPrepareOptionsMenu run and set the action
        // bar title.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The title is set only when the host is an AppCompatActivity that has a support action
        // bar; otherwise nothing happens.
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.closed_restaurant_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // LoadNewPhoto is published only for an OK result with request code 115 while an activity
        // is attached; the returned data is not read here.
        if (resultCode == Activity.RESULT_OK && activity as GHActivity? != null && requestCode == 115)
            model.publish(ClosedRestaurantIntents.LoadNewPhoto)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        _binding = FragmentClosedRestaurantBinding.inflate(inflater, container, false)
        // The model receives the binding as soon as it exists, before onViewCreated runs.
        _binding?.let { model.publish(ClosedRestaurantIntents.BindingIntent(it)) }

        return binding.root
    }

    /**
     * Configures the UI
     */
    private fun initUI() {
        // Hides the keyboard before publishing SubmitIntent.
        binding.btnSubmit.setOnClickListener {
            hideSoftKeyboard()
            model.publish(ClosedRestaurantIntents.SubmitIntent)
        }

        // With the chat toggle on, the button reads call care; otherwise it reads chat with care.
        // A click publishes the same intent either way.
        binding.btnContactCare.text = if (disableChatFeatureToggle.featureIsOn()) {
            getString(R.string.call_care)
        } else {
            getString(R.string.closed_restaurant_chat_with_care)
        }
        binding.btnContactCare.setOnClickListener {
            model.publish(ClosedRestaurantIntents.ShowContactCareDialogIntent)
        }

        // The picker starts at its first entry, and the model supplies the selection listener. A
        // touch highlights the section and returns false, so the spinner still handles the touch
        // and opens.
        binding.reasonPickerView.setSelection(0)
        binding.reasonPickerView.onItemSelectedListener = closedRestaurantModel.getOnReasonItemSelectedListener()
        binding.reasonPickerView.setOnTouchListener { _, _ ->
            binding.reasonPickerSection.background = resources.getDrawable(R.drawable.bg_text_edit_interactive, context?.theme)
            false
        }

        binding.commentsEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Each non-null change is copied into the model's comment before any styling,
                    // so the model always holds the current text.
                    model.closedRestaurantComment = s.toString()

                    // A comment is required only when the selected item is exactly "Other". For
                    // example, clearing the box shows the inline error and a red border, and
                    // typing "a" hides them. Spaces alone hide the error because isEmpty is false,
                    // but isAdditionalCommentProvided stays false because of isNotBlank.
                    if (binding.reasonPickerView.selectedItem == "Other") {
                        closedRestaurantModel.isAdditionalCommentProvided = s.isNotBlank()
                        binding.commentsInlineError.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
                        binding.commentsEdit.background = binding.commentsEdit.resources
                            .getDrawable(if (s.isEmpty()) R.drawable.bg_text_edit_red else R.drawable.bg_text_edit_interactive, binding.commentsEdit.context.theme)
                    } else {
                        // For any other reason the comment is optional, and only the background
                        // switches between plain when empty and interactive when not.
                        binding.commentsEdit.background = binding.commentsEdit.resources
                            .getDrawable(if (s.isEmpty()) R.drawable.bg_text_edit else R.drawable.bg_text_edit_interactive, binding.commentsEdit.context.theme)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The photo area starts in its empty state.
        initPhotoButton()
    }

    /**
     * Shows the photo, reveals the remove icon and rebinds the thumbnail, so the next tap removes
     * the photo instead of taking one. initPhotoButton reverses all three.
     */
    private fun setPhoto(photoBitmap: Bitmap) {
        binding.receiptPhoto.setImageBitmap(photoBitmap)
        binding.removePhoto.visibility = View.VISIBLE
        binding.restaurantPhotoThumbnail.setOnClickListener {
            model.publish(ClosedRestaurantIntents.RemovePhoto)
        }
    }

    /**
     * Resets to the upload placeholder. A tap publishes TakePhotoIntent with this fragment, but
     * only while an activity is attached.
     */
    private fun initPhotoButton() {
        binding.receiptPhoto.setImageResource(R.drawable.upload_thumbnail)
        binding.removePhoto.visibility = View.GONE
        binding.restaurantPhotoThumbnail.setOnClickListener {
            if (activity != null) {
                model.publish(ClosedRestaurantIntents.TakePhotoIntent(this))
            }
        }
    }

    /**
     * Names the state class this fragment renders.
     */
    override val stateType: KClass<ClosedRestaurantFragmentState> get() = ClosedRestaurantFragmentState::class

    /**
     * The stage selects one UI change per state, and stages not listed leave the screen as it is.
     */
    override fun render(state: ClosedRestaurantFragmentState) {
        when (state.stage) {
            Stage.REASON_PICKED -> {
                // The error appears only for "Other" with a blank box; for example, "Other" with "
                // " shows it. The section background returns to plain, which undoes the highlight
                // added on touch.
                if (state.selectedReason != null) {
                    val isOtherReason = "Other" == state.selectedReason
                    val shouldShowError = isOtherReason && binding.commentsEdit.text.isNullOrBlank()

                    binding.commentsInlineError.visibility = if (shouldShowError) View.VISIBLE else View.GONE
                    binding.commentsEdit.background = resources.getDrawable(if (shouldShowError) R.drawable.bg_text_edit_red else R.drawable.bg_text_edit, context?.theme)
                    binding.reasonPickerSection.background = resources.getDrawable(R.drawable.bg_text_edit, context?.theme)
                }
            }
            Stage.NEW_PHOTO_LOADED -> {
                state.newPhoto?.let { setPhoto(it) }
            }
            Stage.REMOVE_PHOTO -> {
                initPhotoButton()
            }
            Stage.FLAW_CREATION_SUCCESS -> {
                showConfirmationModal()
            }
            Stage.ERROR_SUBMITTING_FLAW -> {
                showFlawCreationErrorDialog()
            }
            else -> Unit
        }
        // Runs after the stage branch for every state, and opens a dialog only when deliver()
        // yields OUTSIDE_RANGE or WITHIN_RANGE.
        state.rangeValidationResult?.deliver()?.let { result ->
            when (result) {
                RangeValidationResult.OUTSIDE_RANGE -> showOutsideRangeDialog()
                RangeValidationResult.WITHIN_RANGE -> showConfirmRestaurantClosedDialog()
                else -> Unit
            }
        }
    }

    /**
     * The negative label follows the same chat toggle as the contact care button. The dialog tag
     * routes its presses to the outside-range branches below.
     */
    private fun showOutsideRangeDialog() {
        // Nothing is shown while the fragment has no context.
        context?.let { context ->
            val buttonText = if (disableChatFeatureToggle.featureIsOn()) {
                context.getString(R.string.call_care)
            } else {
                context.getString(R.string.closed_restaurant_flow_outside_range_dialog_negative_button)
            }
            CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.closed_restaurant_flow_outside_range_dialog_title)
                .setMessage(R.string.closed_restaurant_flow_outside_range_dialog_body)
                .setPositiveButton(R.string.closed_restaurant_flow_outside_range_dialog_positive_button)
                .setNegativeButton(buttonText)
                .create().show(childFragmentManager, DIALOG_TAG_OUTSIDE_RANGE)
        }
    }

    /**
     * Asks for confirmation before submitting; only its positive button leads on to
     * ConfirmSubmissionIntent.
     */
    private fun showConfirmRestaurantClosedDialog() {
        context?.let { context ->
            CookbookSimpleDialog.Builder(context)
                .setTitle(R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_title)
                .setMessage(R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_body)
                .setPositiveButton(R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_positive_button)
                .setNegativeButton(R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_negative_button)
                .create().show(childFragmentManager, DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED)
        }
    }

    private fun showConfirmationModal() {
        // Success is shown by navigating to the thanks destination through the nav action, not by
        // a dialog.
        NavHostFragment.findNavController(this).navigate(R.id.action_restaurant_closed_thanks)
    }

    /**
     * Offers contact with support after a failed submission. Its button dismisses the dialog and
     * opens the call-support dialog for this delivery, passing TAG and false. The onCall callback
     * does nothing.
     */
    private fun showFlawCreationErrorDialog() {
        context?.let { context ->
            ottDialogHelper.showCouldNotCancelDialog(
                context,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    callCareHelper.showCallDeliverySupportDialog(activity, closedRestaurantModel.deliveryId, TAG, false, object : DialogHelper.DialCallback {
                        override fun onCall() {

                        }
                    })
                }
            )
        }
    }

    /**
     * For the outside-range dialog, a press only logs. For the confirmation dialog, it logs and
     * publishes ConfirmSubmissionIntent, the only place this fragment publishes it. Other tags are
     * ignored.
     */
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_OUTSIDE_RANGE -> {
                tracker.logClosedDialogGotIt()
            }
            DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED -> {
                tracker.logClosedDialogMarkClosed()
                model.publish(ClosedRestaurantIntents.ConfirmSubmissionIntent)
            }
        }
    }

    /**
     * For the outside-range dialog, logs and publishes ContactCareIntent. For the confirmation
     * dialog, it only logs the cancel, so nothing is submitted.
     */
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_OUTSIDE_RANGE  -> {
                tracker.logClosedDialogChatCare()
                model.publish(ClosedRestaurantIntents.ContactCareIntent)
            }
            DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED -> {
                tracker.logClosedDialogCancel()
            }
        }
    }
}
