/*
 * Drives the closed-restaurant report screen by turning model state into UI actions and user
 * actions back into model intents. render reads one-shot navigation and range-validation events
 * from the state and opens the camera flow, dialogs, chat or the thanks screen. Permission
 * results, photo results and dialog button clicks go back to ClosedRestaurantModel as intents. The
 * delivery id from the fragment arguments binds the model when the view is created, and the same
 * id is reused for chat, photo file names and the care dialog. Dialog clicks arrive through
 * DialogListener and are routed by the tag each dialog was shown with.
 */
package com.garvotia.driver.tasks.closedRestaurant

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.OttDialogHelper
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.BindingIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.ConfirmSubmissionIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.ContactCareIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.LoadNewPhotoIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantIntents.TakePhotoIntent
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.ClosedRestaurantFragmentState
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.ClosedRestaurantUiState
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.NavAction
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantStates.RangeValidationResult
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.localbookbook.ThemedComposeView

import dagger.android.ContributesAndroidInjector

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Fragment to handle interaction with closed restaurant flow.
 */
class ClosedRestaurantFragment : MviDaggerComposeFragment<ClosedRestaurantFragmentState, ClosedRestaurantIntents, ClosedRestaurantUiState>(),
    CookbookSimpleDialog.DialogListener {

    /**
     * Every intent goes to this injected instance, and the base class also receives it through the
     * model override.
     */
    @Inject
    lateinit var closedRestaurantModel: ClosedRestaurantModel

    @Inject
    lateinit var chatController: ChatController

    @Inject
    lateinit var ottDialogHelper: OttDialogHelper

    @Inject
    lateinit var tracker: ClosedRestaurantAnalyticHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var disableChatFeatureToggle: DisableChatFeatureToggle

    /**
     * Hands the injected model to the base class, so the model must be injected before the base
     * class first reads this.
     */
    override val model: ClosedRestaurantModel get() = closedRestaurantModel
    /**
     * Each read builds a new default UI state rather than returning a shared one.
     */
    override val initialUiState: ClosedRestaurantUiState get() = ClosedRestaurantUiState()
    override val stateType: KClass<ClosedRestaurantFragmentState> get() =
        ClosedRestaurantFragmentState::class

    /**
     * super.render runs first so the base class handles the state before the one-shot events are
     * acted on. An event is acted on only when deliver() returns a value; on null nothing happens.
     */
    override fun render(state: ClosedRestaurantFragmentState) {
        super.render(state)
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.CHECK_CAMERA_PERMISSION -> checkCameraPermission()
                NavAction.TAKE_PHOTO -> takePhoto()
                NavAction.FLAW_CREATION_SUCCESS -> showConfirmationModal()
                NavAction.ERROR_SUBMITTING_FLAW -> showFlawCreationErrorDialog()
                NavAction.CHAT_CARE -> chatCare()
            }
        }

        // The range check decides the dialog: OUTSIDE_RANGE shows the outside-range dialog, and
        // WITHIN_RANGE asks the driver to confirm the restaurant is closed.
        state.rangeValidationResult?.deliver()?.let {
            when (it) {
                RangeValidationResult.OUTSIDE_RANGE -> showOutsideRangeDialog()
                RangeValidationResult.WITHIN_RANGE -> showConfirmRestaurantClosedDialog()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun chatCare() {
        val activity = activity
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)

        // With no host activity or no delivery id argument, the chat request is silently skipped.
        if (activity == null || deliveryId == null) return

        chatController.requestChat(activity, R.string.ott_problem_restaurant_closed, deliveryId, TAG)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun checkCameraPermission() {
        // Nothing is launched while the fragment is detached, so the CHECK_CAMERA_PERMISSION event
        // is dropped.
        if (activity == null) return
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Handles the camera permission result. If granted, it publishes TakePhotoIntent to the model.
     * If the permission was denied before, it shows the open-settings dialog. If it is denied and
     * not previously denied, nothing happens. The second callback flag is ignored.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = getRequestPermissionLauncher(
        targetPermission = Manifest.permission.CAMERA,
    ) { granted: Boolean, _: Boolean, previouslyDenied: Boolean ->
        when {
            granted -> closedRestaurantModel.publish(TakePhotoIntent) // Permission is granted
            previouslyDenied -> {
                val activity = activity ?: return@getRequestPermissionLauncher

                DialogHelper.showOpenSettingsDialog(
                    activity,
                    getString(R.string.permission_camera_settings_without_gallery_picker_dialog_body),
                    true,
                    null,
                    null
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turns on the options-menu callbacks so onPrepareOptionsMenu can set the action bar
        // title.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose screen gets the base class's mutable UI state and this fragment as its
        // second argument.
        return requireContext().ThemedComposeView {
            ClosedRestaurantScreen(
                mutableUiState,
                this@ClosedRestaurantFragment
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding happens only when a delivery id argument exists, so fragments created without
        // getArgs never bind the model.
        arguments?.getString(KEY_DELIVERY_ID)
            ?.let {
                closedRestaurantModel.publish(BindingIntent(it))
            }
    }

    /**
     * Handles the photo result. LoadNewPhotoIntent is published only when both the photo and
     * thumbnail URIs are present and the fragment still has an activity. Otherwise an error toast
     * appears unless the result code is RESULT_CANCELED. For example, a missing thumbnail with
     * RESULT_OK shows the toast.
     */
    private val requestLauncherWithThumbnailSaver = getPhotoAndThumbnailLauncher { it ->
        val cameraPhotoUri = it.cameraPhotoUri
        val thumbnailUri = it.thumbnailUri

        if (cameraPhotoUri != null && thumbnailUri != null) {
            activity?.let {
                closedRestaurantModel.publish(LoadNewPhotoIntent(cameraPhotoUri, thumbnailUri))
            }
        } else if (it.resultCode != Activity.RESULT_CANCELED) { // else the user cancels the prompt to take the photo
            Toast.makeText(context, getString(R.string.receipt_image_loading_fail), Toast.LENGTH_LONG)
                .show()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun takePhoto() {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return

        // File names come from the delivery id, so id "42" gives "42.jpg" and "42_thumbnail.jpg"
        // in the "receipts" folder. A repeated photo for the same delivery reuses these names.
        val fileName = "%s.jpg".format(deliveryId)
        val thumbnailFileName = "%s_thumbnail.jpg".format(deliveryId)

        if (activity != null) {
            // If no app can handle the camera request, an ActivityNotFoundException is caught and
            // a short toast is shown instead.
            try {
                requestLauncherWithThumbnailSaver.launch(
                    PhotoAndThumbnailInputData(
                        contractType = ThumbnailHelperContractType.TAKE_PHOTO,
                        folderName = "receipts",
                        photoFileName = fileName,
                        thumbnailFileName = thumbnailFileName,
                        deliveryId = deliveryId,
                        photoAndThumbnailType = PhotoAndThumbnailType.CLOSED_RESTAURANT
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    getString(R.string.no_camera_app),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showOutsideRangeDialog() {
        val context = context ?: return
        // The toggle changes only the negative button's label. Clicking it still goes through
        // onNegativeClicked, which publishes ContactCareIntent either way.
        val negativeButton = if (disableChatFeatureToggle.featureIsOn()) {
            R.string.call_care
        } else {
            R.string.closed_restaurant_flow_outside_range_dialog_negative_button
        }
        val outsideRangeDialog = CookbookSimpleDialog.Builder(context)
            .setTitle(
                R.string.closed_restaurant_flow_outside_range_dialog_title,
            )
            .setMessage(
                R.string.closed_restaurant_flow_outside_range_dialog_body,
            )
            .setPositiveButton(
                R.string.closed_restaurant_flow_outside_range_dialog_positive_button,
            )
            .setNegativeButton(
                context.getString(negativeButton)
            )
            .create()

        // This tag is how onPositiveClicked and onNegativeClicked know which dialog was clicked,
        // so it must match the constants checked there.
        outsideRangeDialog.showSafe(childFragmentManager, DIALOG_TAG_OUTSIDE_RANGE)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showConfirmRestaurantClosedDialog() {
        val context = context ?: return
        val confirmRestaurantClosedDialog = CookbookSimpleDialog.Builder(context)
            .setTitle(
                R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_title,
            )
            .setMessage(
                R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_body,
            )
            .setPositiveButton(
                R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_positive_button,
            )
            .setNegativeButton(
                R.string.closed_restaurant_flow_closed_restaurant_confirmation_dialog_negative_button,
            )
            .create()

        confirmRestaurantClosedDialog.showSafe(childFragmentManager, DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showConfirmationModal() {
        // Handles the FLAW_CREATION_SUCCESS event by navigating to the thanks destination.
        findNavController().safelyNavigateTo(R.id.action_restaurant_closed_thanks)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showFlawCreationErrorDialog() {
        val context = context ?: return
        // Handles ERROR_SUBMITTING_FLAW. The dialog's button dismisses it and opens the
        // delivery-support call dialog, passing the activity and delivery id even when either is
        // null.
        ottDialogHelper.showCouldNotCancelDialog(
            context
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                arguments?.getString(KEY_DELIVERY_ID),
                TAG,
                false,
                {}
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(dialogBundle: Bundle?, dialogTag: String?) {
        // For the outside-range dialog, the positive button is only logged and does not change the
        // model.
        if (dialogTag == DIALOG_TAG_OUTSIDE_RANGE) {
            tracker.logClosedDialogGotIt()
        } else if (dialogTag == DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED) {
            tracker.logClosedDialogMarkClosed()
            // Only the confirm dialog's positive button publishes ConfirmSubmissionIntent, which
            // asks the model to submit the report.
            closedRestaurantModel.publish(ConfirmSubmissionIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(dialogBundle: Bundle?, dialogTag: String?) {
        // The outside-range negative button logs and requests care contact. The confirm dialog's
        // negative button only logs, and clicks with any other tag are ignored.
        if (dialogTag == DIALOG_TAG_OUTSIDE_RANGE) {
            tracker.logClosedDialogChatCare()
            closedRestaurantModel.publish(ContactCareIntent)
        } else if (dialogTag == DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED) {
            tracker.logClosedDialogCancel()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The title is set only when the host is an AppCompatActivity with a support action bar;
        // otherwise the method returns quietly.
        val activity = activity as? AppCompatActivity ?: return
        val actionBar = activity.supportActionBar ?: return
        actionBar.setTitle(R.string.closed_restaurant_title)
    }

    @dagger.Module
    abstract inner class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ClosedRestaurantFragment
    }

    companion object {
        /**
         * Passed as the source tag to chat requests and the delivery-support dialog.
         */
        const val TAG = "ClosedRestaurantFragment"
        const val KEY_DELIVERY_ID = "delivery_id"
        private const val DIALOG_TAG_OUTSIDE_RANGE = "outside_range_dialog"
        private const val DIALOG_TAG_CONFIRM_RESTAURANT_CLOSED = "confirm_restaurant_closed_dialog"

        /**
         * Builds the argument bundle under KEY_DELIVERY_ID, the key every method here reads the
         * delivery id from.
         */
        fun getArgs(deliveryId: String): Bundle =
            bundleOf(
                KEY_DELIVERY_ID to deliveryId
            )
    }
}
