/*
 * Sends the driver's stored address to the driver service as a home-address edit, then starts a
 * driver sync, and pops the back stack. The back stack is popped whether the edit or the sync
 * succeeds or throws an Exception. Work runs on the IO dispatcher under a single job, and only the
 * back-stack pop switches to Main.
 */
package com.garvotia.driver.driver.address

import androidx.navigation.NavController
import com.garvotia.api.courier.models.request.Address
import com.garvotia.api.courier.models.request.DriverHomeAddress
import com.garvotia.data.entities.Driver
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.services.domain.driver.IDriverService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateAddressReminderViewModel(val driverService: DriverService) : CoroutineScope {

    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    suspend fun navigateHome(navController: NavController) {
        // NavController has to be used on the main thread, but callers reach this from IO
        // coroutines.
        withContext(Dispatchers.Main) {
            navController.popBackStack()
        }
    }

    fun verifyAddress(navController: NavController, driver: Driver) {
        launch {
            try {
                // The fields are passed by position: state comes before zip and city, and the last
                // field is null.
                val driverHomeAddress = DriverHomeAddress(
                        Address(
                                driver.address1,
                                driver.address2,
                                driver.state,
                                driver.zip,
                                driver.city,
                                null
                        )
                )
                driverService.editHomeAddress(driverHomeAddress)
            } catch (exception: Exception) {
                navigateHome(navController)
                return@launch
            }
            try {
                // Both listener callbacks are empty, so the sync result is not used here, and
                // navigation follows as soon as the call returns.
                driverService.syncDriver(object : IDriverService.DriverSyncListener {
                    override fun onSuccess(driver: Driver) {}
                    override fun onFailure(e: Throwable) {}
                })
                navigateHome(navController)
            } catch (exception: Exception) {
                navigateHome(navController)
            }

        }
    }
}
