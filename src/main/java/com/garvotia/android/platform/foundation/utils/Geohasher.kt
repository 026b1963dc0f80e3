package com.garvotia.android.platform.foundation.utils

/**
 * Provides a baseline implementation of the Geohashing algorithm, added for support of encodable geolocations, using
 * a base32 encoding scheme.
 *
 * @param hashCharacterCount The number of hash characters to generate. This count is directly correlated with the span and
 * accuracy of the computed geohash.
 */
class Geohasher(private val hashCharacterCount: Int) {
    /**
     * A count of 0 yields an empty hash. Each character takes 5 bits, so 12 characters use 60
     * bits.
     */
    init {
        // TODO here, and in any other class that has this kind of design construct, maybe there should be a generic class invariant facility (or at least these methods)
        if (hashCharacterCount !in 0..12) {
            throw IllegalStateException("Geohash character count must be non-negative and less than 13")
        }
    }

    /**
     * Generates a hash that encodes [latitude] and [longitude].
     * @param latitude The latitude component of the geolocation to hash.
     * @param longitude The longitude component of the geolocation to hash.
     * @return A geohash representing the provided geolocation data.
     */
    fun geohash(latitude: Double, longitude: Double): String {
        // Fresh ranges on every call. Each bit halves one of them.
        val latitudeRange = doubleArrayOf(LATITUDE_MIN, LATITUDE_MAX)
        val longitudeRange = doubleArrayOf(LONGITUDE_MIN, LONGITUDE_MAX)

        // Even bits refine the longitude, odd bits the latitude; every 5 bits form one base32 character.
        val hashBuilder = StringBuilder()

        // Holds at most 5 bits (0..31) before it is reset, so it always indexes base32Characters.
        var bitStaging = 0

        // The bounds are inclusive, and values outside them throw before any bits are produced.
        if (latitude > LATITUDE_MAX || latitude < LATITUDE_MIN
            || longitude > LONGITUDE_MAX || longitude < LONGITUDE_MIN
        ) {
            throw IllegalStateException("Latitude should be within the range of -90 and 90 " +
                "and longitude should be within the range of -180 and 180")
        }
        for (bitIndex in 0 until (hashCharacterCount * 5)) {
            if (bitIndex % 2 == 0) {
                val mid = longitudeRange.average()
                // A value equal to the midpoint goes to the upper half, so longitude 0 gives bit
                // 1.
                if (longitude >= mid) {
                    longitudeRange[0] = mid
                    bitStaging = (bitStaging shl 1) +
                        1
                } else {
                    longitudeRange[1] = mid
                    bitStaging = (bitStaging shl 1)
                }
            } else {
                val mid = latitudeRange.average()
                if (latitude >= mid) {
                    latitudeRange[0] = mid
                    bitStaging = (bitStaging shl 1) +
                        1
                } else {
                    latitudeRange[1] = mid
                    bitStaging = (bitStaging shl 1)
                }
            }
            // For latitude 0 and longitude 0, the first five bits are 1,1,0,0,0, which gives 24,
            // or "s".
            if ((bitIndex + 1) % 5 == 0) {
                hashBuilder.append(base32Characters[bitStaging])
                bitStaging = 0
            }
        }
        return hashBuilder.toString()
    }

    companion object {
        private const val LATITUDE_MAX = 90.0
        private const val LATITUDE_MIN = -90.0
        private const val LONGITUDE_MAX = 180.0
        private const val LONGITUDE_MIN = -180.0
        private const val base32Characters = "0123456789bcdefghjkmnpqrstuvwxyz"
    }
}
