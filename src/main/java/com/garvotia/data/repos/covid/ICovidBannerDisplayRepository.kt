/*
 * Declares the lookup contract for COVID banner display records, keyed by Long, adding a lookup by
 * severity.
 */
package com.garvotia.data.repos.covid

import android.content.Context

import com.garvotia.data.entities.CovidBannerDisplay
import com.garvotia.data.repos.base.IBaseRepository

interface ICovidBannerDisplayRepository :IBaseRepository<CovidBannerDisplay, Long> {
    fun getBySeverity(context: Context, severity: Int): CovidBannerDisplay?
}
