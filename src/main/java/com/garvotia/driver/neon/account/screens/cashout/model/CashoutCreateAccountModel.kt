/*
 * Collects the data for creating a Hyperwallet cashout user and drives the screen's state through
 * it. Initialize stores the view binding and fills the driver's name, address, email and phone
 * from the repository. A birthday selection stores the date as "MM/dd/yyyy" and enables Proceed
 * only for drivers at least 18. Proceed reformats that date and calls the service, whose outcome
 * becomes a one-time proceed, error or address-error message. Every change is a copy of the cached
 * last state, and updates made inside coroutines switch to the main dispatcher first.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.util.StringExtensions.formatPhoneUS
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentCashoutCreateAccountBinding
import com.garvotia.driver.neon.account.screens.cashout.intent.CashoutCreateAccountIntents
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.hyperwallet.HyperwalletService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class CashoutCreateAccountModel(
    private val driverRepo: IDriverRepository,
    private val hyperwalletService: HyperwalletService
) : BaseModel<CashoutCreateAccountIntents, CashoutCreateAccountState>() {

    private var dateOfBirth: String? = null
    /**
     * Set by Initialize and cleared in onAllViewsUnregistered, so the binding getter throws if
     * used outside that window.
     */
    private var _binding: FragmentCashoutCreateAccountBinding? = null
    val binding: FragmentCashoutCreateAccountBinding
        get() = _binding!!

    override fun getInitialStates(): List<CashoutCreateAccountState> =
        listOf(BEGIN_STATE)

    /**
     * Relies on Initialize having run first, because binding dereferences the nullable backing
     * field.
     */
    override fun bindData(state: CashoutCreateAccountState) {
        binding.setState(state)
    }

    override fun publish(intent: CashoutCreateAccountIntents) {
        when (intent) {
            is CashoutCreateAccountIntents.Initialize -> {
                initialize(intent.binding)
            }
            is CashoutCreateAccountIntents.BirthdaySelected -> {
                processDate(intent.dayOfMonth, intent.monthOfYear, intent.year)
            }
            CashoutCreateAccountIntents.Proceed -> {
                assertCreatedUserAndProceed()
            }
            CashoutCreateAccountIntents.ClickDatePicker -> {
                handlePickerClick()
            }
        }
    }

    private fun assertCreatedUserAndProceed() {
        // Loading is turned on before the coroutine starts, on the caller's thread, so the view
        // shows progress before any network work begins.
        dispatchStates(
            lastState.copy(
                loading = true
            )
        )
        launch {
            // Expects the "MM/dd/yyyy" form written by processDate: for "03/07/1990", "month"
            // holds 07, "day" holds 03 and the result is "1990-03-07", the stored month then day.
            val dob = lastState.dateOfBirth.split("/")
            val month = "%02d".format(dob[1].toInt())
            val day = "%02d".format(dob[0].toInt())
            val year = dob[2]
            val dobFormatted = "$year-$day-$month"
            createUser(dobFormatted)
        }
    }

    private suspend fun handleUserCreated() {
        withContext(Dispatchers.Main) {
            // Loading is left on here; only the proceed payload is added.
            dispatchStates(
                lastState.copy(
                    proceedAction = MviMessage.packageOneTimePayload(true)
                )
            )
        }
    }

    private suspend fun handleUserNotCreated() {
        withContext(Dispatchers.Main) {
            dispatchStates(
                lastState.copy(
                    loading = false,
                    userCreateError = MviMessage.packageOneTimePayload(false)
                )
            )
        }
    }

    private fun initialize(binding: FragmentCashoutCreateAccountBinding) {
        this._binding = binding
        launch {
            val driver = driverRepo.fetch()
            // If the repository returns no driver, no state is dispatched and the fields keep
            // their current values.
            driver?.let {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        lastState.copy(
                            legalName = it.legalName,
                            address = "${it.fullAddress}\nUnited States",
                            email = it.email,
                            phone = it.phone.formatPhoneUS()
                        )
                    )
                }
            }
        }
    }

    private fun processDate(day: Int, month: Int, year: Int) {
        // The month is passed straight to Joda's withDate, which takes months 1 to 12 and throws
        // on a date that does not exist.
        val inputDate = DateTime().withDate(year, month, day)
        val currentDate = DateTime.now()
        val isValidDate = is18YearsLater(inputDate, currentDate)

        // The string is stored even when the age check fails, so the picker can reopen on the
        // rejected date.
        dateOfBirth = "%02d".format(month) + "/" + "%02d".format(day) + "/" + year
        val errorMessage = if (!isValidDate) {
            context.resources.getString(R.string.cashout_settings_birthdate_error)
        } else null

        dispatchStates(
            lastState.copy(
                dateOfBirth = dateOfBirth!!,
                proceedButtonEnabled = isValidDate,
                errorText = errorMessage
            )
        )
    }

    private fun handlePickerClick() {
        // Reopens the picker on the stored date as (day, month, year), so "03/07/1990" gives (7,
        // 3, 1990); with no stored date all three are null.
        dateOfBirth?.let {
            val calendarReference = it.split("/").let {
                Triple(
                    first = "%02d".format(it[1].toInt()).toInt(),
                    second = "%02d".format(it[0].toInt()).toInt(),
                    third = it[2].toInt()
                )
            }
            dispatchStates(
                lastState.copy(
                    showDatePickerWithDates = MviMessage.packageOneTimePayload(calendarReference)
                )
            )
        } ?: dispatchStates(
            lastState.copy(
                showDatePickerWithDates = MviMessage.packageOneTimePayload(
                    Triple<Int?, Int?, Int?>(
                        first = null,
                        second = null,
                        third = null
                    )
                )
            )
        )
    }

    private suspend fun createUser(dateOfBirth: String) {
        try {
            val user = hyperwalletService.createUser(dateOfBirth)
            // A null user from the service counts as a failure.
            user?.let { _ ->
                handleUserCreated()
            } ?: handleUserNotCreated()
        } catch (ncex: NetworkCallException) {
            // A 409 is treated the same as a successful creation, a 422 is reported as an address
            // problem, and any other status or exception as a general failure.
            if (ncex.responseCode() == 409) {
                handleUserCreated()
            } else {
                if (ncex.responseCode() == 422) {
                    handleAddressError()
                } else {
                    handleUserNotCreated()
                }
            }
        } catch (ex: Exception) {
            handleUserNotCreated()
        }
    }

    private suspend fun handleAddressError() {
        withContext(Dispatchers.Main) {
            dispatchStates(
                lastState.copy(
                    loading = false,
                    addressError = MviMessage.packageOneTimePayload(true)
                )
            )
        }
    }

    val lastState: CashoutCreateAccountState
        get() = getFromCache<CashoutCreateAccountState>(CashoutCreateAccountState::class) ?: BEGIN_STATE

    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        this._binding = null
    }

    /**
     * Compares start-of-day dates against now minus MINIMUM_AGE years plus one day, so someone
     * whose 18th birthday is today passes and someone born one day later does not.
     */
    fun is18YearsLater(inputDate: DateTime, now: DateTime): Boolean {
        return inputDate.withTimeAtStartOfDay()
            .isBefore(now.minusYears(MINIMUM_AGE).plusDays(1).withTimeAtStartOfDay())
    }

}

private val BEGIN_STATE = CashoutCreateAccountState()

private const val MINIMUM_AGE = 18
