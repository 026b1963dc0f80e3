package com.alvotia.internal;

import com.alvotia.EventAddress;

public final class AddressMapper {
    public static LocationDetails toAddressData(EventAddress eventAddress) {
        if (eventAddress == null) {
            return null;
        }
        return new LocationDetails(eventAddress.getLatitude(), eventAddress.getLongitude(), eventAddress.getStreet(), eventAddress.getNumber(), eventAddress.getNeighborhood(), eventAddress.getCity(), null, eventAddress.getState(), eventAddress.getPostalCode(), eventAddress.getCountryName(), eventAddress.getCountryCode(), eventAddress.getAddressLine(), eventAddress.getLocale());
    }
}
