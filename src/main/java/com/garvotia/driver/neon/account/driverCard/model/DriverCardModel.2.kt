package com.garvotia.driver.neon.account.driverCard.model

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverCardModel {
    suspend fun retryFetchingCardInfo() {
        try {
            // Success and 404 callbacks switch to the main thread, while every other status code
            // and any thrown exception dispatch the same error state from the current context.
            driverCardService.fetch().let { cardResponse ->
                when {
                    cardResponse.isSuccessful -> withContext(Dispatchers.Main) {
                        onCardInfoFetched(cardResponse)
                    }
                    cardResponse.code() == 404 -> withContext(Dispatchers.Main) {
                        onCardNotFound()
                    }
                    else -> dispatchRetryFetchCardInfoErrorState()
                }
            }
        } catch (e: IOException) {
            dispatchRetryFetchCardInfoErrorState()
        } catch (e: Exception) {
            dispatchRetryFetchCardInfoErrorState()
        }
    }
}
