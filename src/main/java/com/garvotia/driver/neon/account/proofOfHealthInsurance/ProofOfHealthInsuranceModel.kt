/*
 * Drives the proof-of-health-insurance screen as an MVI model. publish sends each intent to a
 * handler that first dispatches a busy or loading state from the cached screen state, then makes
 * the service call in this model's own coroutine scope on the IO dispatcher. Responses become
 * screen states through helper update and flow objects, or through getStateFromResponse, which
 * maps a status string onto one of the public state builders. Every dispatch made from a coroutine
 * is switched to Dispatchers.Main first. The confirm, file-too-large and resume paths read the
 * cached ProofOfHealthInsuranceState with !!, so a state must already be cached before those
 * intents arrive.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import androidx.core.content.ContextCompat

import com.garvotia.api.proofOfHealthInsurance.model.response.ProofOfHealthInsuranceStatusResponse
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ProofOfHealthInsuranceAnalyticsHelper
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.proofOfHealthInsurance.IProofOfHealthInsuranceService

import java.io.File
import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The model is its own CoroutineScope: the service does all network calls, and the tracker logs
 * the result of each one.
 */
class ProofOfHealthInsuranceModel constructor(
    val proofOfHealthInsuranceService: IProofOfHealthInsuranceService,
    val tracker: ProofOfHealthInsuranceAnalyticsHelper
): BaseModel<ProofOfHealthInsuranceIntents, ProofOfHealthInsuranceStates>(), CoroutineScope {

    /**
     * Set just before the status fetch launches and cleared in its finally block, so onResumed
     * skips re-dispatching the cache while that fetch is running.
     */
    private var initialFetchInProgress = false
    /**
     * Parent of every coroutine launched here. coroutineContext joins it with Dispatchers.IO, so a
     * plain launch runs service calls off the main thread.
     */
    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Entry point for the view, with one handler per intent. Intents that carry data are matched
     * with is and unpacked here, and the others are compared as single objects.
     */
    override fun publish(intent: ProofOfHealthInsuranceIntents) {
        when (intent) {
            ProofOfHealthInsuranceIntents.InitIntent -> initProofOfHealthInsurance()
            is ProofOfHealthInsuranceIntents.StartFileUploadIntent -> startFileUpload(intent.file, intent.mimeType)
            ProofOfHealthInsuranceIntents.OnResumeIntent -> onResumed()
            is ProofOfHealthInsuranceIntents.ConfirmLastQuarterInfoIntent -> confirmLastQuarterInfo(intent.confirmed)
        }
    }

    /**
     * Marks only the tapped choice as busy: isYesButtonLoading for yes, isNoButtonLoading for no. On
     * success the response is applied on Main. A null response and any exception both log a
     * failure and show the confirm error.
     */
    private fun confirmLastQuarterInfo(confirmed: Boolean) {
        // Runs on the caller's thread before launch so the tapped button shows busy at once. It
        // needs a cached state whose confirmLastQuarterCard is not null, and it sits outside the
        // try.
        dispatchConfirmLastQuarterLoadingState(confirmed)

        launch {
            try {
                val response = proofOfHealthInsuranceService.confirmLastQuarterInfo(confirmed)
                if (response != null) {
                    tracker.logConfirmLastQuarterInfoSucceeded(response.status)
                    withContext(Dispatchers.Main) {
                        // The update object gets the model and the response, and it runs on Main
                        // so any states it dispatches come from the main thread.
                        ConfirmLastQuarterInfoUpdate(this@ProofOfHealthInsuranceModel, response).run()
                    }
                } else {
                    tracker.logConfirmLastQuarterInfoFailed()
                    dispatchConfirmLastQuarterErrorState()
                }
            } catch (e: IOException) {
                tracker.logConfirmLastQuarterInfoFailed()
                dispatchConfirmLastQuarterErrorState()
            } catch (e: Exception) {
                tracker.logConfirmLastQuarterInfoFailed()
                dispatchConfirmLastQuarterErrorState()
            }
        }
    }

    /**
     * Clears both button flags and attaches the CONFIRM_LAST_QUARTER_ERROR payload while keeping
     * every other cached field. The state is built on the IO thread and only dispatched on Main.
     */
    private suspend fun dispatchConfirmLastQuarterErrorState() {
        val proofOfHealthInsuranceState = getFromCache(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState::class)!!
        val loadingState = ProofOfHealthInsuranceStates.LoadingState(networkResponse = MviMessage.packageOneTimePayload(ProofOfHealthInsuranceStates.NetworkResponse.CONFIRM_LAST_QUARTER_ERROR))
        val confirmLastQuarterCard = proofOfHealthInsuranceState.confirmLastQuarterCard!!.copy(isYesButtonLoading = false, isNoButtonLoading = false)

        withContext(Dispatchers.Main) {
            dispatchStates(proofOfHealthInsuranceState.copy(loadingState = loadingState, confirmLastQuarterCard = confirmLastQuarterCard))
        }
    }

    /**
     * For example, confirmed = true gives isYesButtonLoading = true and isNoButtonLoading = false,
     * and false gives the reverse. It is not suspend and uses no withContext, so it dispatches on
     * whatever thread called publish.
     */
    private fun dispatchConfirmLastQuarterLoadingState(confirmed: Boolean) {
        val proofOfHealthInsuranceState = getFromCache(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState::class)!!
        val confirmLastQuarterCard = proofOfHealthInsuranceState.confirmLastQuarterCard!!.copy(isYesButtonLoading = confirmed, isNoButtonLoading = !confirmed)

        dispatchStates(proofOfHealthInsuranceState.copy(confirmLastQuarterCard = confirmLastQuarterCard))
    }

    /**
     * isNetworkError is true only for an IOException in initProofOfHealthInsurance. A null
     * response or any other exception passes false, and the update object decides what to show.
     */
    private suspend fun dispatchFetchStatusErrorState(isNetworkError: Boolean) = withContext(Dispatchers.Main) {
        FetchStatusErrorStateUpdate(isNetworkError, this@ProofOfHealthInsuranceModel).run()
    }

    /**
     * Keeps whatever cards are cached and replaces only loadingState. With nothing cached, it
     * dispatches a new state whose cards are left at the constructor defaults. Init and upload
     * call it on the caller's thread before launching.
     */
    private fun dispatchLoadingState() {
        val proofOfHealthInsuranceState = getFromCache(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState::class)

        if (proofOfHealthInsuranceState != null) {
            dispatchStates(proofOfHealthInsuranceState.copy(loadingState = ProofOfHealthInsuranceStates.LoadingState(isLoading = true)))
        } else {
            dispatchStates(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(loadingState = ProofOfHealthInsuranceStates.LoadingState(isLoading = true)))
        }
    }

    /**
     * Uses the same fallback as dispatchLoadingState: cached cards are kept if present, otherwise
     * a bare state carries the UPLOAD_FILE_ERROR payload. The new LoadingState is built without
     * isLoading.
     */
    internal suspend fun dispatchUploadErrorState() {
        val proofOfHealthInsuranceState = getFromCache(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState::class)

        if (proofOfHealthInsuranceState != null) {
            withContext(Dispatchers.Main) {
                dispatchStates(proofOfHealthInsuranceState.copy(loadingState = ProofOfHealthInsuranceStates.LoadingState(networkResponse = MviMessage.packageOneTimePayload(ProofOfHealthInsuranceStates.NetworkResponse.UPLOAD_FILE_ERROR))))
            }
        } else {
            withContext(Dispatchers.Main) {
                dispatchStates(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(loadingState = ProofOfHealthInsuranceStates.LoadingState(networkResponse = MviMessage.packageOneTimePayload(ProofOfHealthInsuranceStates.NetworkResponse.UPLOAD_FILE_ERROR))))
            }
        }
    }

    /**
     * Unlike dispatchUploadErrorState, this has no fallback and needs a cached state.
     */
    internal suspend fun dispatchUploadFileTooLarge() {
        val proofOfHealthInsuranceState = getFromCache(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState::class)!!

        withContext(Dispatchers.Main) {
            dispatchStates(proofOfHealthInsuranceState.copy(loadingState = ProofOfHealthInsuranceStates.LoadingState(networkResponse = MviMessage.packageOneTimePayload(ProofOfHealthInsuranceStates.NetworkResponse.UPLOAD_FILE_TOO_LARGE))))
        }
    }

    /**
     * Does not read the cache. The whole screen is replaced by submittedState plus the success
     * payload, so cards from the previous state, such as the upload card, are not carried over.
     */
    internal suspend fun dispatchUploadSuccessState() = withContext(Dispatchers.Main) {
        dispatchStates(submittedState().copy(loadingState = ProofOfHealthInsuranceStates.LoadingState(networkResponse = MviMessage.packageOneTimePayload(ProofOfHealthInsuranceStates.NetworkResponse.UPLOAD_FILE_SUCCESS))))
    }

    /**
     * Maps one reject code, ignoring case, to body copy. For example, "invalid_provider_name" hits
     * the provider branch. Every other code, including unknown ones, falls back to the
     * missing-name copy.
     */
    private fun getRejectReasonCopy(message: String) = when {
        message.equals("INVALID_EFFECTIVE_DATE", ignoreCase = true) -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_missing_date)
        }
        message.equals("INVALID_PROVIDER_NAME", ignoreCase = true) -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_missing_provider)
        }
        else -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_missing_name)
        }
    }

    /**
     * Matches codes the same way as getRejectReasonCopy but returns the short header.
     * getRejectReasonsCopy also uses this header as the text of each line when there are several
     * reasons.
     */
    private fun getRejectReasonHeader(message: String) = when {
        message.equals("INVALID_EFFECTIVE_DATE", ignoreCase = true) -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_header_missing_date)
        }
        message.equals("INVALID_PROVIDER_NAME", ignoreCase = true) -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_header_missing_provider)
        }
        else -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_header_missing_name)
        }
    }

    /**
     * A null or empty list gets the missing-name copy, and one reason gets its full copy. For two
     * or more reasons the headers are listed instead. With reasons A, B and C the result is
     * formatter(header A) + separator + formatter(header B) + separator + formatter(header C).
     */
    private fun getRejectReasonsCopy(poiRejectReasons: List<String>?) = when {
        poiRejectReasons.isNullOrEmpty() -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_missing_name)
        }
        poiRejectReasons.size == 1 -> {
            getRejectReasonCopy(poiRejectReasons[0])
        }
        else -> {
            val stringBuilder = StringBuilder()
            for ((index, value) in poiRejectReasons.withIndex()) {
                stringBuilder.append(context.resources.getString(R.string.proof_of_health_insurance_multiple_line_formatter, getRejectReasonHeader(value)))
                // The separator goes only between items, never after the last one.
                if (index < poiRejectReasons.size - 1) {
                    stringBuilder.append(context.resources.getString(R.string.proof_of_health_insurance_multiple_line_seperator))
                }
            }
            stringBuilder.toString()
        }
    }

    /**
     * Pairs with getRejectReasonsCopy. For two or more reasons the header is the generic multiple
     * header, while the copy lists each reason.
     */
    private fun getRejectReasonsHeader(poiRejectReasons: List<String>?) = when {
        poiRejectReasons.isNullOrEmpty() -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_header_missing_name)
        }
        poiRejectReasons.size == 1 -> {
            getRejectReasonHeader(poiRejectReasons[0])
        }
        else -> {
            context.resources.getString(R.string.proof_of_health_insurance_info_card_header_multiple)
        }
    }

    private fun initProofOfHealthInsurance() {
        dispatchLoadingState()
        // Set after the loading dispatch and before launch, so a resume that arrives while the
        // fetch runs is skipped.
        initialFetchInProgress = true
        launch {
            try {
                val response = proofOfHealthInsuranceService.getPoiStatus()
                if (response != null) {
                    tracker.logStatusFetchSucceeded(response.status)
                    withContext(Dispatchers.Main){
                        InitProofOfHealthInsuranceUpdate(this@ProofOfHealthInsuranceModel, response).run()
                    }
                } else {
                    // A null response is logged as a server error with the text "empty response"
                    // and shown as a non-network error.
                    tracker.logLoadingServerError("empty response")
                    dispatchFetchStatusErrorState(false)
                }
            } catch (e: IOException) {
                tracker.logLoadingNetworkError()
                dispatchFetchStatusErrorState(true)
            } catch (e: Exception) {
                tracker.logLoadingServerError(e.toString())
                dispatchFetchStatusErrorState(false)
            } finally {
                // Clears the flag on success, null response and exception alike. Because
                // withContext suspends until its block ends, this runs after the result state has
                // been dispatched.
                initialFetchInProgress = false
            }
        }
    }

    /**
     * Does not fetch again. When no initial fetch is running, it re-dispatches the cached state
     * unchanged on Main, so it needs a cached state.
     */
    private fun onResumed() {
        if (!initialFetchInProgress) {
            launch(Dispatchers.Main) {
                dispatchStates(getFromCache(ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState::class)!!)
            }
        }
    }

    /**
     * The loading state is dispatched first. The flow gets the file, its MIME type and this model,
     * and runs in this scope on IO.
     */
    private fun startFileUpload(file: File, mimeType: String) {
        dispatchLoadingState()
        launch {
            FileUploadFlow(file, mimeType, this@ProofOfHealthInsuranceModel).run()
        }
    }

    /**
     * Each builder returns a new state with only the listed cards set, and cards it does not name
     * are left at the constructor defaults. Accepted shows only a green card with a header.
     */
    fun acceptedState(): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            informationCard = ProofOfHealthInsuranceStates.InformationCard(
                                        visible = true,
                                        iconColor = colorGreen(),
                                        cardHeaderVisible = true,
                                        cardHeader = context.resources.getString(R.string.proof_of_health_insurance_info_card_header_accepted)
            )
        )

    /**
     * The only builder that sets confirmLastQuarterCard, which confirmLastQuarterInfo and its
     * error path then read from the cache with !!.
     */
    fun actionNeededState(): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            informationCard = ProofOfHealthInsuranceStates.InformationCard(
                                        visible = true,
                                        iconColor = colorYellow(),
                                        cardCopyVisible = true,
                                        cardCopy = context.resources.getString(R.string.proof_of_health_insurance_info_card_confirm)
            ),
            confirmLastQuarterCard = ProofOfHealthInsuranceStates.ConfirmLastQuarterCard(
                                                            visible = true,
                                                            badgeColor = colorYellow(),
                                                            badgeCopy = context.resources.getString(R.string.proof_of_health_insurance_badge_action_needed)
            )
        )

    /**
     * Each color is resolved from resources through ContextCompat.getColor on every call, not
     * stored.
     */
    fun colorBlack() = ContextCompat.getColor(context, R.color.cookbook_text_primary)
    fun colorGreen() = ContextCompat.getColor(context, R.color.cookbook_success_normal)
    fun colorGrey() = ContextCompat.getColor(context, R.color.cookbook_icon_inactive)
    fun colorRed() = ContextCompat.getColor(context, R.color.cookbook_danger_normal)
    fun colorWhite() = ContextCompat.getColor(context, R.color.cookbook_background_untinted)
    fun colorYellow() = ContextCompat.getColor(context, R.color.cookbook_accent_1)

    /**
     * Checks run in order and ignore case. NOT_SUBMITTED gives the expired state only when
     * uploadReason is also EXPIRED. For example, status "not_submitted" with uploadReason
     * "EXPIRED" is expired, while NOT_SUBMITTED with any other reason, or any unknown status,
     * falls to notSubmittedNotUploadedState.
     */
    fun getStateFromResponse(response: ProofOfHealthInsuranceStatusResponse): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState {
        return when {
            response.status.equals("ACCEPTED", ignoreCase = true) -> acceptedState()
            response.status.equals("SUBMITTED", ignoreCase = true) -> submittedState()
            response.status.equals("UNDER_REVIEW", ignoreCase = true) -> underReviewState()
            response.status.equals("NOT_ACCEPTED", ignoreCase = true) -> notAcceptedState(response.rejectReasons)
            response.status.equals("NOT_SUBMITTED", ignoreCase = true) && response.uploadReason.equals("EXPIRED", ignoreCase = true) -> notSubmittedExpiredState()
            response.status.equals("ACTION_NEEDED", ignoreCase = true) -> actionNeededState()
            else -> notSubmittedNotUploadedState()
        }
    }

    /**
     * The info card is red, with header and copy taken from the reject reasons, and the upload
     * badge is red with white text. For example, the single reason INVALID_EFFECTIVE_DATE gives
     * the missing-date header and the missing-date copy.
     */
    fun notAcceptedState(poiRejectReasons: List<String>?): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            informationCard = ProofOfHealthInsuranceStates.InformationCard(
                                        visible = true,
                                        iconColor = colorRed(),
                                        cardHeaderVisible = true,
                                        cardHeader = getRejectReasonsHeader(poiRejectReasons),
                                        cardCopyVisible = true,
                                        cardCopy = getRejectReasonsCopy(poiRejectReasons)

            ),
            uploadCard = ProofOfHealthInsuranceStates.UploadCard(
                                    visible = true,
                                    badgeColor = colorRed(),
                                    badgeTextColor = colorWhite(),
                                    badgeCopy = context.resources.getString(R.string.proof_of_health_insurance_badge_not_accepted)
            )
        )

    /**
     * Grey info card with new-quarter copy and no header, plus the grey not-submitted upload card.
     */
    fun notSubmittedExpiredState(): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            informationCard = ProofOfHealthInsuranceStates.InformationCard(
                                        visible = true,
                                        iconColor = colorGrey(),
                                        cardCopyVisible = true,
                                        cardCopy = context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_new_quarter)

            ),
            uploadCard = ProofOfHealthInsuranceStates.UploadCard(
                                    visible = true,
                                    badgeColor = colorGrey(),
                                    badgeCopy = context.resources.getString(R.string.proof_of_health_insurance_badge_not_submitted),
            )
        )

    /**
     * Only the grey upload card is set, and no information card is shown.
     */
    fun notSubmittedNotUploadedState(): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            uploadCard = ProofOfHealthInsuranceStates.UploadCard(
                                    visible = true,
                                    badgeColor = colorGrey(),
                                    badgeCopy = context.resources.getString(R.string.proof_of_health_insurance_badge_not_submitted)
            )
        )

    /**
     * Progress is 25: indicator one is green and checked, indicator two is grey, and the submitted
     * label is black. underReviewState is the next step, with progress 50.
     */
    fun submittedState(): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            informationCard = ProofOfHealthInsuranceStates.InformationCard(
                                        visible = true,
                                        iconColor = colorYellow(),
                                        cardHeaderVisible = true,
                                        cardHeader = context.resources.getString(R.string.proof_of_health_insurance_info_card_header_submitted),
                                        cardCopyVisible = true,
                                        cardCopy = context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_submitted)
            ),
            progressWidgetCard = ProofOfHealthInsuranceStates.ProgressWidgetCard(
                                                    visible = true,
                                                    badgeColor = colorYellow(),
                                                    badgeCopy = context.resources.getString(R.string.proof_of_health_insurance_badge_submitted),
                                                    progress = 25,
                                                    indicator1Color = colorGreen(),
                                                    indicator1Check = true,
                                                    indicator2Color = colorGrey(),
                                                    submittedLabelColor = colorBlack()
            )
        )

    /**
     * Progress is 50 with line one in green. It sets underReviewLabelColor where submittedState sets
     * submittedLabelColor.
     */
    fun underReviewState(): ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState =
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState(
            informationCard = ProofOfHealthInsuranceStates.InformationCard(
                                        visible = true,
                                        iconColor = colorYellow(),
                                        cardHeaderVisible = true,
                                        cardHeader = context.resources.getString(R.string.proof_of_health_insurance_info_card_header_under_review),
                                        cardCopyVisible = true,
                                        cardCopy = context.resources.getString(R.string.proof_of_health_insurance_info_card_copy_under_review)
            ),
            progressWidgetCard = ProofOfHealthInsuranceStates.ProgressWidgetCard(
                                                    visible = true,
                                                    badgeColor = colorYellow(),
                                                    badgeCopy = context.resources.getString(R.string.proof_of_health_insurance_badge_under_review),
                                                    progress = 50,
                                                    indicator1Color = colorGreen(),
                                                    indicator1Check = true,
                                                    indicator2Color = colorGreen(),
                                                    underReviewLabelColor = colorBlack()
            )
        )
}
