/*
 * Implements the COVID banner display repository as a singleton over BaseRepository, bound to
 * ProviderContract.CovidBannerDisplays and the CovidBannerDisplay entity.
 */
package com.garvotia.data.repos.covid.impl

import android.content.Context

import com.garvotia.data.entities.CovidBannerDisplay
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.covid.ICovidBannerDisplayRepository

object CovidBannerDisplayRepository :
    BaseRepository<CovidBannerDisplay, Long>(ProviderContract.CovidBannerDisplays, CovidBannerDisplay),
    ICovidBannerDisplayRepository {
    /**
     * Passes the severity as a string selection argument, orders matches by dismissed_at
     * descending and keeps the first one, or returns null when none match.
     */
    override fun getBySeverity(context: Context, severity: Int): CovidBannerDisplay? {
        return fetchWithArguments(context,
            "severity = ?",
            arrayOf(severity.toString()),
            "dismissed_at DESC").firstOrNull()
    }
}
