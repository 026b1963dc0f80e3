/*
 * Repository contract for ClockInRestriction rows keyed by Long ids, adding nothing to the base.
 */
package com.garvotia.data.repos.accountStrikes

import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.data.repos.base.IBaseRepository

interface IClockInRestrictionRepository : IBaseRepository<ClockInRestriction, Long>
