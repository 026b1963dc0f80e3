/*
 * Caches brands in memory keyed by channel id, and one coroutine mutex serializes every read and
 * write of the map.
 */
package zendesk.guidekit.android.internal.data

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.guidekit.android.model.Brand

internal class BrandsInMemoryDataSource {

    private val brands = mutableMapOf<String, Brand>()
    private val persistenceMutex = Mutex()

    suspend fun getBrand(channelId: String): Brand? =
        persistenceMutex.withLock {
            brands[channelId]
        }

    suspend fun saveBrand(brand: Brand) {
        persistenceMutex.withLock {
            // A later brand with the same channel id replaces the earlier one.
            this@BrandsInMemoryDataSource.brands[brand.channelId] = brand
        }
    }
}
