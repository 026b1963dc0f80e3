package com.garvotia.driver.analytics.providers

import com.garvotia.analytics.providers.AppInfoProvider
import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppProvider(
    driverRepo: IDriverRepository,
    @IoDispatcher override val coroutineContext: CoroutineDispatcher
) : AppInfoProvider, CoroutineScope {

    /**
     * Null until the repository flow first emits, so callers get the default time zone and a null
     * courier id until then.
     */
    private var driver: Driver? = null

    init {
        driverRepo.observeFlow()
            .onEach { driver = it }
            .launchIn(this)
    }

    override fun provideAppVersion(): String {
        return "5.25.2"
    }

    override fun provideClientTimeZone(): String {
        val timeZoneId = driver?.timeZoneId ?: "America/Chicago"
        val timezone = TimeZone.getTimeZone(timeZoneId)
        // Whole hours times 100 plus the remaining minutes gives HHMM. For example, Chicago's raw offset
        // of -21600000 ms becomes -600, returned as "-0600". The raw offset ignores daylight
        // saving.
        val offsetMillis = timezone.rawOffset
        val offsetHours = offsetMillis / 3600000 * 100 + offsetMillis % 3600000 / 60000
        val sign = if (offsetHours < 0) "-" else "+"
        var offsetString = abs(offsetHours).toString()
        // Pads to four digits, so short offsets keep the HHMM shape.
        while (offsetString.length < 4) {
            offsetString = "0$offsetString"
        }
        return sign + offsetString
    }

    override fun provideCourierId(): String? {
        return driver?.courierId
    }

    override fun provideEnvironment(): String {
        return "PROD"
    }
}
