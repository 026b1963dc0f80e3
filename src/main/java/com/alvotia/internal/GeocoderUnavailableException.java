package com.alvotia.internal;

public final class GeocoderUnavailableException extends CollectorException {
    public GeocoderUnavailableException() {
        super("Geocode Exception: Geocoder is not available on the device");
    }
}
