/*
 * Sends an updated shop item to the service and turns the outcome into UI actions on the main
 * context. On success the callback runs. A network IOException keeps the request for retry and
 * shows a retry error, and a cancelled order shows the cancelled state. Unsuccessful responses and
 * any other exception go to the server-error handler.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPaySubstitutionItem
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.OrderCancelledException
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.UnsuccessfulResponseException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun SNPSubstitutionItemDetailsModel.postSnpItemUpdate(
    deliveryId: String,
    orderMerchantId: String,
    shopItem: ShopAndPayItem,
    onSuccess: () -> Unit,
    substitutionItem: ShopAndPaySubstitutionItem
) {
    try {
        snpService.updateSnpItem(deliveryId, orderMerchantId, shopItem)
        mainContext {
            onSuccess.invoke()
        }
    } catch (e: IOException) {
        // Remember the request so it can be retried
        lastSnpUpdateRequest = Pair(shopItem, onSuccess)
        mainContext {
            dispatchStates(getItemUpdateErrorRetryState(shopItem, substitutionItem))
        }
    } catch (e: OrderCancelledException) {
        mainContext {
            dispatchStates(getOrderCancelledState(shopItem, substitutionItem))
        }
    } catch (e: UnsuccessfulResponseException) {
        handleServerErrorException(deliveryId, orderMerchantId, shopItem, substitutionItem)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handleServerErrorException(deliveryId, orderMerchantId, shopItem, substitutionItem)
    }
}
