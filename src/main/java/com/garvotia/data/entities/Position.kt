/*
 * Carries one location fix between an Android Location, provider rows, parcels and dropoff request
 * bodies. fromLocation stamps the fix with the current UTC time rather than the Location's own
 * time. It routes every field through NonStandardLocationWrapper, whose getters replace null or
 * non-finite values with zero and report each one to Crashlytics, then copies the cleaned values
 * into a Position. toContentValues and fromCursor write and read the same nine columns, so a
 * column added to one must be added to the other.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Positions.Columns

import android.location.Location
import android.os.Parcelable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.common.models.tasks.DropoffDetailsBody
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Parcelize
data class Position(
    val timestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val bearing: Float,
    val speed: Float,
    val accuracy: Float,
    val verticalAccuracy: Float,
    val altitude: Double,
    val isMockProvider: Boolean
) : Parcelable, GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.TIMESTAMP, timestamp)
        put(Columns.LATITUDE, latitude)
        put(Columns.LONGITUDE, longitude)
        put(Columns.BEARING, bearing)
        put(Columns.SPEED, speed)
        put(Columns.ACCURACY, accuracy)
        put(Columns.VERTICAL_ACCURACY, verticalAccuracy)
        put(Columns.ALTITUDE, altitude)
        // The mock flag is stored as a Boolean column and read back the same way in fromCursor.
        put(Columns.IS_FROM_MOCK_PROVIDER, isMockProvider)
    }


    /**
     * Only coordinates, both accuracies and altitude are sent; timestamp, bearing, speed and the
     * mock flag are dropped. The arguments are positional, so their order must match
     * DropoffDetailsBody's constructor.
     */
    fun toDropoffDetailsBody(): DropoffDetailsBody =
        DropoffDetailsBody(latitude, longitude, verticalAccuracy, accuracy, altitude)

    companion object : GHEntityInput<Position> {
        override fun fromCursor(cursor: Cursor): Position {
            // The table name is passed along with the cursor to MappingCursor.
            val mappedCursor = MappingCursor(cursor, "positions")
            return Position(
                timestamp = mappedCursor.getColumn(Columns.TIMESTAMP),
                latitude = mappedCursor.getColumn(Columns.LATITUDE),
                longitude = mappedCursor.getColumn(Columns.LONGITUDE),
                bearing = mappedCursor.getColumn(Columns.BEARING),
                speed = mappedCursor.getColumn(Columns.SPEED),
                accuracy = mappedCursor.getColumn(Columns.ACCURACY),
                verticalAccuracy = mappedCursor.getColumn(Columns.VERTICAL_ACCURACY),
                altitude = mappedCursor.getColumn(Columns.ALTITUDE),
                isMockProvider = mappedCursor.getColumn(Columns.IS_FROM_MOCK_PROVIDER)
            )
        }

        /**
         * Builds a position stamped with the current UTC time, replacing non-finite values with zero.
         */
        @JvmStatic
        fun fromLocation(location: Location): Position {
            // The timestamp is the device clock at the moment of this call, not the time the
            // Location was produced.
            val wrapper = NonStandardLocationWrapper(
                DateTime.now(DateTimeZone.UTC).millis,
                location.latitude,
                location.longitude,
                location.bearing,
                location.speed,
                location.accuracy,
                location.verticalAccuracyMeters,
                location.altitude,
                location.isFromMockProvider
            )
            // Every wrapper property read here may send a report. Reading one twice would report
            // twice: a NaN speed yields 0.0f and one recorded exception per read.
            return Position(
                wrapper.timestamp,
                wrapper.latitude,
                wrapper.longitude,
                wrapper.bearing,
                wrapper.speed,
                wrapper.accuracy,
                wrapper.verticalAccuracy,
                wrapper.altitude,
                wrapper.isMockProvider
            )
        }
    }

    /**
     * Holds raw location values that may be missing or non-finite; the getters fall back to zero and report such values.
     */
    data class NonStandardLocationWrapper(
        val timestamp: Long,
        val latitude: Double,
        val longitude: Double,
        private val _bearing: Float?,
        private val _speed: Float?,
        private val _accuracy: Float?,
        private val _verticalAccuracy: Float?,
        private val _altitude: Double?,
        private val _isMockProvider: Boolean?
    ) {

        val bearing: Float
            get() {
                // A local copy lets the null check smart-cast the value for isFinite.
                val value = _bearing
                if (value != null && value.isFinite()) {
                    return value
                }
                // The raw value goes into the message, so a report reads as "Bearing: NaN",
                // "Bearing: Infinity" or "Bearing: null".
                recordNonFiniteNumberException("Bearing: $_bearing")
                return 0.0f
            }

        val speed: Float
            get() {
                val value = _speed
                if (value != null && value.isFinite()) {
                    return value
                }
                recordNonFiniteNumberException("Speed: $_speed")
                return 0.0f
            }

        val accuracy: Float
            get() {
                val value = _accuracy
                if (value != null && value.isFinite()) {
                    return value
                }
                recordNonFiniteNumberException("Accuracy: $_accuracy")
                return 0.0f
            }

        val verticalAccuracy: Float
            get() {
                val value = _verticalAccuracy
                if (value != null && value.isFinite()) {
                    return value
                }
                recordNonFiniteNumberException("Vertical accuracy: $_verticalAccuracy")
                return 0.0f
            }

        val altitude: Double
            get() {
                val value = _altitude
                if (value != null && value.isFinite()) {
                    return value
                }
                recordNonFiniteNumberException("Altitude: $_altitude")
                return 0.0
            }

        /**
         * A missing mock flag counts as not mocked and, unlike the numeric fields, is not
         * reported.
         */
        val isMockProvider: Boolean
            get() = _isMockProvider ?: false

        /**
         * The Throwable is only recorded, never thrown, so the getter still returns its zero
         * fallback and the caller carries on.
         */
        private fun recordNonFiniteNumberException(message: String) {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Non-finite field in location update: $message"))
        }
    }
}
