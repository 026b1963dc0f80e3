/*
 * Sends an edited Shop & Pay item to the service and maps most failures to UI states: network
 * errors keep the request for retry, a cancelled order shows its own state, and other errors go to
 * the server-error handler.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.OrderCancelledException
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.UnsuccessfulResponseException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Posts updated Shop & Pay item to backend
 */
suspend fun SNPItemDetailsModel.postSnpItemUpdate(deliveryId: String, orderMerchantId: String, snpItem: ShopAndPayItem, onSuccess: () -> Unit) {
    try {
        snpService.updateSnpItem(deliveryId, orderMerchantId, snpItem)
        // Runs on the main context only when the update call returned without throwing.
        mainContext { onSuccess.invoke() }
    } catch (ex: IOException) {
        // kept so the update can be retried
        lastSnpUpdateRequest = Pair(snpItem, onSuccess)
        mainContext {
            dispatchStates(getItemUpdateErrorRetryState(snpItem))
        }
    } catch (e: OrderCancelledException) {
        mainContext {
            dispatchStates(getOrderCancelledState(snpItem))
        }
    } catch (ex: UnsuccessfulResponseException) {
        handleServerErrorException(deliveryId, orderMerchantId, snpItem)
    } catch (ex: CancellationException) {
        // Rethrown so coroutine cancellation propagates rather than reaching the catch-all
        // server-error branch below.
        throw ex
    } catch (ex: Exception) {
        handleServerErrorException(deliveryId, orderMerchantId, snpItem)
    }
}
