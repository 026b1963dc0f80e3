package com.mapbox.garvotia.integration

import android.os.Parcel
import com.mapbox.garvotia.integration.models.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutablePointResultTest {

    private fun roundTrip(result: RoutablePointResult): RoutablePointResult {
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return RoutablePointResult.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the navigation state's routable point survives a parcel, with or without search points`() {
        val entrance = Point(40.7128, -74.006)
        val withoutPoints = SearchAnalyticsData(
            null, null, entrance, entrance, SearchAnalyticsData.Provider.GOOGLE, "1 Main St", null,
            "https://ohf", null, null, "timeout", "https://mapbox", "200", "{}", null
        )
        val withPoints = withoutPoints.copy(ohfRoutablePoint = Point(1.0, 2.0), mapboxRoutablePoint = Point(3.0, 4.0))

        assertEquals(RoutablePointResult(entrance, withoutPoints), roundTrip(RoutablePointResult(entrance, withoutPoints)))
        assertEquals(RoutablePointResult(entrance, withPoints), roundTrip(RoutablePointResult(entrance, withPoints)))
    }
}
