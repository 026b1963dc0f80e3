/*
 * Runs the screen where a driver reports a delivery-code reason. It sends the user's actions to
 * the injected model as intents, and it turns the one-time navAction found in each rendered state
 * into an Android side effect. The arguments that getArguments writes are read back here:
 * onViewCreated builds InitIntent from them, and the navigation helpers pass them on to the next
 * screen. The camera flow takes several steps. A REQUEST_CAMERA_PERMISSION action starts the
 * permission launcher, and a grant publishes TakePhotoIntent. A later TAKE_PHOTO action starts the
 * photo launcher, whose result becomes AddPhotoIntent or OnPhotoErrorIntent.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.intent.DeliveryCodeReportIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportModel
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.NavAction
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class DeliveryCodeReportFragment :
    MviDaggerComposeFragment<DeliveryCodeReportState, DeliveryCodeReportIntent, DeliveryCodeReportUiState>() {
    @Inject
    lateinit var viewModel: DeliveryCodeReportModel

    @Inject
    lateinit var analyticsHelper: DeliveryCodeAnalyticsHelper

    /**
     * The callback has three outcomes. A grant asks the model to take a photo. A plain denial does
     * nothing. A permanent denial logs analytics and offers a dialog that leads to the settings.
     */
    private val requestCameraPermissionLauncher =
        getRequestPermissionLauncher(Manifest.permission.CAMERA) { isGranted, _, isPermanentlyDenied ->
            if (isGranted) {
                // A grant does not open the camera here; the camera opens only when a later state
                // carries TAKE_PHOTO and render calls handleTakePhoto.
                viewModel.publish(DeliveryCodeReportIntent.TakePhotoIntent)
            } else {
                // An ordinary denial is ignored, so the next REQUEST_CAMERA_PERMISSION can prompt
                // again.
                if (isPermanentlyDenied) {
                    analyticsHelper.logDeliveryCodeReportReasonPermissionDenied(
                        arguments?.getString("delivery_id")
                    )
                    // If the fragment has no activity when the callback arrives, no settings
                    // dialog is shown.
                    activity?.let {
                        DialogHelper.showOpenSettingsDialog(
                            activity = it,
                            message = getString(R.string.permission_camera_settings_without_gallery_picker_dialog_body),
                            shouldCloseActivityOnSettings = true,
                            onSettings = null,
                            onCancel = null
                        )
                    }
                }
            }
        }

    private val requestLauncherWithThumbnailSaver =
        getPhotoAndThumbnailLauncher { result ->
            if (result.cameraPhotoUri != null && result.thumbnailUri != null) {
                // A photo is added only when both URIs are present. For example, a photo URI with
                // a null thumbnail URI and a nonzero result code falls through to
                // OnPhotoErrorIntent.
                viewModel.publish(
                    DeliveryCodeReportIntent.AddPhotoIntent(
                        cameraPhotoUri = result.cameraPhotoUri,
                        thumbnailUri = result.thumbnailUri
                    )
                )
            } else if (result.resultCode != 0) {
                // A zero result code is not treated as an error
                viewModel.publish(DeliveryCodeReportIntent.OnPhotoErrorIntent)
            }
        }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated with the activity's inflater, not the one passed in. With no
        // activity, nothing is inflated and super is not called.
        activity?.let { act ->
            act.menuInflater.inflate(R.menu.menu_info, menu)
            super.onCreateOptionsMenu(menu, act.menuInflater)
        }
    }

    override val stateType: KClass<DeliveryCodeReportState>
        @ExcludeFromJacocoGeneratedReport
        get() = DeliveryCodeReportState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen reads mutableUiState and reports user events back through this fragment as
        // its listener.
        return requireContext().ThemedComposeView {
            DeliveryCodeReportScreen(
                uiState = mutableUiState,
                listener = this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_info) {
            // The info click is routed through the model, which answers with SHOW_INFO in a later
            // state instead of navigating directly.
            viewModel.publish(DeliveryCodeReportIntent.InfoClickedIntent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        analyticsHelper.logDeliveryCodeReportReasonScreenView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // A missing delivery_id becomes an empty string. reason_code must be the name of a
        // ReasonCode constant, because valueOf throws IllegalArgumentException for any other
        // string, including an empty one.
        viewModel.publish(
            DeliveryCodeReportIntent.InitIntent(
                deliveryId = arguments?.getString("delivery_id").orEmpty(),
                reasonCode = ReasonCode.valueOf(arguments?.getString("reason_code").orEmpty())
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DeliveryCodeReportState) {
        super.render(state)

        // The navAction is unwrapped through deliver(). When that returns null, this render runs
        // no side effect.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.SHOW_INFO -> navigateToInfo()
                NavAction.REQUEST_CAMERA_PERMISSION -> requestCameraPermissions()
                NavAction.TAKE_PHOTO -> handleTakePhoto()
                NavAction.PHOTO_UPLOAD_ERROR -> showPhotoUploadError()
                NavAction.DROPOFF_TASK_DETAILS -> navigateToDropoffTaskDetails()
                NavAction.UPLOAD_REPORT_ERROR -> showUploadReportError()
            }
        }
    }

    private fun handleTakePhoto() {
        // Without an activity, the request is dropped silently and the model gets no photo result.
        if (activity != null) {
            try {
                // The capture is launched with fixed file names, the delivery id and the
                // DELIVERY_CODE type. Its result comes back through
                // requestLauncherWithThumbnailSaver.
                requestLauncherWithThumbnailSaver.launch(
                    PhotoAndThumbnailInputData(
                        ThumbnailHelperContractType.TAKE_PHOTO,
                        "dropoff",
                        "dropoff.jpg",
                        "dropoff_thumbnail.jpg",
                        arguments?.getString("delivery_id"),
                        PhotoAndThumbnailType.DELIVERY_CODE
                    )
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // This is reached when no app can handle the capture request. Only a short toast
                // is shown, and no intent is published.
                Toast.makeText(
                    context,
                    getString(R.string.no_camera_app),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun navigateToInfo() {
        // Navigation is skipped while the fragment is not added. A missing is_contact_free flag is
        // passed on as false.
        if (isAdded) {
            safelyNavigateTo(
                R.id.action_delivery_code_info,
                DeliveryCodeInfoFragment.getArguments(
                    isContactFree = arguments?.getBoolean("is_contact_free") ?: false,
                    fromInfoClick = true,
                    deliveryId = arguments?.getString("delivery_id").orEmpty()
                )
            )
        }
    }

    private fun requestCameraPermissions() {
        // The prompt is logged before the launcher starts, on every REQUEST_CAMERA_PERMISSION
        // action.
        analyticsHelper.logDeliveryCodeReportReasonPermissionShown(arguments?.getString("delivery_id"))
        requestCameraPermissionLauncher.launch(
            Manifest.permission.CAMERA
        )
    }

    private fun showPhotoUploadError() {
        Toast.makeText(
            context,
            getString(R.string.contact_free_photo_load_fail),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showUploadReportError() {
        // The analytics event is logged even when context is null and the dialog cannot be shown.
        analyticsHelper.logDeliveryCodeReportReasonErrorDialogShown(arguments?.getString("delivery_id"))
        context?.let { context ->
            CookbookSimpleDialog.Builder(context)
                .setTitle(getString(R.string.delivery_code_report_error_dialog_title))
                .setMessage(getString(R.string.delivery_code_report_error_dialog_message))
                .setPositiveButton(R.string.got_it)
                .create()
                .showSafe(childFragmentManager)
        }
    }

    private fun navigateToDropoffTaskDetails() {
        if (isAdded) {
            // A missing offer_id or delivery_id is passed on to the dropoff details screen as an
            // empty string.
            safelyNavigateTo(
                R.id.action_dropoff_task_details,
                DropoffTaskDetailsFragment.getArguments(
                    offerId = arguments?.getString("offer_id").orEmpty(),
                    deliveryId = arguments?.getString("delivery_id").orEmpty()
                )
            )
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = DeliveryCodeReportUiState()

    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(
            offerId: String,
            deliveryId: String,
            isContactFree: Boolean,
            reasonCode: ReasonCode
        ) = Bundle().apply {
            putString("offer_id", offerId)
            putString("delivery_id", deliveryId)
            putBoolean("is_contact_free", isContactFree)
            // The reason code is stored with toString and read back with ReasonCode.valueOf in
            // onViewCreated, so the two must produce and accept the same string.
            putString("reason_code", reasonCode.toString())
        }
    }
}
