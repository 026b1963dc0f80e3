package com.alvotia.internal;

public final class GeocodeException extends CollectorException {
    public GeocodeException(String message) {
        super("Geocode Exception: ".concat(message));
    }
}
