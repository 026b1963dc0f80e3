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
        // Dividing by 36, then by 1000, gives hours times 100. For example, Chicago's raw offset
        // of -21600000 ms becomes -600, returned as "-0600". The raw offset ignores daylight
        // saving.
        val offsetMillis = timezone.rawOffset / 36
        val offsetHours = offsetMillis / 1000
        val sign = if (offsetHours < 0) "-" else "+"
        var offsetString = abs(offsetHours).toString()
        // Pads three digits to four, so single-digit hour offsets keep the HHMM shape.
        if (offsetString.length == 3) {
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
