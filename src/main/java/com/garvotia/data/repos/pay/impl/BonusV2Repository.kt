/*
 * Fetches and observes bonuses filtered by timing. Both methods turn the timing into its stored
 * form with BonusTimingConverter, so the bound argument matches the timing column.
 */
package com.garvotia.data.repos.pay.impl

import android.content.Context
import android.database.ContentObserver
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.converters.BonusTimingConverter
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IBonusV2Repository

object BonusV2Repository : BaseRepository<Bonus, String>(ProviderContract.Bonuses, Bonus.Companion), IBonusV2Repository {

    /**
     * The !! throws if the converter stores the timing as null; this call passes no sort order.
     */
    override fun fetchByTiming(context: Context, timing: Bonus.Timing): List<Bonus> =
            fetchWithArguments(context, "timing = ?",
                    arrayOf(BonusTimingConverter().store(timing)!!))


    /**
     * The returned observer is what the caller holds; results are ordered by ordinal ascending.
     */
    override fun observeByTiming(context: Context,
                                 timing: Bonus.Timing,
                                 callback: EntitiesObserver<Bonus>): ContentObserver =
            observe(callback,
                    context,
                    null,
                    false,
                    "timing = ?",
                    arrayOf(BonusTimingConverter().store(timing)!!),
                    "ordinal ASC")
}
