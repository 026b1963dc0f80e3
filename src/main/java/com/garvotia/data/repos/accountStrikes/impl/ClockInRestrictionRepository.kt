package com.garvotia.data.repos.accountStrikes.impl

import android.content.Context

import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.accountStrikes.IClockInRestrictionRepository
import com.garvotia.data.repos.base.impl.BaseRepository

import org.joda.time.DateTime

object ClockInRestrictionRepository : BaseRepository<ClockInRestriction, Long>(
        ProviderContract.ClockInRestrictions,
        ClockInRestriction.Companion
), IClockInRestrictionRepository {
    override fun fetchAll(context: Context): List<ClockInRestriction> {
        val now = DateTime.now().millis

        // Reading also deletes expired rows, so fetchAll writes to storage as a side effect.
        return super.fetchAll(context).filter {
            // Hide all strikes that we shouldn't really see anymore
            // If the end time is still sometime in the future, keep this strike
            val end = it.clockInRestrictionEnd?.let { DateTime(it).millis }

            // A null end never expires; otherwise expired only when now is strictly past end.
            val hideStrike = end != null && now > end

            // If the strike is expired, delete it from the DB
            if (hideStrike) {
                delete(context, it.id)
            }

            return@filter !hideStrike
        }
    }
}
