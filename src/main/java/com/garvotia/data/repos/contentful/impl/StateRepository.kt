/*
 * Gives one shared instance that stores the single ContentfulState row through the
 * ContentfulStates contract.
 */
package com.garvotia.data.repos.contentful.impl

import com.garvotia.data.entities.ContentfulState
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.SingleRowRepository
import com.garvotia.data.repos.contentful.IContentfulStateRepository

object StateRepository : SingleRowRepository<ContentfulState>(ProviderContract.ContentfulStates, ContentfulState), IContentfulStateRepository
