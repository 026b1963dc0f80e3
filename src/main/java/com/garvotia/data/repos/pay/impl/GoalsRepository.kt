/*
 * Goal repository keyed by Long; every operation comes from BaseRepository, bound to the goals
 * contract and Goal's companion.
 */
package com.garvotia.data.repos.pay.impl

import com.garvotia.data.entities.Goal
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IGoalRepository

object GoalsRepository : BaseRepository<Goal, Long>(ProviderContract.Goals, Goal.Companion), IGoalRepository
