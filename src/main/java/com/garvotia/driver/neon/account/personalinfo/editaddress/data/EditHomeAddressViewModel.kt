/*
 * Backs a screen for editing the driver's home address. When the first view registers, it loads
 * the stored address from the driver repository and matches its state against two parallel
 * resource arrays. It then checks each field on every edit intent and submits the form to the
 * driver service, copying it into the repository on success. The cached field values, the
 * per-field errors and the newChanges flag are shared state, and updateEditStatus rebuilds the
 * EDIT state from them. ShowStatePicker, SelectState and UpdateHomeAddress read the lateinit state
 * arrays, so they rely on onFirstViewRegistered having finished first.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress.data

import com.garvotia.api.courier.models.request.Address
import com.garvotia.api.courier.models.request.DriverHomeAddress
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditAddressIntents
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditAddressStage
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditAddressStates.EditAddressState
import com.garvotia.driver.neon.account.personalinfo.editaddress.EditError
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

/**
 * Serves as its own CoroutineScope, so each launch inside the class uses the coroutineContext
 * defined below.
 */
class EditHomeAddressViewModel(
    private val driverService: IDriverService,
    private val appDataStore: AppDataStore,
    private val driverRepo: IDriverRepository
) :
    BaseModel<EditAddressIntents, EditAddressState>(),
    CoroutineScope {

    /**
     * Set by any field change or by a state pick after the first load. It gates buttonEnabled and
     * is reported with ABORT.
     */
    private var newChanges: Boolean = false

    /**
     * The cached values start as the repository address, are replaced on each changed Check
     * intent, and are the values that UpdateHomeAddress submits.
     */
    var cachedStreetValue: String = StringUtils.EMPTY
        private set

    var cachedUnitValue: String = StringUtils.EMPTY
        private set

    var cachedCityValue: String = StringUtils.EMPTY
        private set

    var cachedZipValue: String = StringUtils.EMPTY
        private set

    /**
     * Holds the state the repository stored, as either a name or a code, until changeSelectedState
     * replaces it with the name from usStateNamesArray.
     */
    var selectedStateItem: String = StringUtils.EMPTY
        private set

    /**
     * Each error is recomputed only when its own field changes; the unit field has no error.
     */
    private var cityError = EditError.NONE
    private var zipError = EditError.NONE
    private var streetError = EditError.NONE

    /**
     * Replaced by a fresh Job after every cancel so the field never holds a cancelled job.
     */
    var job: CompletableJob = Job()
    /**
     * A new scope on Dispatchers.IO is built on every access, so launched bodies start on the IO
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.IO).coroutineContext

    /**
     * Index into both state arrays. It stays 0 when the stored state matches no entry.
     */
    private var selectedStatePosition = 0
    /**
     * Assigned only in onFirstViewRegistered; reading either array before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var usStateCodesArray: Array<String>
    private lateinit var usStateNamesArray: Array<String>

    override fun publish(intent: EditAddressIntents) {
        when (intent) {
            is EditAddressIntents.CheckAddressUnit -> setAndCheckUnit(intent.unit)
            is EditAddressIntents.CheckStreet -> setAndCheckStreet(intent.street)
            is EditAddressIntents.CheckCity -> setAndCheckCity(intent.city)
            is EditAddressIntents.CheckZip -> setAndCheckZipCode(intent.zip)
            is EditAddressIntents.ShowStatePicker -> dispatchStates(
                EditAddressState(
                    EditAddressStage.SHOW_STATE_PICKER,
                    usStatesDisplayList = usStateNamesArray.toMutableList()
                )
            )
            is EditAddressIntents.SelectState -> changeSelectedState(intent.stateIndex)
            is EditAddressIntents.UpdateHomeAddress -> {
                // PENDING is dispatched before validation or any request takes place.
                dispatchStates(EditAddressState(EditAddressStage.PENDING))
                // Sends the state code at selectedStatePosition, not the displayed name.
                // isVerification is false, so success ends in SUCCESS.
                updateAddress(
                    false,
                    cachedStreetValue,
                    cachedUnitValue,
                    usStateCodesArray[selectedStatePosition],
                    cachedZipValue,
                    cachedCityValue
                )
            }
            is EditAddressIntents.AbortEditAddress -> dispatchStates(
                EditAddressState(
                    EditAddressStage.ABORT,
                    newChanges = newChanges
                )
            )
        }
    }

    override fun getInitialStates(): List<EditAddressState> = listOf(EditAddressState())

    /**
     * The repository read runs on IO. If fetch returns null, every cached value stays empty.
     */
    override fun onFirstViewRegistered() {
        launch {
            driverRepo.fetch()?.let {
                cachedStreetValue = it.address1
                cachedUnitValue = it.address2 ?: StringUtils.EMPTY
                cachedCityValue = it.city
                cachedZipValue = it.zip
                selectedStateItem = it.state
            }
            mainContext {
                // Merges the loaded values into the last cached state as one-time payloads, so the
                // view fills its fields once and keeps any other fields of that state.
                val oldState = getLastknownEditAddressState() ?: EditAddressState()

                dispatchStates(
                    oldState.copy(
                        initialStreetAddressValue = MviMessage.packageOneTimePayload(cachedStreetValue),
                        initialUnitAddressValue = MviMessage.packageOneTimePayload(cachedUnitValue),
                        initialCityValue = MviMessage.packageOneTimePayload(cachedCityValue),
                        initialZipValue = MviMessage.packageOneTimePayload(cachedZipValue)
                    )
                )
                // Loaded here because reading the resources needs the context available inside
                // mainContext.
                usStateNamesArray = context.resources.getStringArray(R.array.us_state_names)
                usStateCodesArray = context.resources.getStringArray(R.array.us_state_codes)
                // Throws IllegalStateException if the two arrays differ in length, since one
                // position indexes both.
                check(usStateCodesArray.size == usStateNamesArray.size) { "'us_state_codes' and 'us_state_names' array resources should mach the size and position for each state!" }
                // A stored value matches either a name or a code, and the last match wins. For
                // example, a stored "TX" matches through the code array at that index.
                usStateNamesArray.forEachIndexed { index, name ->
                    val code = usStateCodesArray[index]
                    if (name == selectedStateItem || code == selectedStateItem) {
                        selectedStatePosition = index
                    }
                }
                // The true flag keeps the initial selection from counting as an edit, while the
                // display name and EDIT state are still published.
                changeSelectedState(selectedStatePosition, true)
            }
        }
    }

    override fun onViewUnregistered(viewClass: KClass<*>) {
        cancelWork()
    }

    private fun cancelWork() {
        job.cancel()
        job = Job()
    }

    private fun changeSelectedState(position: Int, isFirstInit: Boolean = false) {
        // A negative index, such as a picker reporting no selection, is ignored.
        if (position < 0) return
        selectedStatePosition = position
        selectedStateItem = usStateNamesArray[selectedStatePosition]
        // Set that we're editing if this isn't the first initialization
        if (!isFirstInit) {
            newChanges = true
        }
        updateEditStatus()
    }

    private fun setAndCheckUnit(value: String) {
        // An unchanged value returns early, so repeated identical intents neither flag changes nor
        // redispatch.
        if (cachedUnitValue == value) return
        cachedUnitValue = value
        newChanges = true
        updateEditStatus()
    }

    private fun setAndCheckStreet(value: String) {
        if (cachedStreetValue == value) return
        cachedStreetValue = value
        streetError =
            when {
                // Blankness is checked before format. So "   " gives EMPTY_FIELD, "12 Main St."
                // gives NONE, and "Apt #4" gives WRONG_FORMAT.
                value.isBlank() -> EditError.EMPTY_FIELD
                !isAlphanumericSpacePeriod(value) -> EditError.WRONG_FORMAT
                else -> EditError.NONE
            }
        newChanges = true
        updateEditStatus()
    }

    private fun setAndCheckCity(value: String) {
        if (cachedCityValue == value) return
        cachedCityValue = value
        cityError =
            when {
                value.isBlank() -> EditError.EMPTY_FIELD
                // Allows only letters and spaces, so "St. Louis" is WRONG_FORMAT because of the
                // period.
                !StringUtils.isAlphaSpace(value) -> EditError.WRONG_FORMAT
                else -> EditError.NONE
            }
        newChanges = true
        updateEditStatus()
    }

    private fun setAndCheckZipCode(value: String) {
        if (cachedZipValue == value) return
        cachedZipValue = value
        zipError =
            when {
                value.isBlank() -> EditError.EMPTY_FIELD
                // Requires exactly five digits: "12345" passes, while "1234" and "12345-6789" are
                // WRONG_FORMAT.
                value.isEmpty() || !value.all(Character::isDigit) || value.trim().length != 5 -> EditError.WRONG_FORMAT
                else -> EditError.NONE
            }
        newChanges = true
        updateEditStatus()
    }

    /**
     * isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
     */
    private fun isAlphanumericSpacePeriod(string: CharSequence): Boolean {
        return string.all { char ->
            char.isLetterOrDigit() || char == ' ' || char == '.'
        }
    }

    private fun containsFormErrors(): Boolean {
        return cityError != EditError.NONE || zipError != EditError.NONE || streetError != EditError.NONE
    }

    private fun updateAddress(
        isVerification: Boolean,
        line1: String,
        line2: String,
        stateName: String,
        zip: String,
        city: String
    ) {
        // With errors present, the fields are re-checked with their submitted values and no
        // request is sent.
        if (containsFormErrors()) {
            setAndCheckStreet(line1)
            setAndCheckCity(city)
            setAndCheckZipCode(zip)
            return
        }
        launch {
            // Stays set unless the whole update went through
            var failed = true
            try {
                if (!driverService.editHomeAddress(
                        DriverHomeAddress(
                            Address(
                                line1, line2, stateName, zip, city
                            )
                        )
                    )
                ) {
                    // A false result from the service is reported as a network error and then as
                    // FAILURE.
                    dispatchErrorMessage(R.string.edit_home_address_network_error)
                } else {
                    // The local repository is updated only after the service accepts the address.
                    driverRepo.updateDriverAddress(line1, line2, city, stateName, zip)
                    if (isVerification) {
                        dispatchStates(EditAddressState(EditAddressStage.SUCCESSFUL_VERIFICATION))
                    } else {
                        dispatchStates(EditAddressState(EditAddressStage.SUCCESS))
                    }
                    appDataStore.setLastCourierUpdateTime(0L)
                    failed = false
                }
            } catch (e: SocketTimeoutException) {
                dispatchErrorMessage(R.string.edit_address_timeout_error)
            } catch (e: IOException) {
                dispatchErrorMessage(R.string.edit_address_timeout_error)
            } catch (e: Exception) {
                dispatchErrorMessage(R.string.edit_home_address_network_error)
            }
            // FAILURE follows whichever error message was dispatched, so the view gets both.
            if (failed) {
                dispatchStates(EditAddressState(EditAddressStage.FAILURE))
            }
        }
    }

    /**
     * Resolves the text through the app context and skips the update if that returns null. The
     * text is attached to the last state as a one-time payload.
     */
    private suspend fun dispatchErrorMessage(messageRes: Int) {
        val errorMessage = usingAppContext { context -> context.getString(messageRes) }
        errorMessage?.run {
            updateState<EditAddressState> {
                it.copy(errorMessage = MviMessage.packageOneTimePayload(errorMessage))
            }
        }
    }

    private fun updateEditStatus() {
        // buttonEnabled is only true once something was edited and no field has an error.
        val changesValid = newChanges && !containsFormErrors()
        // Copies the last state so the initial values and picker list survive, but always forces
        // the EDIT stage.
        getLastknownEditAddressState().let { lastState ->
            dispatchStates(
                (lastState ?: EditAddressState()).copy(
                    stage = EditAddressStage.EDIT,
                    cityError = cityError,
                    streetError = streetError,
                    zipError = zipError,
                    selectedStateItem = selectedStateItem,
                    buttonEnabled = changesValid
                )
            )
        }
    }

    /**
     * Reads the most recent EditAddressState from the base model's cache, or null if none has been
     * stored.
     */
    private fun getLastknownEditAddressState(): EditAddressState? {
        return getFromCache<EditAddressState>()
    }
}
