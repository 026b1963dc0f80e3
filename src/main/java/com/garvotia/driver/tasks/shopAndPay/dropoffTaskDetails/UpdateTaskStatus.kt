package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.provider.ProviderContract
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShopAndPayDropoffTaskDetailsModel.updateTaskStatus(deliveryId: String, deliveryStatus: ProviderContract.Deliveries.DeliveryStatus, onSuccess: () -> Unit) {
    try {
        val taskIDs = arrayListOf(deliveryId)
        val status = deliveryStatus.toTaskState()

        tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel(taskIDs, status.name))
        withContext(Dispatchers.Main) {
            val state = getFromCache(ShopAndPayDropoffTaskDetailsState::class) as ShopAndPayDropoffTaskDetailsState?

            state?.copy(
                arrivedRequestInProgress = false
            )?.let { newState ->
                dispatchStates(newState)
            }
            // Runs on Main after the loading flag is cleared, even when no state is cached; if it
            // throws, the ERROR state is dispatched.
            onSuccess()
        }
    } catch (networkException: IOException) {
        withContext(Dispatchers.Main) {
            dispatchStates(getErrorState(NavAction.NETWORK_ERROR))
        }
    } catch (error: Exception) {
        withContext(Dispatchers.Main) {
            dispatchStates(getErrorState(NavAction.ERROR))
        }
    }
}
