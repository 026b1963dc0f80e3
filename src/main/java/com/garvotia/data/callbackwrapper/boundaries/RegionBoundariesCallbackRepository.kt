/*
 * Loads every region boundary through the repository inside a coroutine and reports the outcome to
 * a callback on the main thread. The coroutine scope comes from BaseCallbackRepository, and the
 * Context the repository needs is read from contextRef.
 */
package com.garvotia.data.callbackwrapper.boundaries

import android.content.Context
import com.garvotia.data.callbackwrapper.BaseCallbackRepository
import com.garvotia.data.callbackwrapper.IBaseCallbackRepository
import com.garvotia.data.callbackwrapper.IBaseRepositoryCallback
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegionBoundariesCallbackRepository(
    private val regionBoundaryRepo: IRegionBoundaryRepository,
    context: Context
): BaseCallbackRepository(context), IBaseCallbackRepository<RegionBoundary> {

    override fun fetch(callback: IBaseRepositoryCallback<RegionBoundary>) {
        launch {
            // If contextRef holds no Context, fetchAll is not called and result stays null.
            val result = contextRef.get()?.let { regionBoundaryRepo.fetchAll(it) }

            withContext(Dispatchers.Main) {
                // An empty list counts as a failure just like null, so onFetched only receives a
                // list with at least one boundary.
                if (result.isNullOrEmpty()) {
                    callback.onFetchFailure()
                }
                else {
                    callback.onFetched(result)
                }
            }
        }
    }
}
