/*
 * Repository for goals with progress, keyed by String, with every operation inherited from
 * BaseRepository over the goals-with-progress contract.
 */
package com.garvotia.data.repos.pay.impl

import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IGoalWithProgressRepository

object GoalWithProgressRepository : BaseRepository<GoalWithProgress, String>(ProviderContract.GoalsWithProgress, GoalWithProgress.Companion), IGoalWithProgressRepository
