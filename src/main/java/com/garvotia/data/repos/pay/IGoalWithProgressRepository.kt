package com.garvotia.data.repos.pay

import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.repos.base.IBaseRepository

/**
 * Contract for goals with progress, keyed by string.
 */
interface IGoalWithProgressRepository : IBaseRepository<GoalWithProgress, String>
