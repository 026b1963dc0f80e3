/*
 * Provides the Etag repository as a singleton BaseRepository wired to the Etags contract with
 * String keys, adding no members.
 */
package com.garvotia.data.repos.etags.impl

import com.garvotia.data.entities.Etag
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.etags.IEtagRepository

object EtagRepository : BaseRepository<Etag, String>(ProviderContract.Etags, Etag), IEtagRepository
