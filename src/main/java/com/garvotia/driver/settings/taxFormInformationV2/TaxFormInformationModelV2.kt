/*
 * Builds the view state for a driver tax-form screen from stored tax information records and
 * handles the screen's intents. When the first view registers, the model loads the driver's email,
 * address and e-form opt-in, then observes the tax-form repository so that each non-empty change
 * rebuilds the state. Intents launch coroutines on the IO dispatcher that call the tax service and
 * then move to Main to dispatch a new state or an error. Dialog and banner updates copy the last
 * cached TaxFormInformationStateV2, so they do nothing until a full state exists. Mutable fields
 * carry the chosen year and the request flags from one rebuild to the next.
 */
package com.garvotia.driver.settings.taxFormInformationV2

import android.database.ContentObserver
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tax1099Form.TaxFormState
import com.garvotia.api.tax1099Form.TaxYearState
import com.garvotia.data.entities.TaxInformation
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.taxinformation.ITaxFormRepository
import com.garvotia.driver.R
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationIntents
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.TaxInformationService
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.format.ISODateTimeFormat

class TaxFormInformationModelV2(
    private val driverRepository: IDriverRepository,
    private val taxInformationService: TaxInformationService,
    private val taxFormInformationRepository: ITaxFormRepository
) : BaseModel<TaxFormInformationIntents, TaxFormInformationStates>(), CoroutineScope {

    /**
     * Parent of every coroutine launched here. coroutineContext joins it with Dispatchers.IO.
     */
    private val job = Job()

    /**
     * Copied from the current record in dispatchTaxFormInformationState. It stays 0 until that
     * runs, and the get-form request sends this value.
     */
    private var year: Int = 0
    private var taxFormState: String? = null
    /**
     * Used in the opted-out card copy. It keeps this default if the driver fetch returns null.
     */
    private var address: String = "Unknown address"
    /**
     * Shown in the opted-in card copy and passed as the payload of both dialogs. It keeps this
     * default if no driver is found.
     */
    private var email: String = "Unknown email"
    /**
     * Starts as the driver's profile value and becomes true after a successful confirm. It affects
     * only the address view, and only while the tax year is NOT_COMPLETE.
     */
    private var eTaxFormOptIn = false
    private var taxInformationList: List<TaxInformation> = listOf()
    /**
     * Assigned only when a current record exists. getInfoCopy reads it, and getInfoCopy is called
     * only after that assignment.
     */
    private lateinit var formAvailableDate: String
    /**
     * Set to false only after a tax-form request succeeds and never set back. Later rebuilds AND
     * it with the form-state check, so the button stays disabled.
     */
    private var isButtonEnabled: Boolean = true
    private var isTaxFormRequested = false

    private var taxInformationContentObserver: ContentObserver? = null
    /**
     * Empty lists are ignored, so clearing the table keeps the last records and the last
     * dispatched state.
     */
    private val taxInformationEntityObserver = object : EntitiesObserver<TaxInformation> {
        override fun onEntitiesChanged(entities: List<TaxInformation>) {
            if (entities.isNotEmpty()) {
                taxInformationList = entities
                dispatchTaxFormInformationState()
            }
        }
    }

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // runBlocking holds the registering thread until the driver is loaded. This puts email,
        // address and opt-in in place before the observer below can trigger a rebuild.
        val driver = runBlocking { driverRepository.fetch() }
        if (driver != null) {
            email = driver.email
            address = driver.fullAddress
            eTaxFormOptIn = driver.eTaxFormOptIn
        }
        // The returned observer is kept so onAllViewsUnregistered can hand the same instance back
        // for unregistering.
        taxInformationContentObserver = taxFormInformationRepository.observe(taxInformationEntityObserver, context)
    }

    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        // Skipped when no observer was ever registered.
        taxInformationContentObserver?.let { taxFormInformationRepository.unregister(context, it) }
    }

    /**
     * Each intent maps to exactly one handler. Only BackPress acts synchronously, and
     * EmailFormTappedIntent runs without a coroutine.
     */
    override fun publish(intent: TaxFormInformationIntents) {
        when (intent) {
            TaxFormInformationIntents.ResumeTaxFormInformationIntent -> resumeTaxFormInformation()
            TaxFormInformationIntents.EmailFormTappedIntent -> dispatchEmailFormState()
            TaxFormInformationIntents.ConfirmEmailFormIntent -> updateETaxFormOptInPreference()
            TaxFormInformationIntents.RetryLoading -> retryLoad()
            TaxFormInformationIntents.BackPress -> goBack()
            TaxFormInformationIntents.GetMyCurrentYearTaxFormTappedIntent -> dispatchGetCurrentTaxFormDialogState()
        }
    }

    private fun goBack() {
        activity.onBackPressed()
    }

    private fun resumeTaxFormInformation() {
        // Runs on IO. The service call comes first, so if it throws, the repository is not read
        // and the old list stays.
        launch {
            try {
                taxInformationService.fetchCourierTaxInfo()
                // The deferred is awaited at once, so the read completes before taxInformationList
                // is replaced.
                val allTaxForms = async {
                    taxFormInformationRepository.fetchAll(context)
                }.await()
                taxInformationList = allTaxForms
                withContext(Dispatchers.Main) {
                    dispatchTaxFormInformationState()
                }
            } catch (e: NetworkCallException) {
                withContext(Dispatchers.Main) {
                    dispatchLoadingErrorState(false)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchLoadingErrorState(true)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchLoadingErrorState(false)
                }
            }
        }
    }

    /**
     * A retry repeats the whole load, service refresh included.
     */
    private fun retryLoad() {
        resumeTaxFormInformation()
    }

    /**
     * Calls the service refresh, then asks the service to set the opt-in to true. On success, only
     * the local flag changes and the state is rebuilt from the records already held.
     */
    private fun updateETaxFormOptInPreference() {
        launch {
            try {
                taxInformationService.fetchCourierTaxInfo()
                val updateOptInSuccessfully = taxInformationService.updateETaxFormOptInt(true)
                if (updateOptInSuccessfully) {
                    eTaxFormOptIn = true
                    withContext(Dispatchers.Main) {
                        dispatchTaxFormInformationState()
                    }
                } else {
                    // No Main switch is needed here, because dispatchUtilityBannerError moves to
                    // Main itself.
                    dispatchUtilityBannerError(false)
                }
            } catch (e: IOException) {
                dispatchUtilityBannerError(true)
            } catch (e: Exception) {
                dispatchUtilityBannerError(false)
            }
        }
    }

    private fun dispatchEmailFormState() {
        // Looks up the last dispatched V2 state by class. The safe cast yields null when there is
        // none, and then nothing is dispatched.
        val state = getFromCache(TaxFormInformationStates.TaxFormInformationStateV2::class) as? TaxFormInformationStates.TaxFormInformationStateV2
        state?.copy(showConfirmationDialog = MviMessage.packageOneTimePayload(email))?.let { dispatchStates(it) }
    }

    /**
     * Requests the form for the current year field. The flags change only after the call returns,
     * so a thrown exception leaves the button enabled and shows a banner instead.
     */
    private fun dispatchGetCurrentTaxFormDialogState() {
        launch {
            try {
                taxInformationService.updateGetETaxFormRequest(year = year)
                isButtonEnabled = false
                isTaxFormRequested = true
                withContext(Dispatchers.Main) {
                    val state = getFromCache(TaxFormInformationStates.TaxFormInformationStateV2::class) as? TaxFormInformationStates.TaxFormInformationStateV2
                    state?.copy(
                        showGetCurrentTaxFormDialog = MviMessage.packageOneTimePayload(email),
                        isButtonEnabled = isButtonEnabled,
                        isTaxFormRequested = isTaxFormRequested
                    )?.let { dispatchStates(it) }
                }

            } catch (e: IOException) {
                dispatchUtilityBannerError(true)
            } catch (e: Exception) {
                dispatchUtilityBannerError(false)
            }
        }
    }

    /**
     * Called from the entity observer and on Main after loading or opting in. When no record
     * exists, it dispatches the server-error unavailable state instead.
     */
    internal fun dispatchTaxFormInformationState() {
        val currentTaxInformation = getCurrentTaxInformation()
        if (currentTaxInformation != null) {
            year = currentTaxInformation.year
            taxFormState = currentTaxInformation.taxFormState
            formAvailableDate = convertTimestamp(currentTaxInformation.formAvailableDate, true)

            // A missing total counts as 0 and is shown as "$0.00". The minimum is shown in whole
            // dollars with no symbol.
            val earnings = convertEarningsToDollars(currentTaxInformation.totalEarnings ?: 0, false)
            val minEarnings = convertEarningsToDollars(currentTaxInformation.minEarnings, true)
            val effectiveDateString = currentTaxInformation.effectiveDate?.let {
                convertTimestamp(it, false)
            }

            val isEligibleForTaxForm = currentTaxInformation.isTaxEligible ?: false
            val infoCardText = getCardCopy(currentTaxInformation.emailOptIn ?: false, currentTaxInformation.year)
            val yearString = currentTaxInformation.year.toString()
            // A null taxYearState becomes the text "null". That matches no TaxYearState name, so
            // the info copy falls through to the eligibility checks.
            val state = currentTaxInformation.taxYearState.toString()
            val eligibility = currentTaxInformation.isTaxEligible ?: false
            // A missing emailOptIn counts as opted in for the info copy, but as opted out for the
            // card copy and the emailOptIn field at 192.
            val emailOptIn = currentTaxInformation.emailOptIn ?: true
            val information = getInfoCopy(yearString, state, eligibility, emailOptIn)
            val buttonText = getButtonCopy(currentTaxInformation.year, currentTaxInformation.taxYearState)
            val hasOptedIntoEmails = currentTaxInformation.emailOptIn ?: false
            val enableShowContactCustomerCare = getContactCareEligibility(currentTaxInformation.taxFormState, currentTaxInformation.taxYearState)
            val earningsProgress = getEarningsPercentage(currentTaxInformation.totalEarnings, currentTaxInformation.minEarnings)
            val earningsTotalColor = if (currentTaxInformation.isTaxEligible == true) {
                R.color.cookbook_success_normal
            } else {
                R.color.cookbook_icon_inactive
            }
            // A null year state becomes "". That is not NOT_COMPLETE, so the address view is
            // shown.
            val displayEmailView = getAddressView(eTaxFormOptIn, currentTaxInformation.taxYearState ?: "")
            val displayEmailSentView = currentTaxInformation.taxYearState == TaxYearState.NOT_COMPLETE.name
            // Disabled while an email is processing inside the window. The value is ANDed with
            // isButtonEnabled when the state is built.
            val enableGetFormsButton = currentTaxInformation.taxFormState != TaxFormState.EMAIL_PROCESSING_IN_WINDOW.name
            val enableGetMyTaxFormButton = getButtonVisibility(currentTaxInformation)

            dispatchStates(
                TaxFormInformationStates.TaxFormInformationStateV2(
                    year = year,
                    totalEarnings = earnings,
                    minEarnings = minEarnings,
                    effectiveDate = effectiveDateString,
                    formAvailableDate = formAvailableDate,
                    taxFormEligible = isEligibleForTaxForm,
                    cardCopy = infoCardText,
                    emailOptIn = hasOptedIntoEmails,
                    buttonCopy = buttonText,
                    courierEmail = email,
                    infoCopy = information,
                    isContactCareEligible = enableShowContactCustomerCare,
                    earningsPercentage = earningsProgress,
                    iconColor = earningsTotalColor,
                    showAddressView = displayEmailView,
                    isTaxYearNotComplete = displayEmailSentView,
                    isButtonEnabled = enableGetFormsButton && isButtonEnabled,
                    isTaxFormRequested = isTaxFormRequested,
                    isButtonVisible = enableGetMyTaxFormButton
                )
            )
        } else {
            dispatchStates(getUnavailableTaxInformationState(false))
        }
    }

    // Prefers the entry flagged as default, otherwise the first one.
    private fun getCurrentTaxInformation(): TaxInformation? {
        return taxInformationList.firstOrNull { it.isDefault == true } ?: taxInformationList.firstOrNull()
    }

    /**
     * Parses with Joda's full ISO date-time parser, which throws IllegalArgumentException on text
     * it cannot read. For example, "2021-03-05T12:00:00.000Z" gives "03/05/2021" with the year, or
     * "03/05" without it. Null or empty input returns "".
     */
    private fun convertTimestamp(timestamp: String?, includeYear: Boolean): String {
        if (!timestamp.isNullOrEmpty() && includeYear) {
            val formatter = ISODateTimeFormat.dateTime()
            return formatter.parseDateTime(timestamp).toString("MM/dd/yyyy")
        } else if (!timestamp.isNullOrEmpty() && !includeYear) {
            val formatter = ISODateTimeFormat.dateTime()
            return formatter.parseDateTime(timestamp).toString("MM/dd")
        }
        return ""
    }

    /**
     * Amounts are in cents. As a minimum, 60099 gives "600", because integer division drops the
     * cents. As a total, 123456 gives "$1,234.56", formatted in the US currency style whatever the
     * device locale.
     */
    private fun convertEarningsToDollars(total: Long, isMinEarnings: Boolean): String {
        if (isMinEarnings) {
            return (total / 100).toString()
        } else {
            val amount = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
            return amount.format(total / 100.toDouble())
        }
    }

    /**
     * Returns true only when the year state is COMPLETE_FORMS_AVAILABLE and the form state is one
     * of three sent or past-window states. A null or empty value for either state returns false.
     */
    private fun getContactCareEligibility(taxFormState: String?, taxYearState: String?): Boolean {
        if (taxFormState.isNullOrEmpty() || taxYearState.isNullOrEmpty()) {
            return false
        }
        return when {
            taxYearState != TaxYearState.COMPLETE_FORMS_AVAILABLE.name -> false
            taxFormState == TaxFormState.EMAIL_PROCESSING_PAST_WINDOW.name -> true
            taxFormState == TaxFormState.EMAIL_FORM_SENT.name -> true
            taxFormState == TaxFormState.MAIL_SENT_PAST_WINDOW.name -> true
            else -> false
        }
    }

    /**
     * The branches are checked in order, so the first match wins. From 284 on, any ineligible
     * record outside NOT_COMPLETE takes the ineligible text. Later branches read the taxFormState
     * and isButtonEnabled fields rather than parameters.
     */
    private fun getInfoCopy(year: String, state: String, eligibility: Boolean, emailOptIn: Boolean): String {
        return when {
            state == TaxYearState.NOT_COMPLETE.name && eligibility ->
                context.getString(R.string.tax_information_year_incomplete_eligible, year)
            state == TaxYearState.NOT_COMPLETE.name && !eligibility ->
                context.getString(R.string.tax_information_year_incomplete_not_eligible, year)
            state == TaxYearState.COMPLETE_FORMS_UNAVAILABLE.name && eligibility -> {
                if (emailOptIn) {
                    context.getString(R.string.tax_information_year_complete_form_eligible, year)
                } else {
                    context.getString(R.string.tax_information_year_complete_mail_form_eligible, year)
                }
            }
            !eligibility -> context.getString(R.string.tax_information_year_complete_form_ineligible, year)
            state == TaxYearState.COMPLETE_FORMS_AVAILABLE.name && eligibility && taxFormState != TaxFormState.EMAIL_PROCESSING_IN_WINDOW.name -> {
                if (emailOptIn) {
                    context.getString(R.string.tax_information_year_form_eligible_and_available, year)
                } else {
                    // Uses the formAvailableDate field, which was set earlier in the same rebuild.
                    context.getString(R.string.tax_information_mail_form_sent, year, formAvailableDate)
                }
            }
            // Reached by eligible records whose form is processing in the window, or after this
            // session's request succeeded. Any other leftover case gets an empty string.
            taxFormState == TaxFormState.EMAIL_PROCESSING_IN_WINDOW.name || isButtonEnabled.not() -> {
                // Uses this.year because the String parameter shadows the field. Both come from
                // the same record.
                context.getString(R.string.tax_information_email_form_sent, this.year.toString())
            }
            else -> ""
        }
    }

    /**
     * For example, 30000 total against 60000 minimum gives 50. The result can exceed 100. It falls
     * back to 1 when either value is missing or the minimum is 0 or less.
     */
    private fun getEarningsPercentage(totalEarnings: Long?, minEarnings: Long?): Int {
        return if (totalEarnings != null && minEarnings != null && minEarnings > 0L)
            (totalEarnings.toFloat() / minEarnings * 100).toInt()
        else
            1
    }

    /**
     * Opted-in copy names the email, and opted-out copy names the mailing address. Both read the
     * fields loaded from the driver.
     */
    private fun getCardCopy(isOptedIn: Boolean, year: Int): String {
        val copy =
                if (isOptedIn) {
                    context.getString(R.string.tax_form_information_info_card_opted_in_v2, year.toString(), email)
                } else {
                    context.getString(R.string.tax_form_information_info_card_opted_out_v2, year.toString(), address)
                }
        return copy
    }

    /**
     * The year-specific label appears only once forms are available. In every other state,
     * including null, the email-request label is used.
     */
    private fun getButtonCopy(year: Int, taxYearState: String?): String {
        return if (taxYearState == TaxYearState.COMPLETE_FORMS_AVAILABLE.name) {
            context.getString(R.string.tax_get_my_tax_forms_button, year.toString())
        } else {
            context.getString(R.string.tax_i_want_my_forms_emailed_button)
        }
    }

    /**
     * Outside NOT_COMPLETE the view always shows. Inside it, the driver's opt-in flag decides.
     */
    private fun getAddressView(eTaxFormOptIn: Boolean, taxYearState: String): Boolean {
        if (taxYearState == TaxYearState.NOT_COMPLETE.name) {
            return eTaxFormOptIn
        }
        return true
    }

    /**
     * Switches to Main itself, so it is safe to call from IO coroutines.
     */
    suspend fun dispatchLoadingErrorState(isNetworkError: Boolean) {
        withContext(Dispatchers.Main) {
            val state = getUnavailableTaxInformationState(isNetworkError)
            dispatchStates(state)
        }
    }

    /**
     * Marks the cached state as failed with banner text chosen by error kind. When no V2 state has
     * been dispatched yet, nothing is shown.
     */
    suspend fun dispatchUtilityBannerError(isNetworkError: Boolean) {
        withContext(Dispatchers.Main) {
            val state = getFromCache(TaxFormInformationStates.TaxFormInformationStateV2::class) as? TaxFormInformationStates.TaxFormInformationStateV2
            val utilityBannerCopy =
                if (isNetworkError) context.getString(R.string.tax_form_information_opt_in_network_error)
                else context.getString(R.string.tax_form_information_opt_in_server_error)
            state?.copy(requestInProgress = false, showError = true, errorMessage = utilityBannerCopy)?.let {
                dispatchStates(it)
            }
        }
    }

    /**
     * A placeholder state with empty text. It keeps isButtonEnabled and isTaxFormRequested, so a
     * failed reload does not re-enable an already used request button. Contact care stays
     * available and the get-form button is hidden.
     */
    fun getUnavailableTaxInformationState(networkUnavailable: Boolean): TaxFormInformationStates.TaxFormInformationStateV2 {
        val buttonText = context.getString(R.string.tax_i_want_my_forms_emailed_button)
        val error = if (networkUnavailable) {
            TaxFormInformationStates.ErrorState.NETWORK
        } else {
            TaxFormInformationStates.ErrorState.SERVER
        }
        return TaxFormInformationStates.TaxFormInformationStateV2(
            year = 0,
            totalEarnings = "",
            minEarnings = "",
            effectiveDate = "",
            formAvailableDate = "",
            taxFormEligible = false,
            cardCopy = "",
            emailOptIn = false,
            buttonCopy = buttonText,
            courierEmail = "",
            requestInProgress = false,
            isContactCareEligible = true,
            infoCopy = "",
            showError = true,
            loadingError = error,
            isButtonEnabled = isButtonEnabled,
            isButtonVisible = false,
            earningsPercentage = 0,
            iconColor = 0,
            showAddressView = false,
            isTaxYearNotComplete = false,
            isTaxFormRequested = isTaxFormRequested
        )
    }

    /**
     * Visible only when the record is opted into email, tax-eligible and has forms available. A
     * null in any of these hides the button.
     */
    private fun getButtonVisibility(information: TaxInformation): Boolean {
        return information.emailOptIn != null &&
                information.isTaxEligible != null &&
                information.taxYearState != null &&
                information.emailOptIn == true &&
                information.isTaxEligible == true &&
                information.taxYearState == TaxYearState.COMPLETE_FORMS_AVAILABLE.name
    }

    /**
     * Every launch in this class runs on IO under job. State dispatches are wrapped in
     * withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
