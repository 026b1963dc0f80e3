package com.garvotia.data.repos.pay

import com.garvotia.data.entities.Goal
import com.garvotia.data.repos.base.IBaseRepository

/**
 * Contract for goals keyed by a long id.
 */
interface IGoalRepository : IBaseRepository<Goal, Long>
