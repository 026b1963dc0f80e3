package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.provider.ProviderContract
import com.garvotia.driver.helpers.toTaskState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal class UpdateTaskStatusAction(
    private val model: ShopAndPayPickupTaskDetailsModel,
    private val deliveryId: String,
    private val deliveryStatus: ProviderContract.Deliveries.DeliveryStatus,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        try {
            // Sends a one-item batch. onSuccess runs only if this call returns without throwing.
            model.tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel(arrayListOf(deliveryId), deliveryStatus.toTaskState().name))
            // Callbacks and state dispatches run on Main.
            withContext(Dispatchers.Main) {
                onSuccess.invoke()
            }
        } catch (ioException: IOException) {
            withContext(Dispatchers.Main) {
                model.dispatchStates(model.getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.NETWORK_ERROR))
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                model.dispatchStates(model.getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.ERROR))
            }
        }
    }
}
