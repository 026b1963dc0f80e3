package com.alvotia.internal;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoJsonFactory {
    public static final String KEY_LATITUDE = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_LONGITUDE = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_CITY = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_REGION = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_COUNTRY_CODE = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_POSTAL_CODE = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_STREET = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_PHONE_NUMBER = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_ADDRESS_LINE = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_PROVIDER = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_ACCURACY_LABEL = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_TIME_ZONE_ID = CipherUtils.decryptToString(new byte[0]);
    public static final String KEY_LOCALE = CipherUtils.decryptToString(new byte[0]);

    public static JSONObject toJson(LocationDetails locationDetails) throws JSONException {
        JSONObject result = new JSONObject();

        Double latitude = locationDetails.getLatitude();
        if (latitude != null) {
            result.put(KEY_LATITUDE, latitude.doubleValue());
        }

        Double longitude = locationDetails.getLongitude();
        if (longitude != null) {
            result.put(KEY_LONGITUDE, longitude.doubleValue());
        }

        String city = locationDetails.getCity();
        if (city != null) {
            result.put(KEY_CITY, city);
        }

        String region = locationDetails.region;
        if (region != null) {
            result.put(KEY_REGION, region);
        }

        String countryCode = locationDetails.getCountryCode();
        if (countryCode != null) {
            result.put(KEY_COUNTRY_CODE, countryCode);
        }

        String postalCode = locationDetails.getPostalCode();
        if (postalCode != null) {
            result.put(KEY_POSTAL_CODE, postalCode);
        }

        String street = locationDetails.getStreet();
        if (street != null) {
            result.put(KEY_STREET, street);
        }

        String phoneNumber = locationDetails.phoneNumber;
        if (phoneNumber != null) {
            result.put(KEY_PHONE_NUMBER, phoneNumber);
        }

        String addressLine = locationDetails.getAddressLine();
        if (addressLine != null) {
            result.put(KEY_ADDRESS_LINE, addressLine);
        }

        String provider = locationDetails.provider;
        if (provider != null) {
            result.put(KEY_PROVIDER, provider);
        }

        String accuracyLabel = locationDetails.accuracyLabel;
        if (accuracyLabel != null) {
            result.put(KEY_ACCURACY_LABEL, accuracyLabel);
        }

        String timeZoneId = locationDetails.timeZoneId;
        if (timeZoneId != null) {
            result.put(KEY_TIME_ZONE_ID, timeZoneId);
        }

        Locale locale = locationDetails.getLocale();
        if (locale != null) {
            StringBuilder localeStrBuilder = new StringBuilder();
            localeStrBuilder.append(locale.getLanguage());

            String localeCountry = locale.getCountry();
            if (!(localeCountry == null || localeCountry.length() == 0)) {
                localeStrBuilder.append("-");
            }
            localeStrBuilder.append(locale.getCountry());
            result.put(KEY_LOCALE, localeStrBuilder.toString());
        }

        return result;
    }
}
