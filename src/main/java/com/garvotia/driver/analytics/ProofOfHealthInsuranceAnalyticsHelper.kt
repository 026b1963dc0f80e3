/*
 * Reports each step and failure of the proof-of-health-insurance flow. This covers status loading,
 * camera and storage permissions, picking or photographing a file, requesting a presigned URL,
 * uploading, and confirming quarterly info. Every method builds one event from the injected
 * factory and sends it through the analytics helper, with no second id. Most methods take no
 * arguments. The few that do pass a status, exception text, a boolean or a file size unchanged to
 * the factory. Nothing is stored, so the calls may come in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.proofOfHealthInsurance.ProofOfHealthInsuranceAnalyticsEventFactory

open class ProofOfHealthInsuranceAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val proofOfHealthInsuranceAnalyticsEventFactory: ProofOfHealthInsuranceAnalyticsEventFactory
) {
    fun logAcknowledgeUploadFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogAcknowledgeUploadFailedEvent())
    }
    fun logAcknowledgeUploadSucceeded() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogAcknowledgeUploadSucceededEvent())
    }
    fun logCameraPermissionsDenied() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogCameraPermissionsDeniedEvent())
    }
    /**
     * This is kept apart from plain denial so that the never-ask-again case, where Android stops
     * showing the permission prompt, can be told apart in the logs.
     */
    fun logCameraPermissionsDeniedNeverAskAgain() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogCameraPermissionsDeniedNeverAskAgainEvent())
    }
    fun logConfirmLastQuarterInfoFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogConfirmLastQuarterInfoFailedEvent())
    }
    fun logConfirmLastQuarterInfoFailedSnackbarOk() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogConfirmLastQuarterInfoFailedSnackbarOkEvent())
    }
    /**
     * The status string is forwarded as given. This class neither checks nor normalises it, so
     * empty or unexpected values are logged exactly as received.
     */
    fun logConfirmLastQuarterInfoSucceeded(status: String) {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogConfirmLastQuarterInfoSucceededEvent(status))
    }
    /**
     * Confirming and declining both go through the same factory method, and the flag is the only
     * thing that tells the two answers apart.
     */
    fun logConfirmedNewQuarterInfo(confirmed: Boolean) {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogConfirmedNewQuarterInfoEvent(confirmed))
    }
    fun logLoadingNetworkError() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogLoadingNetworkErrorEvent())
    }
    /**
     * The exception arrives as text, not a Throwable, so the caller decides which details of the
     * error are sent.
     */
    fun logLoadingServerError(exception: String) {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogLoadingServerErrorEvent(exception))
    }
    fun logNoCameraAppFound() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogNoCameraAppFoundEvent())
    }
    fun logNoCameraFeatureOnDevice() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogNoCameraFeatureOnDeviceEvent())
    }
    fun logNoFileChooserAppFound() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogNoFileChooserAppFoundEvent())
    }
    fun logPermissionPopUpCancel() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getPermissionPopUpCancelEvent())
    }
    fun logPermissionPopUpSettings() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getPermissionPopUpSettingsEvent())
    }
    /**
     * Outcomes of the presigned URL request are logged separately from the upload outcomes further
     * down.
     */
    fun logPresignedUrlRequestFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogPresignedUrlRequestFailedEvent())
    }
    fun logPresignedUrlRequestSucceeded() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogPresignedUrlRequestSucceededEvent())
    }
    fun logProofOfHealthInsuranceUploadFailedSnackbarOk() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getProofOfHealthInsuranceUploadFailedSnackbarOkEvent())
    }
    fun logRetrievingFileFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogRetrievingFileFailedEvent())
    }
    /**
     * The size is passed on as a Long with no unit conversion here, so whatever unit the caller
     * measured in is what gets logged.
     */
    fun logSelectedFileTooLarge(fileSize: Long) {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogSelectedFileTooLargeEvent(fileSize))
    }
    /**
     * This method's name spells FileType, but it calls the factory's Filetype builder. Renaming
     * either side must keep the two matched.
     */
    fun logSelectedUnsupportedFileType() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogSelectedUnsupportedFiletypeEvent())
    }
    fun logSelectingFileFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogSelectingFileFailedEvent())
    }
    /**
     * The fetched status is logged as is, in the same way that logConfirmLastQuarterInfoSucceeded
     * takes its status.
     */
    fun logStatusFetchSucceeded(status: String) {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogStatusFetchSucceededEvent(status))
    }
    fun logStoragePermissionsDenied() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogStoragePermissionsDeniedEvent())
    }
    fun logStoragePermissionsDeniedNeverAskAgain() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogStoragePermissionsDeniedNeverAskAgainEvent())
    }
    fun logTakingPhotoFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogTakingPhotoFailedEvent())
    }
    fun logTappedTakePhoto() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogTappedTakePhotoEvent())
    }
    fun logTappedUploadFile() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogTappedUploadFileEvent())
    }
    /**
     * This carries exception text like logLoadingServerError does, while logUploadFailed below
     * sends no detail at all.
     */
    fun logUploadException(exception: String) {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogUploadExceptionEvent(exception))
    }
    fun logUploadFailed() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogUploadFailedEvent())
    }
    fun logUploadSucceeded() {
        utils.sendEvent(proofOfHealthInsuranceAnalyticsEventFactory.getLogUploadSucceededEvent())
    }
}
