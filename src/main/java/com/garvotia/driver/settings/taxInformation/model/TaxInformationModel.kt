/*
 * Drives the tax-information settings screen by turning user intents into TaxInformationState
 * values pushed through dispatchStates, with server and file work done in coroutines. The opt-in
 * status is fetched once, when the first view registers. Opt-in and opt-out intents show a pending
 * flag and call the service on the IO dispatcher. They then return to Main to publish either
 * success or an error state that restores the previous opt-in value. Saving the form takes two
 * steps: ChooseFileLocationIntent gives the view a document-creation Intent, and
 * DownloadTaxFormIntent carries the chosen Uri and downloads the form into it, with this model
 * acting as the service's listener for notifications and analytics logging of each outcome.
 */
package com.garvotia.driver.settings.taxInformation.model

import android.content.Intent
import android.net.Uri
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents.ChooseFileLocationIntent
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents.DownloadTaxFormIntent
import com.garvotia.driver.settings.taxInformation.model.TaxInformationStates.TaxInformationState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.TaxInformationService
import com.garvotia.services.domain.TaxInformationService.TaxFormDownloadListener
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CoroutineScope itself, so the bare launch calls below use coroutineContext. It also
 * implements TaxFormDownloadListener, so it can be handed to downloadTaxForm as the callback
 * target.
 */
@ActivityScope
class TaxInformationModel(
    private val taxInformationService: TaxInformationService,
    private val taxInformationAnalyticsHelper: TaxInformationAnalyticsHelper,
    private val ghNotificationPoster: GHNotificationPoster
) : BaseModel<TaxInformationIntents, TaxInformationStates>(), CoroutineScope, TaxFormDownloadListener {

    /**
     * Parent of every coroutine launched by this model, because each launch inherits it through
     * coroutineContext; cancelling it would stop them all.
     */
    private var job: CompletableJob = Job()

    /**
     * With IO + job, launched blocks start on the IO dispatcher, so service calls stay off the
     * main thread. Each dispatch of state back to the view is therefore wrapped in
     * withContext(Main).
     */
    override val coroutineContext: CoroutineContext
        get() = IO + job

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        launch {
            // Runs on IO. The result becomes the first state, with every other field left at its
            // default.
            val isOptedIn = taxInformationService.fetchETaxFormOptIn()
            withContext(Main) {
                dispatchStates(TaxInformationStates.TaxInformationState(optedIn = isOptedIn))
            }
        }
    }

    /**
     * Called through the listener interface. It passes the saved file's Uri and the downloaded
     * message to the notification poster's update method.
     */
    override fun onTaxFormDownloadCompleted(downloadedFormUri: Uri) {
        ghNotificationPoster.updateTaxFormDownloadNotification(
            downloadedFormUri,
            context.getString(R.string.tax_information_form_downloaded_message)
        )
    }

    /**
     * Posts the notification that the update call above later changes. Both texts come from string
     * resources read through context.
     */
    override fun onTaxFormDownloadStarted() {
        ghNotificationPoster.postTaxFormDownloadNotification(
            context.getString(R.string.tax_information_form_downloading_message)
        )
    }

    override fun publish(intent: TaxInformationIntents) {
        when (intent) {
            is TaxInformationIntents.OptInIntent -> {
                taxInformationAnalyticsHelper.logTaxInformationOptedIn()
                // Shows a pending request while keeping optedIn false, so the view does not show
                // opted in before the server confirms. This dispatch runs on the caller's thread,
                // before the launch.
                dispatchStates(TaxInformationStates.TaxInformationState(optedIn = false, primaryRequestPending = true))
                launch {
                    try {
                        // A false result is reported as a server error, and a thrown IOException
                        // counts as a network error. Catch order matters, because IOException must
                        // be tested before the general Exception.
                        val result = taxInformationService.updateETaxFormOptInt(optInStatus = true)
                        if (result) {
                            withContext(Main) {
                                dispatchStates(
                                    TaxInformationStates.TaxInformationState(
                                        optedIn = true,
                                        responseState = MviMessage.packageOneTimePayload(TaxInformationStates.ResponseState.OPT_IN_SUCCESS)
                                    )
                                )
                            }
                        } else {
                            // This helper switches to Main itself, so it is called straight from
                            // the IO coroutine.
                            dispatchUpdateOptIntStatusErrorState(
                                originalOptInStatus = false,
                                isNetworkError = false
                            )
                        }
                    } catch (error: IOException) {
                        dispatchUpdateOptIntStatusErrorState(originalOptInStatus = false, isNetworkError = true)
                    } catch (error: Exception) {
                        dispatchUpdateOptIntStatusErrorState(originalOptInStatus = false, isNetworkError = false)
                    }
                }
            }
            is TaxInformationIntents.OptOutIntent -> {
                taxInformationAnalyticsHelper.logTaxInformationOptedOut()
                // Opting out uses its own secondaryRequestPending flag instead of
                // primaryRequestPending, and keeps opted in until the server confirms.
                dispatchStates(TaxInformationStates.TaxInformationState(optedIn = true, secondaryRequestPending = true))
                launch {
                    try {
                        val result = taxInformationService.updateETaxFormOptInt(optInStatus = false)
                        if (result) {
                            withContext(Main) {
                                dispatchStates(
                                    TaxInformationStates.TaxInformationState(
                                        optedIn = false,
                                        responseState = MviMessage.packageOneTimePayload(TaxInformationStates.ResponseState.OPT_OUT_SUCCESS)
                                    )
                                )
                            }
                        } else {
                            // A failure here restores optedIn to true, the value it had before the
                            // opt-out attempt.
                            dispatchUpdateOptIntStatusErrorState(
                                originalOptInStatus = true, isNetworkError = false
                            )
                        }
                    } catch (error: SocketTimeoutException) {
                        // A socket timeout is also an IOException, and both are reported as
                        // network errors.
                        dispatchUpdateOptIntStatusErrorState(originalOptInStatus = true, isNetworkError = true)
                    } catch (error: IOException) {
                        dispatchUpdateOptIntStatusErrorState(originalOptInStatus = true, isNetworkError = true)
                    } catch (error: Exception) {
                        dispatchUpdateOptIntStatusErrorState(originalOptInStatus = true, isNetworkError = false)
                    }
                }
            }
            is ChooseFileLocationIntent -> {
                // The !! throws if getFromCache returns no TaxInformationState, so a state must
                // have been dispatched first, such as the one from onFirstViewRegistered.
                val state = getFromCache(TaxInformationState::class)!!

                // Asks the system to let the user pick where the PDF is saved
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Limits the created document to PDF, and the extra below supplies the suggested
                // file name.
                intent.type = "application/pdf"
                intent.putExtra(Intent.EXTRA_TITLE, "Garvotia_2020_1099.pdf")
                // The copy keeps the opt-in and pending flags from the cached state and adds only
                // the chooser Intent.
                dispatchStates(state.copy(fileChooserIntent = MviMessage.packageOneTimePayload(intent)))
            }
            is DownloadTaxFormIntent -> {
                val saveFileUri = intent.saveFileUri
                // Snapshot taken before the request. Every later state in this branch copies this
                // snapshot, so each one sets primaryRequestPending back to false explicitly and
                // records saveFileUri.
                val state = getFromCache(TaxInformationState::class)!!
                dispatchStates(state.copy(primaryRequestPending = true))
                launch {
                    try {
                        // The tax year is fixed at 2020 here, matching the suggested file name.
                        // Passing this model as the listener routes the start and finish callbacks
                        // to the notification methods above.
                        when (taxInformationService.downloadTaxForm(
                            taxYear = 2020,
                            fileUri = saveFileUri,
                            taxFormDownloadListener = this@TaxInformationModel
                        )) {
                            TaxInformationService.DownloadStatus.SUCCESS -> {
                                taxInformationAnalyticsHelper.logTaxInformationDownloadSuccess()
                                withContext(Main) {
                                    dispatchStates(
                                        state.copy(
                                            primaryRequestPending = false,
                                            saveFileUri = saveFileUri,
                                            responseState = MviMessage.packageOneTimePayload(TaxInformationStates.ResponseState.DOWNLOAD_SUCCESS)
                                        )
                                    )
                                }
                            }
                            TaxInformationService.DownloadStatus.UNSUCCESSFUL_RESPONSE -> {
                                taxInformationAnalyticsHelper.logTaxInformationDownloadFailedUnsuccessfulResponse()
                                // Non-network failures pass false and end as
                                // DOWNLOAD_SERVER_ERROR. SERVER_TIMEOUT passes true and ends as
                                // DOWNLOAD_NETWORK_ERROR.
                                dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = false)
                            }
                            TaxInformationService.DownloadStatus.SERVER_TIMEOUT -> {
                                taxInformationAnalyticsHelper.logTaxInformationDownloadFailedServerTimeout()
                                dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = true)
                            }
                            TaxInformationService.DownloadStatus.EMPTY_RESPONSE -> {
                                taxInformationAnalyticsHelper.logTaxInformationDownloadFailedEmptyResponse()
                                dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = false)
                            }
                            TaxInformationService.DownloadStatus.WRITE_TO_DISK_FAILED -> {
                                taxInformationAnalyticsHelper.logTaxInformationDownloadFailedWriteToDiskFailed()
                                dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = false)
                            }
                            TaxInformationService.DownloadStatus.SECURITY_EXCEPTION -> {
                                // Logs the target Uri's path, which Uri.getPath may return as
                                // null.
                                taxInformationAnalyticsHelper.logTaxInformationDownloadFailedSecurityException(saveFileUri.path)
                                dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = false)
                            }
                        }
                    } catch (error: IOException) {
                        // A thrown IOException is logged as a network error and reported with
                        // isNetworkError set to true.
                        taxInformationAnalyticsHelper.logTaxInformationDownloadFailedNetworkError()
                        dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = true)
                    } catch (error: Exception) {
                        taxInformationAnalyticsHelper.logTaxInformationDownloadFailedWriteToDiskFailed()
                        dispatchDownloadErrorNetworkState(state, saveFileUri, isNetworkError = true)
                    }
                }
            }
        }
    }

    /**
     * Switches to Main and dispatches a copy of the given snapshot with the pending flag cleared
     * and the target uri kept. The view therefore still knows where the file was meant to go. The
     * boolean only picks the response: true gives DOWNLOAD_NETWORK_ERROR and false gives
     * DOWNLOAD_SERVER_ERROR.
     */
    private suspend fun dispatchDownloadErrorNetworkState(
        state: TaxInformationState,
        uri: Uri,
        isNetworkError: Boolean
    ) {
        withContext(Main) {
            dispatchStates(
                state.copy(
                    primaryRequestPending = false,
                    saveFileUri = uri,
                    responseState = MviMessage.packageOneTimePayload(
                        if (isNetworkError) {
                            TaxInformationStates.ResponseState.DOWNLOAD_NETWORK_ERROR
                        } else {
                            TaxInformationStates.ResponseState.DOWNLOAD_SERVER_ERROR
                        }
                    )
                )
            )
        }
    }

    /**
     * Used by both opt-in and opt-out, so both report OPT_IN_NETWORK_ERROR or OPT_IN_SERVER_ERROR.
     * It builds a new state rather than copying the cache, so flags not passed here, such as
     * secondaryRequestPending, take their defaults.
     */
    private suspend fun dispatchUpdateOptIntStatusErrorState(
        originalOptInStatus: Boolean,
        isNetworkError: Boolean
    ) {
        // For example, an opt-out failing with IOException calls this with originalOptInStatus
        // true and isNetworkError true. That gives optedIn true, primaryRequestPending false and
        // OPT_IN_NETWORK_ERROR.
        withContext(Main) {
            if (isNetworkError) {
                dispatchStates(
                    TaxInformationStates.TaxInformationState(
                        optedIn = originalOptInStatus,
                        primaryRequestPending = false,
                        responseState = MviMessage.packageOneTimePayload(TaxInformationStates.ResponseState.OPT_IN_NETWORK_ERROR)
                    )
                )
            } else {
                dispatchStates(
                    TaxInformationStates.TaxInformationState(
                        optedIn = originalOptInStatus,
                        primaryRequestPending = false,
                        responseState = MviMessage.packageOneTimePayload(TaxInformationStates.ResponseState.OPT_IN_SERVER_ERROR)
                    )
                )
            }
        }
    }
}
