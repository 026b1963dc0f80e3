/*
 * Runs the screen where a driver reports that the diner is not available, by entering a
 * description and optionally a dropoff photo before submitting. Submitting sends a close-flaw
 * request through the view model. On success, and only inside the delivery range, a
 * patch-delivered request follows; if that succeeds, diner banners are cleared, dropoff files are
 * uploaded and the completion screen opens. Failures lead to dialogs that offer a retry or a call
 * to support. The view model holds the state the handlers share: description, photo file and
 * delivery id.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.android.volley.Response
import com.android.volley.VolleyError
import com.garvotia.driver.GHActivity
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerNotAvailableBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.photo.CreateThumbnailTask
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.views.GHDialog
import java.io.File
import org.json.JSONObject

class UnresponsiveDinerNotAvailableFragment : GHDaggerFragment() {
    /**
     * These lateinit fields have no value until they are assigned from outside; reading one before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var callCareHelper: CallCareHelper
    lateinit var chatController: ChatController
    lateinit var disableChatFeatureToggle: DisableChatFeatureToggle
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper
    lateinit var tracker: UnresponsiveDinerAnalyticsHelper
    lateinit var unresponsiveDinerManager: UnresponsiveDinerManager
    lateinit var viewModel: UnresponsiveDinerNotAvailableViewModel

    private var _binding: FragmentUnresponsiveDinerNotAvailableBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field, so handlers must only run
     * while the view exists.
     */
    val binding get() = _binding!!

    /**
     * Each call builds a new listener, so every request gets its own pair; the error path logs and
     * then hands off to the error dialog.
     */
    private fun closeFlawRequestErrorListener() = object : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError) {
            tracker.logUnresponsiveDinerNotAvailableFlawError()
            showCloseFlawRequestErrorDialog()
        }
    }

    /**
     * A successful close-flaw reply does not finish the task: the range check decides between
     * patching as delivered and showing the outside-range dialog. The success event is logged only
     * on the in-range branch.
     */
    private fun closeFlawRequestSuccessListener() = object : Response.Listener<JSONObject> {
        override fun onResponse(response: JSONObject?) {
            if (viewModel.isWithinDeliveryRange()) {
                viewModel.makePatchDeliveredRequest(patchDeliveredSuccessListener(), patchDeliveredErrorListener())
                tracker.logUnresponsiveDinerNotAvailableFlawSuccess()
            } else {
                showOutsideRangeDialog()
            }
        }
    }

    /**
     * Null text is ignored; otherwise each keystroke updates the view model and re-evaluates
     * whether the primary button is enabled.
     */
    private fun handleDescriptionTextChanged(string: CharSequence?) {
        if (string != null) {
            viewModel.descriptionText = string.toString()
            updatePrimaryButtonState()
        }
    }

    private fun handleOpenCamera() {
        // Null when the fragment is detached, in which case nothing happens.
        val activity = activity as GHActivity?

        if (activity != null) {
            if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                // takePhoto is passed as the callback that the permission helper runs.
                PermissionsHelper.assertCameraPermission(activity, this, {
                    takePhoto(activity = activity)
                })
            } else {
                Toast.makeText(activity, getString(R.string.no_camera_feature), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handlePhotoClick() {
        tracker.logUnresponsiveDinerNotAvailablePhotoClicked()
        // The camera opens only when no photo exists yet, so replacing a photo requires removing
        // it first. Without a delivery id the tap does nothing.
        if (viewModel.dropoffPhoto == null) {
            viewModel.deliveryId?.let { handleOpenCamera() }
        }
    }

    private fun handlePrimaryButtonClick() {
        tracker.logUnresponsiveDinerNotAvailablePrimaryButtonClicked()
        // Hides the keyboard so it does not cover the dimmer and any dialog that follows.
        hideSoftKeyboard()
        // The dimmer blocks further taps while the request is in flight; the close-flaw error,
        // outside-range, delivered-success and delivered-error paths clear it.
        setDimAndSpin(true)
        // make the flaw request
        viewModel.makeCloseFlawRequest(closeFlawRequestSuccessListener(), closeFlawRequestErrorListener())
    }

    private fun handleRemovePhotoClick() {
        tracker.logUnresponsiveDinerNotAvailableRemovePhotoClicked()
        viewModel.removePhoto()
        // Restores the placeholder image and hides the remove button, undoing what setPhoto
        // showed.
        binding.photo.setImageDrawable(resources.getDrawable(R.drawable.upload_thumbnail))
        binding.removePhoto.visibility = View.GONE
        updatePrimaryButtonState()
    }

    private fun handleSecondaryButtonClick() {
        tracker.logUnresponsiveDinerNotAvailableSecondaryButtonClicked()
        val activity = activity
        // If the activity or the delivery id is missing, the tap only logs the event.
        if (activity != null) {
            val deliveryId = viewModel.deliveryId
            if (deliveryId != null) {
                chatController.requestChat(
                    activity,
                    reasonId = R.string.problem_reason_diner_unavailable,
                    deliveryId = deliveryId,
                    tag = UnresponsiveDinerAnalyticsHelper.UNRESPONSIVE_DINER_NOT_AVAILABLE,
                )
            }
        }
    }

    private fun navigateHome() {
        findNavController().navigate(R.id.global_nav_task_list)
    }

    private fun patchDeliveredErrorListener() = object : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            // A 406 status means a fast-tap status update and shows its own dialog. Any other
            // error, including one with no network response such as a timeout, shows the generic
            // patch-failed dialog.
            if (error is VolleyError && error.networkResponse != null && error.networkResponse.statusCode == 406) {
                val context: Context? = context

                if (context != null) {
                    tasksAnalyticsHelper.logFastTapStatusUpdate(viewModel.deliveryId)
                    setDimAndSpin(false)
                    DialogHelper.showFastTapDialog(context = context, fragmentManager = childFragmentManager)
                }
            } else {
                tracker.logUnresponsiveDinerNotAvailableDeliveredError()
                setDimAndSpin(false)
                DialogHelper.showDialog(requireContext(), R.string.fragment_unresponsive_diner_timer_ended_patch_failed_message, R.string.ok)
            }
        }
    }

    private fun patchDeliveredSuccessListener() = object : Response.Listener<JSONObject> {
        override fun onResponse(response: JSONObject?) {
            // Order: clear the dimmer, clear the stored contact attempt and banners, upload
            // dropoff files, then navigate to the completion screen.
            tracker.logUnresponsiveDinerNotAvailableDeliveredSuccess()
            setDimAndSpin(false)
            unresponsiveDinerManager.clearLastDinerContactAttempt()
            unresponsiveDinerManager.removeAllUnresponsiveDinerBanners()
            viewModel.uploadDropoffFiles(context)
            showDeliveryCompleteFragment()
        }
    }

    private fun setDimAndSpin(shouldSpin: Boolean) {
        // The dimmer and spinner always change together.
        binding.dimmer.visibility = if (shouldSpin) View.VISIBLE else View.GONE
        binding.spinner.visibility = if (shouldSpin) View.VISIBLE else View.GONE
    }

    private fun setPhoto(file: File?) {
        // A null file is ignored. The thumbnail is built asynchronously, and the remove button
        // appears even when no bitmap comes back.
        file?.let {
            object : CreateThumbnailTask(it) {
                override fun onPostExecute(result: Bitmap?) {
                    if (result != null) {
                        binding.photo.setImageBitmap(result)
                    }
                    binding.removePhoto.visibility = View.VISIBLE
                }
            }.execute()
        }
    }

    private fun showCallCareDialog() {
        tracker.logUnresponsiveDinerNotAvailableCallCare()

        val activity = activity
        // Choosing to call from this dialog also navigates back to the task list.
        callCareHelper.showCallDeliverySupportDialog(
            activity,
            viewModel.deliveryId,
            UnresponsiveDinerAnalyticsHelper.UNRESPONSIVE_DINER_TIMER_ENDED,
            false,
            object : DialogHelper.DialCallback {
                override fun onCall() {
                    navigateHome()
                }
            })
    }

    private fun showCloseFlawRequestErrorDialog() {
        // debug builds carry on as if the close flaw request had succeeded
        if (resources.getBoolean(R.bool.show_debug_features)) {
            Toast.makeText(context, "DEBUG BYPASS: Close flaw request failed, proceeding", Toast.LENGTH_LONG).show()
            // Replays the success listener with an empty reply, so the range check and patch still
            // run and the dimmer stays on.
            closeFlawRequestSuccessListener().onResponse(JSONObject())
            return
        }

        // Clears the dimmer before the dialog so the driver can use it.
        setDimAndSpin(false)
        context?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.fragment_unresponsive_diner_flaw_request_failed_title)
                .setMessage(R.string.fragment_unresponsive_diner_close_flaw_request_failed_message)
                .setNegativeButton(R.string.try_again, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // A retry shows the dimmer again and uses fresh listeners, so another failure
                    // comes back to this dialog.
                    setDimAndSpin(true)
                    viewModel.makeCloseFlawRequest(closeFlawRequestSuccessListener(), closeFlawRequestErrorListener())
                })
                .setPositiveButton(R.string.call_driver_care, DialogInterface.OnClickListener { _, _ -> showCallCareDialog() })
                .show()
        }
    }

    private fun showDeliveryCompleteFragment() {
        findNavController().navigate(R.id.action_unresponsive_diner_complete)
    }

    private fun showOutsideRangeDialog() {
        setDimAndSpin(false)
        tracker.logUnresponsiveDinerNotAvailableOutsideRangeShown()
        // The listener passed here opens the call-care dialog.
        DialogHelper.showDialog(
            requireContext(),
            R.string.fragment_unresponsive_diner_timer_ended_outside_range_message,
            R.string.go_back,
            DialogInterface.OnClickListener { dialog, which -> showCallCareDialog() },
            R.string.call_driver_care
        )
    }

    /* Photo Management */

    @VisibleForTesting
    fun takePhoto(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            // Non-null here because handlePhotoClick only reaches the camera when the delivery id
            // is set.
            val deliveryId = viewModel.deliveryId!!
            // Expected to set the view model's dropoff photo; if it is still null afterwards, the
            // camera is not launched.
            viewModel.createImageFile(deliveryId, activity.applicationContext)
            viewModel.dropoffPhoto?.let {
                // The camera app writes the full-size image to this content URI. The authority
                // string must match a FileProvider declared for the app, or getUriForFile throws.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.garvotia.driver.tasks.FileProvider", it))
                // 114: request code of the photo capture
                startActivityForResult(intent, 114)
            }
        } else {
            Toast.makeText(activity, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
        }
    }

    private fun updatePrimaryButtonState() {
        // The view model decides the enabled state from what has been entered so far.
        binding.primaryButton.isEnabled = viewModel.primaryButtonStateEnabled()
    }

    /* Overrides */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity as GHActivity?

        if (activity != null) {
            // Only a successful capture with request code 114 is handled; a cancelled capture
            // leaves the screen unchanged.
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    114 -> {
                        PermissionsHelper.assertExternalStoragePermission(activity, this, {
                            // The file is checked after the storage permission step because the
                            // capture may not have written it.
                            if (viewModel.dropoffPhoto?.exists() == true) {
                                setPhoto(viewModel.dropoffPhoto)
                                updatePrimaryButtonState()
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu would not be called and the action bar title would
        // not be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUnresponsiveDinerNotAvailableBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cast throws if the host activity is not an AppCompatActivity.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title = getString(R.string.fragment_unresponsive_diner_not_available_title)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just on the first display.
        tracker.sendUnresponsiveDinerTimerNotAvailableScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.primaryButton.setText(resources.getString(R.string.fragment_unresponsive_diner_not_available_primary_button))
        binding.primaryButton.setOnClickListener { handlePrimaryButtonClick() }
        // Sets the initial enabled state before any text or photo has been entered.
        updatePrimaryButtonState()

        // The feature toggle chooses the label, but the click handler below is the same either
        // way.
        binding.secondaryButton.text = getString(
            if (disableChatFeatureToggle.featureIsOn()) R.string.call_care
            else R.string.fragment_unresponsive_diner_not_available_secondary_button
        )
        binding.secondaryButton.setOnClickListener { handleSecondaryButtonClick() }

        binding.photoCard.setOnClickListener { handlePhotoClick() }
        binding.removePhoto.setOnClickListener { handleRemovePhotoClick() }

        // Only onTextChanged matters; the other two callbacks are required by the interface and do
        // nothing.
        binding.description.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleDescriptionTextChanged(s)
            }
        })
    }

    /**
     * Declares an abstract function that returns this fragment type, used as an injector
     * contribution.
     */
    inner abstract class Module {
        internal abstract fun contributeInjector(): UnresponsiveDinerNotAvailableFragment
    }

    companion object {
        /**
         * Name of the folder used for dropoff photos.
         */
        const val DROPOFF_PHOTO_FOLDER_NAME = "dropoff"

        fun newInstance(): UnresponsiveDinerNotAvailableFragment {
            return UnresponsiveDinerNotAvailableFragment()
        }
    }
}
