/*
 * Stores ContentfulState records behind suspend calls, with insert replacing earlier records.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.ContentfulState

interface IContentfulStateRepository {

    suspend fun insert(state: ContentfulState) {
        // Clearing first leaves only the new state for fetch to return.
        delete()
        insertOp(state)
    }

    suspend fun fetch(): ContentfulState?
    suspend fun fetchAll(): List<ContentfulState>
    suspend fun delete()
    suspend fun insertOp(contentfulState: ContentfulState)
}
