/*
 * Turns user intents for reporting a closed restaurant into fragment states and side effects.
 * publish routes each intent to a handler for the camera, photo loading, submission, care chat or
 * binding. The photo flag, comment flag, chosen reason and submitting flag together decide
 * getEnableSubmitButton, and changing any of them dispatches a fresh validity state. Submitting
 * either calls submitFlaw directly or, with the relaxed geofence toggle on, first checks the
 * pickup location and dispatches a one-time range result. Once the flaw counts as created, log
 * data is stored and a photo upload is scheduled; unregistering all views cancels the running job
 * and deletes a photo that was not scheduled for upload.
 */
package com.garvotia.driver.tasks.closed_restaurant.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.databinding.FragmentClosedRestaurantBinding
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.FileHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.photo.CreateThumbnailTask
import com.garvotia.driver.scheduled_jobs.UploadJobService
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.BindingIntent
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.ConfirmSubmissionIntent
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.ContactCareIntent
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.LoadNewPhoto
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.RemovePhoto
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.ShowContactCareDialogIntent
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.SubmitIntent
import com.garvotia.driver.tasks.closed_restaurant.intent.ClosedRestaurantIntents.TakePhotoIntent
import com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantStates.ClosedRestaurantFragmentState
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.flaw.ClosedRestaurantDataStore
import com.garvotia.services.flaw.FlawCreationService
import com.garvotia.services.flaw.FlawType
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ActivityScope
class ClosedRestaurantModel(
    private val resources: Resources,
    private val enableRelaxedGeofenceToggle: EnableRelaxedGeofenceToggle,
    private val rangeValidation: RangeValidation,
    private val chatController: ChatController,
    private val flawService: FlawCreationService,
    internal val closedRestaurantDataStore: ClosedRestaurantDataStore,
    private val deliveryRepository: IDeliveryRepository,
    private val scope: CoroutineScope,
    private val closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper
): BaseModel<ClosedRestaurantIntents, ClosedRestaurantStates>(), CoroutineScope {

    /**
     * Read on every access to coroutineContext, so after onAllViewsUnregistered swaps in a fresh
     * Job, later launches run under the new one instead of the cancelled one.
     */
    var job: CompletableJob = Job()

    /**
     * launch uses the injected scope's context together with job. With the secondary constructor
     * that context runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext + job

    /**
     * Null until a BindingIntent arrives; until then bindData does nothing.
     */
    private var binding: FragmentClosedRestaurantBinding? = null
    /**
     * True while submitFlaw waits on the flaw service; it forces getEnableSubmitButton to false,
     * which blocks a second submission.
     */
    private var isSubmiting = false
    private var enableSubmitButton = false
    /**
     * Spinner position of the chosen reason; position 0 keeps the submit button disabled through
     * the closedReasonIndex > 0 check.
     */
    private var closedReasonIndex = 0
    /**
     * The file is named after deliveryId, so every capture for one delivery reuses the same path,
     * and LoadNewPhoto reads what the camera wrote there.
     */
    private var createdPhotoFile: File? = null
    /**
     * Set once an upload is scheduled and never reset here, so the file stays on disk for the
     * upload job.
     */
    private var uploadingPhoto = false

    /**
     * Used as the photo file name, the chat and flaw identifier, the upload URL argument and the
     * key for the stored log data.
     */
    var deliveryId: String = ""
    /**
     * Only stored with the log data; the button depends on isAdditionalCommentProvided, not on
     * this text.
     */
    var closedRestaurantComment: String = ""

    /**
     * Creates the model with its own coroutine scope on the IO dispatcher
     */
    constructor(
        resources: Resources,
        chatController: ChatController,
        enableRelaxedGeofenceToggle: EnableRelaxedGeofenceToggle,
        rangeValidation: RangeValidation,
        flawService: FlawCreationService,
        closedRestaurantDataStore: ClosedRestaurantDataStore,
        deliveryRepository: IDeliveryRepository,
        closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper
        ) : this(
        resources,
        enableRelaxedGeofenceToggle,
        rangeValidation,
        chatController,
        flawService,
        closedRestaurantDataStore,
        deliveryRepository,
        CoroutineScope(Dispatchers.IO),
        closedRestaurantAnalyticHelper
    )

    /**
     * Called by each setter when a field feeding getEnableSubmitButton changes, so the view always
     * sees the current button flag.
     */
    private fun checkAllValidInputData(){
        dispatchStates(ClosedRestaurantStates.ClosedRestaurantFragmentState(
            Stage.ALL_INPUT_DATA_VALID,
            enableSubmitButton = getEnableSubmitButton()
        ))
    }

    /**
     * Resolves internal storage/restaurant/<id>.jpg; for id "D42" the name is D42.jpg. With
     * createFile true it also creates missing parent folders and an empty file for the camera app
     * to write to. Any exception returns null, and createdPhotoFile is updated only when
     * createInternalFile returned without throwing.
     */
    private fun createPhotoImageFile(id: String?, context: Context, createFile: Boolean = false): File? {
        val photoFileName = String.format("%s.jpg", id)

        var imageFile: File? = null

        try {
            imageFile = FileHelper.createInternalFile(FileHelper.getInternalStorageDirectoryPath(context),
                RECEIPTS_FOLDER_NAME, photoFileName)
            createdPhotoFile = imageFile

            if (imageFile != null && createFile) {
                val imageFileParentDirectory = imageFile.getParentFile()

                if (!imageFileParentDirectory.exists()) {
                    imageFileParentDirectory.mkdirs()
                }

                imageFile.createNewFile()
            }
        } catch (e: Exception) {
            return null
        }

        return imageFile
    }

    /**
     * Example: photo taken, index 2 picked, reason "Other", no comment gives false; once a comment
     * is flagged it gives true, and false again while submitting.
     */
    internal fun getEnableSubmitButton(): Boolean {
        var enableSubmitButtonLocal = isPhotoTaken && closedReasonIndex > 0

        if(enableSubmitButtonLocal){
            enableSubmitButtonLocal = if(REASON_OTHER == closedRestaurantReason){
                isAdditionalCommentProvided
            }else{
                true
            }
        }

        return (enableSubmitButtonLocal && !isSubmiting)
    }

    private fun getRangeAccuracy(lat: Double, lng: Double): RangeValidation.RangeAccuracy {
        return rangeValidation.getRangeAccuracy(lat, lng)
    }

    /**
     * Unlike handleSubmit, this skips the range check and submits straight away.
     */
    private fun handleConfirmSubmission() {
        launch { submitFlaw() }
    }

    private fun handleContactCareDialogIntent() {
        chatController.requestChatWithCustomDialog(activity, R.string.ott_problem_restaurant_closed, deliveryId, "ClosedRestaurantFragment",
            R.string.problem_reason_restaurant_closed, R.string.closed_restaurant_dialog_chat_care_body)
    }

    private fun handleContactCareIntent() {
        chatController.requestChat(activity, R.string.ott_problem_restaurant_closed, deliveryId, "ClosedRestaurantFragment")
    }

    /**
     * Checks for any camera, then camera permission, then for an app handling
     * ACTION_IMAGE_CAPTURE. The capture writes to the pre-created file through a FileProvider URI
     * and reports back to the fragment under request code 115. If the file cannot be created,
     * nothing happens and no message is shown.
     */
    private fun handleOpenCamera(fragment: Fragment) {
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            PermissionsHelper.assertCameraPermission(activity as GHActivity, activity, {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    val photoFile = createPhotoImageFile(deliveryId, activity.getApplicationContext(), true)

                    if(photoFile != null){
                        val photoURI = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // Request code for taking the photo
                        fragment.startActivityForResult(takePictureIntent, 115)
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_camera_feature), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With the toggle on, no flaw is submitted here; only a WITHIN_RANGE or OUTSIDE_RANGE result
     * for the pickup coordinates is dispatched. If no fetched delivery has this deliveryId,
     * nothing is dispatched at all.
     */
    private fun handleSubmit() {
        launch {
            if (enableRelaxedGeofenceToggle.isOn()) {
                deliveryRepository.fetchDeliveriesByType(context).find { it.id == deliveryId }?.let {
                    val result = getRangeAccuracy(it.pickup.lat, it.pickup.lng)
                    if (result.isWithinRange) {
                        handleRangeValidationPass()
                    } else {
                        handleRangeValidationFail()
                    }
                }
            } else {
                submitFlaw()
            }
        }
    }

    /**
     * Resolves the same file without creating it and decodes a thumbnail through
     * CreateThumbnailTask. On success it dispatches NEW_PHOTO_LOADED, then setting isPhotoTaken
     * dispatches a second state carrying the updated button flag. A missing file, a null bitmap
     * and a null return from execute all show the same toast.
     */
    private fun loadNewPhoto(context: Context) {
        val failFunction = {
            Toast.makeText(context, context.getString(R.string.receipt_image_loading_fail), Toast.LENGTH_LONG).show()
        }

        createdPhotoFile = createPhotoImageFile(deliveryId, context, false)
        if (createdPhotoFile != null) {
            val thumbnailTask = object : CreateThumbnailTask(createdPhotoFile!!) {
                override fun onPostExecute(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        dispatchStates(ClosedRestaurantStates.ClosedRestaurantFragmentState(Stage.NEW_PHOTO_LOADED, newPhoto = bitmap))
                        isPhotoTaken = true
                    } else {
                        failFunction.invoke()
                    }
                }
            }
            if(thumbnailTask.execute() == null){
                failFunction.invoke()
            }
        } else {
            failFunction.invoke()
        }
    }

    /**
     * Only the state and flag change; the file on disk stays until it is overwritten or deleted on
     * unregister.
     */
    private fun removePhoto() {
        dispatchStates(ClosedRestaurantStates.ClosedRestaurantFragmentState(Stage.REMOVE_PHOTO))
        isPhotoTaken = false
    }

    /**
     * Reselecting the same reason returns early, so no extra validity state is dispatched.
     */
    private fun setClosedRestaurantReason(closedReason: String?) {
        if(this.closedRestaurantReason == closedReason) { return }
        this.closedRestaurantReason = closedReason
        checkAllValidInputData()
    }


    /**
     * A repeated value is ignored; a change redispatches the validity state with the recomputed
     * button flag.
     */
    private fun setSubmiting(is_submiting : Boolean) {
        if(isSubmiting == is_submiting) return
        this.isSubmiting = is_submiting
        checkAllValidInputData()

    }

    private fun startImageUpload() {
        // With no photo file, neither the log data nor the upload is scheduled. uploadingPhoto
        // keeps the file from being deleted on unregister, and the log data, which the upload job
        // reads later, is written in the injected scope, so unregistering does not cancel it.
        createdPhotoFile?.let { photoFile ->
            uploadingPhoto = true

            scope.launch {
                closedRestaurantDataStore.putClosedRestaurantLogData(
                    deliveryId,
                    closedRestaurantComment,
                    closedRestaurantReason ?: "N/A"
                )
            }

            // Joins the drivers base URL with the merchant-hours path formatted with deliveryId.
            val uploadEndpointUrl = String.format("%s%s", resources.getString(R.string.url_base_drivers),
                    resources.getString(R.string.url_merchant_hours_upload, deliveryId))

            UploadJobService.scheduleJob(context, photoFile, uploadEndpointUrl, false, UploadJobService.Companion.Type.MERCHANT_HOURS)
        }
    }

    fun bind(binding: FragmentClosedRestaurantBinding){
        this.binding = binding
    }

    /**
     * The cast requires every dispatched state to be a ClosedRestaurantFragmentState.
     */
    override fun bindData(state: ClosedRestaurantStates) {
        binding?.state = state as ClosedRestaurantFragmentState
    }

    /**
     * Returns a new listener on each call, and each instance loads the reasons array once when it
     * is created.
     */
    fun getOnReasonItemSelectedListener(): OnItemSelectedListener {
        return OnItemSelectedListener()
    }

    /**
     * Cancelling job stops coroutines started through this model's launch, but work launched on
     * scope directly, such as the log-data write, continues. The photo file is deleted only when
     * no upload was scheduled.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        job.cancel()
        job = Job()
        if (!uploadingPhoto) createdPhotoFile?.run { delete() }
    }

    /**
     * Backing value; the public setter ignores unchanged values and otherwise redispatches the
     * validity state.
     */
    private var _isPhotoTaken: Boolean = false
    var isPhotoTaken: Boolean
        get() = _isPhotoTaken
        set(value) {
            if (_isPhotoTaken == value) {
                return
            }

            _isPhotoTaken = value

            checkAllValidInputData()
        }

    /**
     * Backing value with the same rule: only a real change redispatches the validity state.
     */
    private var _additionalCommentProvided: Boolean = false
    var isAdditionalCommentProvided: Boolean
        get() = _additionalCommentProvided
        set(value) {
            if (_additionalCommentProvided == value) {
                return
            }

            _additionalCommentProvided = value

            checkAllValidInputData()
        }

    /**
     * Text of the chosen spinner item; it is compared with REASON_OTHER to decide whether a
     * comment is required, and stored as "N/A" in the log data when null.
     */
    private var closedRestaurantReason: String? = null

    /**
     * Copies the last cached fragment state so its other fields persist, adding a one-time payload
     * so the result is consumed once. The dispatch moves to Main because handleSubmit runs on the
     * scope's dispatcher.
     */
    suspend fun handleRangeValidationFail() {
        val lastKnownState = getFromCache(ClosedRestaurantFragmentState::class) as ClosedRestaurantFragmentState
        withContext(Dispatchers.Main) {
            dispatchStates(lastKnownState.copy(
                rangeValidationResult = MviMessage.packageOneTimePayload(RangeValidationResult.OUTSIDE_RANGE)
            ))
        }
    }

    /**
     * Mirrors handleRangeValidationFail with WITHIN_RANGE, keeping the rest of the cached state.
     */
    suspend fun handleRangeValidationPass() {
        val lastKnownState = getFromCache(ClosedRestaurantFragmentState::class) as ClosedRestaurantFragmentState
        withContext(Dispatchers.Main) {
            dispatchStates(lastKnownState.copy(
                rangeValidationResult = MviMessage.packageOneTimePayload(RangeValidationResult.WITHIN_RANGE)
            ))
        }
    }

    /**
     * Marks submitting, then calls the flaw service. On success it logs analytics, dispatches
     * FLAW_CREATION_SUCCESS and schedules the upload in finally. On IOException it either proceeds
     * as success when debug features are on, or clears submitting and dispatches
     * ERROR_SUBMITTING_FLAW. Exceptions other than IOException propagate without an upload.
     */
    suspend fun submitFlaw() {
        setSubmiting(true)

        var uploadPhoto = false
        try {
            flawService.submitFlaw(deliveryId, FlawType.RESTAURANT_IS_CLOSED)

            // Cleared before the success dispatch; setSubmiting itself dispatches a validity state
            // first.
            setSubmiting(false)

            closedRestaurantAnalyticHelper.logRestaurantClosedFlawCreated(deliveryId, FlawType.RESTAURANT_IS_CLOSED.name)

            uploadPhoto = true

            withContext(Dispatchers.Main) {
                dispatchStates(ClosedRestaurantFragmentState(stage = Stage.FLAW_CREATION_SUCCESS))
            }
        } catch (error: IOException) {
            // Only use debug feature flow if debug features are enabled
            if (resources.getBoolean(R.bool.show_debug_features)) {
                // In this branch isSubmiting stays true, so the submit button remains disabled
                // after the debug success.
                uploadPhoto = true

                withContext(Dispatchers.Main) {
                    dispatchStates(ClosedRestaurantFragmentState(
                        stage = Stage.FLAW_CREATION_SUCCESS
                    ))

                    Toast.makeText(context, "Flaw creation failed, proceeding because DEBUG", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Cleared first so the error state's getEnableSubmitButton can be true again and
                // allow a retry.
                setSubmiting(false)

                withContext(Dispatchers.Main) {
                    dispatchStates(ClosedRestaurantFragmentState(
                        stage = Stage.ERROR_SUBMITTING_FLAW,
                        enableSubmitButton = getEnableSubmitButton()
                    ))
                }
            }
        } finally {
            // The photo is uploaded once the flaw counts as created
            if (uploadPhoto) {
                startImageUpload()
            }
        }
    }

    /**
     * Inner so it can update the model's reason index and reason text directly.
     */
    inner class OnItemSelectedListener : AdapterView.OnItemSelectedListener {
        private val reasonsArray = resources.getStringArray(R.array.closed_restaurant_reasons)

        /**
         * The position indexes the same array that feeds the spinner. setClosedRestaurantReason
         * may dispatch a validity state before REASON_PICKED, and both carry the same button flag.
         */
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            closedReasonIndex = position
            setClosedRestaurantReason(reasonsArray[position])

            dispatchStates(ClosedRestaurantStates.ClosedRestaurantFragmentState(
                    Stage.REASON_PICKED,
                    selectedReason = closedRestaurantReason,
                    enableSubmitButton = getEnableSubmitButton()
                )
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }
    }

    /**
     * LoadNewPhoto passes the activity as the context for the file lookup and the failure toast.
     */
    override fun publish(intent: ClosedRestaurantIntents) {
        when (intent) {
            is TakePhotoIntent -> handleOpenCamera(intent.fragment)
            is LoadNewPhoto -> loadNewPhoto(activity)
            is SubmitIntent -> handleSubmit()
            is ConfirmSubmissionIntent -> handleConfirmSubmission()
            is ShowContactCareDialogIntent -> handleContactCareDialogIntent()
            is ContactCareIntent -> handleContactCareIntent()
            is RemovePhoto -> removePhoto()
            is BindingIntent -> bind(intent.binding)
        }
    }

    companion object {
        /**
         * Must equal the authority the FileProvider is declared with, or getUriForFile throws
         * IllegalArgumentException.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.garvotia.driver.tasks.FileProvider"
        private const val RECEIPTS_FOLDER_NAME = "restaurant"

        /**
         * Matched by exact string equality against the selected reason to decide whether a comment
         * is required.
         */
        const val REASON_OTHER = "Other"
    }
}
