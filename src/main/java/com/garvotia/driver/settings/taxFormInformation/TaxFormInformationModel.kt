/*
 * Turns three intents into screen states for the tax-form delivery setting. On resume it fetches
 * the driver on an IO coroutine, stores the opt-in flag, address and email in fields, and then
 * builds a complete state from those fields on the main thread. A tap on the email button re-sends
 * the cached state with a one-time payload for the confirmation dialog. Confirming marks the
 * cached state as pending and asks the service to opt in. It then either rebuilds the state or
 * copies an error into the cached one. Both of these paths depend on a completed resume for their
 * cached state and fields.
 */
package com.garvotia.driver.settings.taxFormInformation

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.TaxInformationService
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxFormInformationModel(
    private val driverRepository: IDriverRepository,
    private val taxInformationService: TaxInformationService,
) : BaseModel<TaxFormInformationIntents, TaxFormInformationStates>(), CoroutineScope {

    /**
     * Every launch in this model shares this one job, and the context adds Dispatchers.IO, so
     * launched work runs off the main thread.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * This is false until the first fetch or a successful opt-in. It is written on IO coroutines
     * and read when states are built on the main thread.
     */
    private var eTaxFormOptIn = false
    /**
     * Reading this before a resume has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var address: String
    private lateinit var email: String

    override fun publish(intent: TaxFormInformationIntents) {
        when (intent) {
            TaxFormInformationIntents.ResumeTaxFormInformationIntent -> {
                resumeTaxFormInformation()
            }
            TaxFormInformationIntents.EmailFormTappedIntent -> {
                dispatchEmailFormState()
            }
            TaxFormInformationIntents.ConfirmEmailFormIntent -> {
                updateETaxFormOptInPreference()
            }
            else -> Unit
        }
    }

    /**
     * With no cached state the tap is ignored.
     */
    private fun dispatchEmailFormState() {
        getFromCache(TaxFormInformationStates.TaxFormInformationState::class)?.let {
            dispatchStates(it.copy(showConfirmationDialog = MviMessage.packageOneTimePayload(email)))
        }
    }

    private fun getBodyCopy(): String {
        return if (eTaxFormOptIn) context.getString(R.string.tax_form_information_body_opted_in)
        else context.getString(R.string.tax_form_information_body_opted_out)
    }

    /**
     * A driver fetched with eTaxFormOptIn = true gets the opted-in card formatted with the email.
     * Otherwise the card is formatted with the mailing address.
     */
    private fun getCardCopy(): String {
        return if (eTaxFormOptIn) context.getString(R.string.tax_form_information_info_card_opted_in, email)
        else context.getString(R.string.tax_form_information_info_card_opted_out, address)
    }

    private fun getHeaderCopy(): String {
        return if (eTaxFormOptIn) context.getString(R.string.tax_form_information_header_opted_in)
        else context.getString(R.string.tax_form_information_header_opted_out)
    }

    private fun resumeTaxFormInformation() {
        launch {
            // The async call is awaited at once, so the fetch runs sequentially. A null driver
            // falls back to opted out with placeholder address and email text.
            val driver = async { driverRepository.fetch() }
            driver.await().let {
                eTaxFormOptIn = it?.eTaxFormOptIn ?: false
                address = it?.fullAddress ?: "Unknown Address"
                email = it?.email ?: "Unknown email"
                dispatchTaxFormInformationState()
            }
        }
    }

    /**
     * When ConfirmEmailFormIntent is received, update local state to rendering loading state and attempt to
     * update the opt in state of the user. If successful, update local opt int state and show email in info card.
     * If not, update local state to show error
     */
    private fun updateETaxFormOptInPreference() {
        getFromCache(TaxFormInformationStates.TaxFormInformationState::class)?.let {
            // Shows the request as pending before the service answers; both failure paths clear
            // it again.
            dispatchStates(it.copy(requestInProgress = true))
        }
        // Only an opt-in of true is ever requested, and nothing here opts out.
        launch {
            try {
                val result = taxInformationService.updateETaxFormOptInt(true)
                if (result) {
                    eTaxFormOptIn = true
                    dispatchTaxFormInformationState()
                } else {
                    dispatchUpdateOptIntStatusErrorState(false)
                }
            } catch (e: Exception) {
                // An IOException counts as a network error. Any other exception, like a false
                // result, counts as a server error.
                dispatchUpdateOptIntStatusErrorState(e is IOException)
            }
        }
    }

    /**
     * This builds the state from the fields rather than the cache. Both buttons are disabled once
     * the driver is opted in.
     */
    suspend fun dispatchTaxFormInformationState() {
        withContext(Dispatchers.Main) {
            dispatchStates(
                TaxFormInformationStates.TaxFormInformationState(
                    headerCopy = getHeaderCopy(),
                    bodyCopy = getBodyCopy(),
                    cardCopy = getCardCopy(),
                    enableUpdateAddress = !eTaxFormOptIn,
                    enableEmailButton = !eTaxFormOptIn,
                    courierEmail = email
                )
            )
        }
    }

    suspend fun dispatchUpdateOptIntStatusErrorState(isNetworkError: Boolean) {
        // The cached state is copied, so the rest of the screen stays unchanged. With no cached
        // state, no error is shown.
        withContext(Dispatchers.Main) {
            val state = getFromCache(TaxFormInformationStates.TaxFormInformationState::class)
            val errorMessage = (
                if (isNetworkError) context.getString(R.string.tax_form_information_opt_in_network_error)
                else context.getString(R.string.tax_form_information_opt_in_server_error)
                )

            state?.let {
                dispatchStates(
                    it.copy(
                        requestInProgress = false, showError = true, errorMessage = errorMessage
                    )
                )
            }
        }
    }
}
