/*
 * Builds the analytics event maps for the proof of health insurance flow: permission prompts, file
 * or photo selection, the presigned URL request, the upload, its acknowledgement and quarter
 * confirmation. Every getter hands one EventAction id to the injected helper's eventBuilder and
 * returns the Map from build(). Five of them first attach a single Message custom dimension whose
 * value is a fixed label followed by the caller's text. The factory holds only the helper, so the
 * getters can be called in any order, and the caller decides when to send each map.
 */
package com.garvotia.driver.analytics.proofOfHealthInsurance

import com.garvotia.driver.analytics.AnalyticsHelper

class ProofOfHealthInsuranceAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * eventBuilder receives each constant's id, not its name, so renaming a constant leaves the
     * logged action alone while editing a string changes which action the helper builds.
     */
    enum class EventAction(val id: String) {
        /**
         * This id and the two permission pop-up ids after it carry no flow prefix, while the four
         * camera and storage ids below use upload_poi_ instead.
         */
        ProofOfHealthInsuranceUploadFailedSnackbarOk("upload_failed_snackbar_ok"),
        PermissionPopUpSettings("permission_pop_up_settings"),
        PermissionPopUpCancel("permission_pop_up_cancel"),
        CameraPermissionsDenied("upload_poi_camera_permissions_denied"),
        CameraPermissionsDeniedNeverAskAgain("upload_poi_camera_permissions_denied_never_ask_again"),
        StoragePermissionsDenied("upload_poi_storage_permissions_denied"),
        StoragePermissionsDeniedNeverAskAgain("upload_poi_storage_permissions_denied_never_ask_again"),

        /**
         * From here on, every id starts with proof_of_health_insurance_, matching the POHI prefix
         * on the constant names.
         */
        POHITappedUploadFile("proof_of_health_insurance_tapped_upload_file"),
        POHITappedTakePhoto("proof_of_health_insurance_tapped_take_photo"),
        POHINewQuarterTappedNo("proof_of_health_insurance_new_quarter_tapped_no"),
        POHINewQuarterTappedYes("proof_of_health_insurance_new_quarter_tapped_yes"),
        POHILoadingNetworkError("proof_of_health_insurance_loading_network_error"),
        POHILoadingServerError("proof_of_health_insurance_loading_server_error"),
        POHIStatusFetchSucceeded("proof_of_health_insurance_status_fetch_succeeded"),
        POHINoFileChooserAppFound("proof_of_health_insurance_no_file_chooser_app_found"),
        POHINoCameraAppFound("proof_of_health_insurance_no_camera_app_found"),
        POHINoCameraFeatureOnDevice("proof_of_health_insurance_no_camera_feature_on_device"),
        POHISelectingFileFailed("proof_of_health_insurance_selecting_file_failed"),
        POHITakingPhotoFailed("proof_of_health_insurance_taking_photo_failed"),
        POHISelectedUnsupportedFiletype("proof_of_health_insurance_selected_unsupported_filetype"),
        POHIRetrievingFileFailed("proof_of_health_insurance_retrieving_file_failed"),
        POHISelectedFileTooLarge("proof_of_health_insurance_selected_file_too_large"),
        POHIPresignedUrlRequestSucceeded("proof_of_health_insurance_presigned_url_request_succeeded"),
        POHIPresignedUrlRequestFailed("proof_of_health_insurance_presigned_url_request_failed"),
        POHIUploadSucceeded("proof_of_health_insurance_upload_succeeded"),
        POHIUploadFailed("proof_of_health_insurance_upload_failed"),
        POHIAcknowledgeUploadSucceeded("proof_of_health_insurance_acknowledge_upload_succeeded"),
        POHIAcknowledgeUploadFailed("proof_of_health_insurance_acknowledge_upload_failed"),
        POHIUploadException("proof_of_health_insurance_upload_exception"),
        POHIConfirmLastQuarterInfoFailedSnackbarOk("proof_of_health_insurance_confirm_last_quarter_info_failed_snackbar_ok"),
        POHIConfirmLastQuarterInfoSucceeded("proof_of_health_insurance_confirm_last_quarter_info_succeeded"),
        POHIConfirmLastQuarterInfoFailed("proof_of_health_insurance_confirm_last_quarter_info_failed")
    }

    fun getPermissionPopUpCancelEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.PermissionPopUpCancel.id).build()
    }

    fun getPermissionPopUpSettingsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.PermissionPopUpSettings.id).build()
    }

    fun getProofOfHealthInsuranceUploadFailedSnackbarOkEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ProofOfHealthInsuranceUploadFailedSnackbarOk.id).build()
    }

    fun getLogCameraPermissionsDeniedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CameraPermissionsDenied.id).build()
    }

    fun getLogCameraPermissionsDeniedNeverAskAgainEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CameraPermissionsDeniedNeverAskAgain.id).build()
    }

    fun getLogStoragePermissionsDeniedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.StoragePermissionsDenied.id).build()
    }

    fun getLogStoragePermissionsDeniedNeverAskAgainEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.StoragePermissionsDeniedNeverAskAgain.id).build()
    }

    fun getLogTappedUploadFileEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHITappedUploadFile.id).build()
    }

    fun getLogTappedTakePhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHITappedTakePhoto.id).build()
    }

    /**
     * One method covers both answers to the new quarter prompt. For example, confirmed true yields
     * the ..._new_quarter_tapped_yes action and false yields ..._new_quarter_tapped_no, and
     * neither adds a dimension.
     */
    fun getLogConfirmedNewQuarterInfoEvent(confirmed: Boolean): Map<String, String> {
        return if (confirmed) {
            utils.eventBuilder(EventAction.POHINewQuarterTappedYes.id).build()
        } else {
            utils.eventBuilder(EventAction.POHINewQuarterTappedNo.id).build()
        }
    }

    /**
     * Network loading errors carry no detail, unlike the server error event below, which attaches
     * the exception text.
     */
    fun getLogLoadingNetworkErrorEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHILoadingNetworkError.id).build()
    }

    /**
     * The Message dimension is "Exception: " followed by the caller's text, so exception "timeout"
     * gives "Exception: timeout". The text goes in as given, with no trimming or length limit
     * applied here.
     */
    fun getLogLoadingServerErrorEvent(exception: String): Map<String, String> {
        return utils.eventBuilder(EventAction.POHILoadingServerError.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Exception: $exception")
                .build()
    }

    /**
     * The fetched status uses the same Message key with a "Status: " label, so status "APPROVED"
     * gives "Status: APPROVED".
     */
    fun getLogStatusFetchSucceededEvent(status: String): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIStatusFetchSucceeded.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Status: $status")
                .build()
    }

    fun getLogNoFileChooserAppFoundEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHINoFileChooserAppFound.id).build()
    }

    fun getLogNoCameraAppFoundEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHINoCameraAppFound.id).build()
    }

    fun getLogNoCameraFeatureOnDeviceEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHINoCameraFeatureOnDevice.id).build()
    }

    fun getLogSelectingFileFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHISelectingFileFailed.id).build()
    }

    fun getLogTakingPhotoFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHITakingPhotoFailed.id).build()
    }

    fun getLogSelectedUnsupportedFiletypeEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHISelectedUnsupportedFiletype.id).build()
    }

    fun getLogRetrievingFileFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIRetrievingFileFailed.id).build()
    }

    /**
     * The Long is rendered in Kotlin's default string form with no unit or digit grouping, so
     * fileSize 5242880 gives "File size: 5242880". The value means whatever unit the caller
     * measured in.
     */
    fun getLogSelectedFileTooLargeEvent(fileSize: Long): Map<String, String> {
        return utils.eventBuilder(EventAction.POHISelectedFileTooLarge.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "File size: $fileSize")
                .build()
    }

    /**
     * The presigned URL success and failure events carry no dimension, so only the action id tells
     * them apart.
     */
    fun getLogPresignedUrlRequestSucceededEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIPresignedUrlRequestSucceeded.id).build()
    }

    fun getLogPresignedUrlRequestFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIPresignedUrlRequestFailed.id).build()
    }

    fun getLogUploadSucceededEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIUploadSucceeded.id).build()
    }

    fun getLogUploadFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIUploadFailed.id).build()
    }

    fun getLogAcknowledgeUploadSucceededEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIAcknowledgeUploadSucceeded.id).build()
    }

    fun getLogAcknowledgeUploadFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIAcknowledgeUploadFailed.id).build()
    }

    /**
     * This event uses the same "Exception: " format as the server loading error, so the two differ
     * only in their action id.
     */
    fun getLogUploadExceptionEvent(exception: String): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIUploadException.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Exception: $exception")
                .build()
    }

    /**
     * Records the tap on the snackbar's OK after a failed confirmation. It is a separate action
     * from the failure event itself, so a failure followed by the tap yields two maps.
     */
    fun getLogConfirmLastQuarterInfoFailedSnackbarOkEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIConfirmLastQuarterInfoFailedSnackbarOk.id).build()
    }

    /**
     * Only the success event for last quarter confirmation carries a status. The failure
     * counterpart below adds no dimension, so a reason for the failure cannot be read from its
     * map.
     */
    fun getLogConfirmLastQuarterInfoSucceededEvent(status: String): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIConfirmLastQuarterInfoSucceeded.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Status: $status")
                .build()
    }

    /**
     * Like most getters here, this returns the built map with only the action id set, and nothing
     * beyond what eventBuilder supplies.
     */
    fun getLogConfirmLastQuarterInfoFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.POHIConfirmLastQuarterInfoFailed.id).build()
    }
}
