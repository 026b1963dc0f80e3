/*
 * Backs a screen for editing the user's bank account. It loads the current details from the bank
 * account service, keeps the user's edits next to the loaded values, and submits only the fields
 * that differ. UI intents arrive through publish, which updates an edit field and re-dispatches
 * the last known state with a recalculated submit-button flag. The fetched fields are the baseline
 * for the change checks, so a fetch must succeed before edits count as changes. submitChanges maps
 * the service result onto a finished or error stage, and routes network-type failures either to an
 * in-screen message or to navigation away.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.model

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.garvotia.android.platform.foundation.networking.HttpException
import com.garvotia.api.bankaccount.model.BankAccountType
import com.garvotia.api.bankaccount.model.BankAccountUpdatePayload
import com.garvotia.common.util.HttpCodes
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.editbankaccount.intent.EditBankInfoIntents
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.toggle.config.UpdateBankAccountInfoConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.bankAccount.IBankAccountService
import com.garvotia.toggles.Toggles.RoutingNumberValidationToggle
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds two copies of the bank details: the fetched values as loaded and the edit values the user
 * types. Every state it emits is built from these and the cached last state.
 */
class EditBankInfoModel(
    internal val bankAccountService: IBankAccountService,
    private val driverRepository: IDriverRepository,
    private val updateBankAccountInfoConfig: UpdateBankAccountInfoConfig
) : BaseModel<EditBankInfoIntents, EditBankInfoStates>() {
    /**
     * Values from the last successful fetch. They stay empty, and the type stays null, until a
     * fetch succeeds, and every ...Updated check compares against them.
     */
    var fetchedAccountType: BankAccountType? = null
    var fetchedAccountHolderName: String = ""
    var fetchedRoutingNumber: String = ""
    var fetchedAccountNumber: String = ""

    /**
     * Current form input. Loading copies the fetched values into these fields, including both
     * confirmation fields, so a freshly loaded form has no changes and its confirmations already
     * match.
     */
    internal var editAccountHolderName: String = ""
    internal var editRoutingNumber: String = ""
    internal var editConfirmRoutingNumber: String = ""
    internal var editAccountNumber: String = ""
    internal var editConfirmAccountNumber: String = ""
    internal var editAccountType: BankAccountType = BankAccountType.CHECKING

    /**
     * Chooses between an in-screen message and navigating away when an update fails with a
     * network-type error. It stays false until fetchIsEmployee reads a non-null driver.
     */
    internal var isEmployee : Boolean = false

    /**
     * hasNoErrors combines these flags, and that result gates the submit button.
     */
    private var hasAccountHolderNameError = false
    private var hasRoutingNumberError = false
    private var hasAccountNumberError = false
    /**
     * Each text or type intent updates one edit field. SubmitChanges sends the changed fields, and
     * RetryFetch re-runs the same load used on first display.
     */
    override fun publish(intent: EditBankInfoIntents) {
        when (intent) {
            is EditBankInfoIntents.UpdateAccountHolderText -> updateAccountHolderText(intent.editAccountHolderText)
            is EditBankInfoIntents.UpdateRoutingNumberText -> updateRoutingNumberText(intent.editRoutingNumberText)
            is EditBankInfoIntents.UpdateConfirmRoutingNumberText -> updateConfirmRoutingNumberText(intent.editConfirmRoutingNumberText)
            is EditBankInfoIntents.UpdateAccountNumberText -> updateAccountNumberText(intent.editAccountNumberText)
            is EditBankInfoIntents.UpdateConfirmAccountNumberText -> updateConfirmAccountNumberText(intent.editConfirmAccountNumberText)
            is EditBankInfoIntents.UpdateAccountType -> updateAccountType(intent.accountType)
            EditBankInfoIntents.SubmitChanges -> submitChanges()
            EditBankInfoIntents.RetryFetch -> fetchBankAccountInfo()
        }
    }

    /**
     * Emits a fresh LOADING_FAILED state with blank fields and a disabled button instead of
     * copying the cached state. The info text falls back to "" when usingAppContext yields null.
     */
    internal fun dispatchLoadingFailed() {
        dispatchStates(
            EditBankInfoStates.EditBankInfoState(
                currentStage = EditBankInfoStates.EditBankInfoStage.LOADING_FAILED,
                accountHolderName = "",
                routingNumber = "",
                accountNumber = "",
                accountType = BankAccountType.CHECKING,
                updateButtonEnabled = false,
                bankUpdateInfoText = usingAppContext {
                    getBankUpdateInfoText(it)
                } ?: ""
            )
        )
    }

    private fun fetchBankAccountInfo() {
        // The !! relies on lastKnownEditBankInfoState falling back to getInitialStates, whose list
        // always holds one state.
        dispatchStates(lastKnownEditBankInfoState!!.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.LOADING
        ))

        launch {
            try {
                // A null result from getBankInfo counts as a load failure and ends the coroutine
                // before any field is touched.
                with(bankAccountService.getBankInfo() ?: run {
                    dispatchLoadingFailed()
                    return@launch
                }) {
                    fetchedAccountHolderName = accountHolderName
                    fetchedRoutingNumber = routingNumber
                    fetchedAccountNumber = accountNumber
                    fetchedAccountType = accountType
                    editAccountHolderName = fetchedAccountHolderName
                    editRoutingNumber = fetchedRoutingNumber
                    // Seeding the confirmation fields with the fetched values keeps the match
                    // checks true until the user edits one side.
                    editConfirmRoutingNumber = fetchedRoutingNumber
                    editAccountNumber = fetchedAccountNumber
                    editConfirmAccountNumber = fetchedAccountNumber
                    // A null fetched type shows as CHECKING. Because fetchedAccountType stays
                    // null, accountTypeUpdated then reads true (CHECKING != null).
                    editAccountType = fetchedAccountType ?: BankAccountType.CHECKING
                }
                // The button starts disabled because no edit field differs from its fetched value
                // yet.
                mainContext {
                    dispatchStates(
                        EditBankInfoStates.EditBankInfoState(
                            currentStage = EditBankInfoStates.EditBankInfoStage.LOADING_COMPLETE,
                            accountHolderName = editAccountHolderName,
                            routingNumber = editRoutingNumber,
                            accountNumber = editAccountNumber,
                            accountType = editAccountType,
                            updateButtonEnabled = false,
                            bankUpdateInfoText = usingAppContext {
                                getBankUpdateInfoText(it)
                            } ?: ""
                        )
                    )
                }
            } catch (e: HttpException) {
                // Insufficient trust is not shown as a loading failure
                if (e.code != HttpCodes.INSUFFICIENT_TRUST.code) {
                    dispatchLoadingFailed()
                }
            } catch (e: IOException) {
                // Only HttpException and IOException are caught. For the insufficient-trust HTTP
                // code, no state is dispatched, so the stage stays LOADING.
                dispatchLoadingFailed()
            }
        }
    }

    /**
     * Runs in its own coroutine, separate from the bank fetch. A null driver leaves the flag
     * false.
     */
    private fun fetchIsEmployee() {
        launch{
            isEmployee = driverRepository.fetch()?.isEmployee ?: false
        }
    }

    /**
     * All six update methods follow this pattern. Each stores the input in a model field, then
     * re-dispatches the cached state as FIELD_EDITED with a fresh button flag. Only the stage and
     * the flag are copied, so the state's text fields keep their loaded values.
     */
    private fun updateAccountHolderText(newEditText: String) {
        editAccountHolderName = newEditText
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.FIELD_EDITED,
            updateButtonEnabled = submitButtonEnabled
        )) }
    }

    private fun updateRoutingNumberText(newEditText: String) {
        editRoutingNumber = newEditText
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.FIELD_EDITED,
            updateButtonEnabled = submitButtonEnabled
        )) }
    }

    private fun updateConfirmRoutingNumberText(newEditText: String) {
        editConfirmRoutingNumber = newEditText
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.FIELD_EDITED,
            updateButtonEnabled = submitButtonEnabled
        )) }
    }

    private fun updateAccountNumberText(newEditText: String) {
        editAccountNumber = newEditText
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.FIELD_EDITED,
            updateButtonEnabled = submitButtonEnabled
        )) }
    }

    private fun updateConfirmAccountNumberText(newEditText: String) {
        editConfirmAccountNumber = newEditText
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.FIELD_EDITED,
            updateButtonEnabled = submitButtonEnabled
        )) }
    }

    /**
     * The type is kept separately from fetchedAccountType, so picking the fetched type again turns
     * accountTypeUpdated back to false.
     */
    private fun updateAccountType(accountType: BankAccountType) {
        editAccountType = accountType
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.FIELD_EDITED,
            updateButtonEnabled = submitButtonEnabled
        )) }
    }

    /**
     * Needs every required field filled, the confirmations matching and no error flags, plus at
     * least one real change. Example: fetched routing 111, edited routing and confirmation both
     * 222, the rest unchanged gives true. With the toggle off, the routing confirmation is neither
     * checked for a match nor required to be non-empty.
     */
    val submitButtonEnabled: Boolean
        get() = if (RoutingNumberValidationToggle.isFeatureOn()) {
            (noEmptyFields && accountRoutingNumberMatches && accountNumberMatches && hasNoErrors
                    && (accountHolderNameUpdated || accountTypeUpdated || routingNumberUpdated || accountNumberUpdated))
        } else {
            (noEmptyFields && accountNumberMatches && hasNoErrors
                    && (accountHolderNameUpdated || accountTypeUpdated || routingNumberUpdated || accountNumberUpdated))
        }

    private fun submitChanges() {
        // Re-checks the same rule as the button, so a submit intent sent while the button is
        // disabled does nothing.
        if (!submitButtonEnabled) return
        lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
            currentStage = EditBankInfoStates.EditBankInfoStage.REQUESTING_UPDATE
        )) }
        launch {
            // Unchanged fields are sent as null. Example: only the holder name edited gives (name,
            // null, null, null).
            val editAccountErrorType = bankAccountService.updateBankAccountInfo(
                BankAccountUpdatePayload(
                    if (accountHolderNameUpdated) editAccountHolderName else null,
                    if (accountTypeUpdated) editAccountType else null,
                    if (routingNumberUpdated) editRoutingNumber else null,
                    if (accountNumberUpdated) editAccountNumber else null
                )
            )
            if (editAccountErrorType == IBankAccountService.EditBankAccountError.NO_ERROR) {
                lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
                    currentStage = EditBankInfoStates.EditBankInfoStage.FINISHED_UPDATING
                )) }
                return@launch
            }
            // Insufficient trust returns without dispatching anything, so the stage stays
            // REQUESTING_UPDATE.
            if (editAccountErrorType ==
                IBankAccountService.EditBankAccountError.INSUFFICIENT_TRUST) {
                return@launch
            }

            // Every result other than NO_ERROR and INSUFFICIENT_TRUST reaches this mapping. Codes
            // not listed map to NONE but still set ERROR_UPDATING below.
            val editBankError = when (editAccountErrorType) {
                IBankAccountService.EditBankAccountError.TEMPORARILY_UNAVAILABLE,
                IBankAccountService.EditBankAccountError.OTHER -> {
                    // Employees get a one-time error message on the current state. If no app
                    // context is available, no message is set.
                    if (isEmployee) {
                        val message = usingAppContext { it.getString(R.string.edit_bank_info_update_failure) }
                        if (message!= null) {
                            updateState<EditBankInfoStates.EditBankInfoState> {
                                it.copy(errorMessage = MviMessage.packageOneTimePayload(
                                    message
                                ))
                            }
                        }
                    } else {
                        // The fragment manager and navigation are used on the main dispatcher.
                        withContext(Dispatchers.Main){
                            withActivity {
                                val fragmentManager =
                                    (it as AppCompatActivity).supportFragmentManager
                                val result = bundleOf("navKey" to "ErrorEditingBank")
                                // FragmentManager keeps a result until a listener for "navCode"
                                // registers, so setting it before navigating lets the destination
                                // read it.
                                fragmentManager.setFragmentResult("navCode", result)
                                it.safelyNavigateTo(R.id.action_d2d_leave_bank_info)
                            }
                        }
                    }
                    // Both the message path and the navigation path still map to NETWORK and
                    // dispatch ERROR_UPDATING below.
                    EditBankInfoStates.EditBankError.NETWORK
                }
                IBankAccountService.EditBankAccountError.ROUTING_NUMBER_INVALID_FORMAT,
                IBankAccountService.EditBankAccountError.ROUTING_NUMBER_INVALID ->
                    EditBankInfoStates.EditBankError.ROUTING_NUMBER_ERROR
                IBankAccountService.EditBankAccountError.ACCOUNT_NUMBER_INVALID_FORMAT,
                IBankAccountService.EditBankAccountError.ACCOUNT_NUMBER_INVALID ->
                    EditBankInfoStates.EditBankError.ACCOUNT_NUMBER_ERROR
                IBankAccountService.EditBankAccountError.ACCOUNT_HOLDER_NAME_INVALID_FORMAT,
                IBankAccountService.EditBankAccountError.ACCOUNT_HOLDER_NAME_INVALID ->
                    EditBankInfoStates.EditBankError.ACCOUNT_HOLDER_NAME_ERROR
                else -> EditBankInfoStates.EditBankError.NONE
            }

            lastKnownEditBankInfoState?.let { dispatchStates(it.copy(
                currentStage = EditBankInfoStates.EditBankInfoStage.ERROR_UPDATING,
                editBankAccountError = editBankError
            )) }
        }
    }

    /**
     * Part of submitButtonEnabled. Any set flag disables submission.
     */
    private val hasNoErrors
        get() = !hasAccountHolderNameError && !hasRoutingNumberError && !hasAccountNumberError

    /**
     * Empty means length zero, so a field holding only spaces counts as filled.
     */
    private val noEmptyFields
        get() =   if (RoutingNumberValidationToggle.isFeatureOn()) {
            editAccountHolderName.isNotEmpty() &&
                    editRoutingNumber.isNotEmpty() &&
                    editConfirmRoutingNumber.isNotEmpty() &&
                    editAccountNumber.isNotEmpty() &&
                    editConfirmAccountNumber.isNotEmpty()
        } else {
            editAccountHolderName.isNotEmpty() &&
                    editRoutingNumber.isNotEmpty() &&
                    editAccountNumber.isNotEmpty() &&
                    editConfirmAccountNumber.isNotEmpty()
        }

    /**
     * Each ...Updated check compares the edit value with the fetched one. It decides both the
     * button's "something changed" term and which payload fields are non-null.
     */
    internal val accountHolderNameUpdated
        get() = (editAccountHolderName != fetchedAccountHolderName)
    private val accountRoutingNumberMatches
        get() = (editRoutingNumber == editConfirmRoutingNumber)

    internal val routingNumberUpdated
        get() = (editRoutingNumber != fetchedRoutingNumber)

    private val accountNumberMatches
        get() = (editAccountNumber == editConfirmAccountNumber)

    internal val accountNumberUpdated
        get() = (editAccountNumber != fetchedAccountNumber)
    /**
     * Compares against a nullable fetched type, so it is true whenever no type was fetched.
     */
    internal val accountTypeUpdated
        get() = (editAccountType != fetchedAccountType)

    /**
     * Fills the lockout warning with the configured hold time in hours, converted to a string, for
     * example 72 becomes "72".
     */
    internal fun getBankUpdateInfoText(context: Context): String =
        context.getString(
            R.string.edit_bank_account_lockout_warning,
            updateBankAccountInfoConfig.holdTimeInHours.toString()
        )


    /**
     * Prefers the cached state. Without one, it uses the single LOADING state from
     * getInitialStates, so callers using ?.let in this class always find a state.
     */
    internal val lastKnownEditBankInfoState: EditBankInfoStates.EditBankInfoState?
        get() = getFromCache<EditBankInfoStates.EditBankInfoState>() ?: getInitialStates().firstOrNull()

    /**
     * Shows an empty LOADING form first, then starts loading.
     */
    override fun onFirstViewRegistered() {
        dispatchStates(
            EditBankInfoStates.EditBankInfoState(
                currentStage = EditBankInfoStates.EditBankInfoStage.LOADING,
                accountHolderName = "",
                routingNumber = "",
                accountNumber = "",
                accountType = BankAccountType.CHECKING,
                updateButtonEnabled = false,
                bankUpdateInfoText = usingAppContext {
                    getBankUpdateInfoText(it)
                } ?: ""
            )
        )
        // Both calls launch coroutines and nothing orders their completion, so a submit made
        // before the employee fetch finishes sees isEmployee as false.
        fetchIsEmployee()
        fetchBankAccountInfo()

    }

    /**
     * Same empty LOADING form as onFirstViewRegistered. It also serves as the fallback when no
     * state is cached.
     */
    override fun getInitialStates(): List<EditBankInfoStates.EditBankInfoState> {
        return listOf(EditBankInfoStates.EditBankInfoState(
            currentStage = EditBankInfoStates.EditBankInfoStage.LOADING,
            bankUpdateInfoText = usingAppContext {
                getBankUpdateInfoText(it)
            } ?: "",
            accountHolderName = "",
            routingNumber = "",
            accountNumber = "",
            accountType = BankAccountType.CHECKING,
            updateButtonEnabled = false
            )
        )
    }
}
