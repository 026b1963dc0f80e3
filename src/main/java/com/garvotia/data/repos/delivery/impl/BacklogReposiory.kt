/*
 * Provides one shared Backlog repository, built on BaseRepository from the provider's Backlogs
 * contract and Backlog's companion object.
 */
package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.IBacklogReposiory

/**
 * Declared as an object, so every caller uses the same single instance.
 */
object BacklogReposiory : BaseRepository<Backlog, String> (ProviderContract.Backlogs, Backlog.Companion), IBacklogReposiory
