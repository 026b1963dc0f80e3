/*
 * Holds the points, chosen provider, address and raw request/response strings of an address
 * search, with Gson annotations giving their snake_case JSON keys and Parcelable support for
 * passing the object through an Android Parcel. writeToParcel writes the fields in a fixed
 * sequence and Creator.createFromParcel reads them back in that same sequence, so the two must
 * change together. Nullable points are preceded by an int presence flag, while nullable strings
 * rely on Parcel's own null handling.
 */
package com.mapbox.garvotia.integration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.garvotia.integration.models.Point

data class SearchAnalyticsData(
    @SerializedName("ohf_routable_point")
    val ohfRoutablePoint: Point?,
    @SerializedName("mapbox_routable_point")
    val mapboxRoutablePoint: Point?,
    @SerializedName("provided_google_point")
    val providedGooglePoint: Point,
    @SerializedName("routable_point")
    val routablePoint: Point,
    @SerializedName("search_provider_used")
    val searchProviderUsed: Provider,
    @SerializedName("search_address")
    val searchAddress: String,
    @SerializedName("search_address_unit")
    val searchAddressUnit: String?,
    @SerializedName("ohf_search_request")
    val ohfSearchRequest: String,
    @SerializedName("ohf_search_response_code")
    val ohfSearchResponseCode: String?,
    @SerializedName("ohf_search_response")
    val ohfSearchResponse: String?,
    @SerializedName("ohf_search_request_error")
    val ohfSearchRequestError: String?,
    @SerializedName("mapbox_search_request")
    val mapboxSearchRequest: String,
    @SerializedName("mapbox_search_response_code")
    val mapboxSearchResponseCode: String?,
    @SerializedName("mapbox_search_response")
    val mapboxSearchResponse: String?,
    @SerializedName("mapbox_search_request_error")
    val mapboxSearchRequestError: String?
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    /**
     * This write order is the parcel layout; any added, removed or reordered write needs the same
     * change in createFromParcel, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 1 means a Point follows and 0 means none; e.g. a null ohfRoutablePoint writes
        // only a 0, so the next int read is mapboxRoutablePoint's flag.
        if (ohfRoutablePoint != null) {
            parcel.writeInt(1)
            ohfRoutablePoint.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (mapboxRoutablePoint != null) {
            parcel.writeInt(1)
            mapboxRoutablePoint.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The two required points are written with no presence flag.
        providedGooglePoint.writeToParcel(parcel, 0)
        routablePoint.writeToParcel(parcel, 0)
        // The enum is stored by constant name, so Provider.valueOf throws IllegalArgumentException
        // if the name read matches no current constant.
        parcel.writeString(searchProviderUsed.name)
        parcel.writeString(searchAddress)
        parcel.writeString(searchAddressUnit)
        parcel.writeString(ohfSearchRequest)
        parcel.writeString(ohfSearchResponseCode)
        parcel.writeString(ohfSearchResponse)
        parcel.writeString(ohfSearchRequestError)
        parcel.writeString(mapboxSearchRequest)
        parcel.writeString(mapboxSearchResponseCode)
        parcel.writeString(mapboxSearchResponse)
        parcel.writeString(mapboxSearchRequestError)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchAnalyticsData> = Creator()
    }

    enum class Provider {
        MAPBOX,
        OHF,
        GOOGLE;
    }

    class Creator : Parcelable.Creator<SearchAnalyticsData> {
        override fun createFromParcel(source: Parcel): SearchAnalyticsData {
            return SearchAnalyticsData(
                ohfRoutablePoint = if (source.readInt() != 0) {
                    Point.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                mapboxRoutablePoint = if (source.readInt() != 0) {
                    Point.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                providedGooglePoint = Point.CREATOR.createFromParcel(source),
                routablePoint = Point.CREATOR.createFromParcel(source),
                searchProviderUsed = Provider.valueOf(source.readString()!!),
                searchAddress = source.readString()!!,
                searchAddressUnit = source.readString(),
                ohfSearchRequest = source.readString()!!,
                ohfSearchResponseCode = source.readString(),
                ohfSearchResponse = source.readString(),
                ohfSearchRequestError = source.readString(),
                mapboxSearchRequest = source.readString()!!,
                mapboxSearchResponseCode = source.readString(),
                mapboxSearchResponse = source.readString(),
                mapboxSearchRequestError = source.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SearchAnalyticsData?> = arrayOfNulls(size)
    }
}
