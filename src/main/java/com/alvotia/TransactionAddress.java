/*
 * Pairs an Android Address with a type string taken from one of three DA constants. Instances come
 * either from the static wrap methods, which store the caller's Address itself, or from a Builder,
 * whose build copies its fields into a fresh Address through the private constructor. equals and
 * hashCode both combine the type with eo.PLr applied to the address, so the two follow the same
 * fields.
 */
package com.alvotia;

import android.location.Address;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alvotia.core.DA;
import com.alvotia.core.eo;

import java.util.Locale;

@Keep
public class TransactionAddress {
    private static final String BILLING_TYPE = DA.PLr;
    private static final String HOME_TYPE = DA.N;
    private static final String SHIPPING_TYPE = DA.o;
    /**
     * Returned as is by getAddress, so changes made to it after construction are visible in this
     * instance.
     */
    private final Address address;
    private final String type;

    @Keep
    public static class Builder {
        private String addressLine;
        private String adminArea;
        private String countryCode;
        private String countryName;
        @NonNull
        private final Locale locale;
        private Double latitude;
        private String locality;
        private Double longitude;
        private String postalCode;
        private String subAdminArea;
        private String subLocality;
        private String subThoroughfare;
        private String thoroughfare;
        @NonNull
        private final String type;

        public Builder(@NonNull String type, @NonNull Locale locale) {
            this.locale = locale;
            this.type = type;
        }

        public Builder addressLine(String addressLine) {
            this.addressLine = addressLine;
            return this;
        }

        public Builder adminArea(String adminArea) {
            this.adminArea = adminArea;
            return this;
        }

        /**
         * Each call makes a new Address from the builder's current values, so one builder can
         * produce several independent instances.
         */
        public TransactionAddress build() {
            return new TransactionAddress(this);
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder locality(String locality) {
            this.locality = locality;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder postalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder subAdminArea(String subAdminArea) {
            this.subAdminArea = subAdminArea;
            return this;
        }

        public Builder subLocality(String subLocality) {
            this.subLocality = subLocality;
            return this;
        }

        public Builder subThoroughfare(String subThoroughfare) {
            this.subThoroughfare = subThoroughfare;
            return this;
        }

        public Builder thoroughfare(String thoroughfare) {
            this.thoroughfare = thoroughfare;
            return this;
        }
    }

    private TransactionAddress(Builder builder) {
        this.type = builder.type;
        // The builder's locale becomes the Address locale. The string fields follow, with nulls
        // passed unchanged to the setters.
        this.address = new Address(builder.locale);
        this.address.setCountryName(builder.countryName);
        this.address.setCountryCode(builder.countryCode);
        this.address.setAdminArea(builder.adminArea);
        this.address.setSubAdminArea(builder.subAdminArea);
        this.address.setLocality(builder.locality);
        this.address.setSubLocality(builder.subLocality);
        this.address.setThoroughfare(builder.thoroughfare);
        this.address.setSubThoroughfare(builder.subThoroughfare);
        this.address.setPostalCode(builder.postalCode);
        // Coordinates are copied only as a pair. Latitude 51.5 with a null longitude leaves the
        // Address with neither coordinate.
        if (!(builder.latitude == null || builder.longitude == null)) {
            this.address.setLatitude(builder.latitude);
            this.address.setLongitude(builder.longitude);
        }
        // Index 0 is the first address line. With no line given, the new Address gets no lines.
        if (builder.addressLine != null) {
            this.address.setAddressLine(0, builder.addressLine);
        }
    }

    /**
     * Wraps the given Address without copying it, so the caller and this instance share one
     * object.
     */
    public static TransactionAddress billingAddress(@NonNull Address address) {
        return new TransactionAddress(BILLING_TYPE, address);
    }

    public static TransactionAddress homeAddress(@NonNull Address address) {
        return new TransactionAddress(HOME_TYPE, address);
    }

    public static Builder newBillingAddressBuilder(@NonNull Locale locale) {
        return new Builder(BILLING_TYPE, locale);
    }

    public static Builder newHomeAddressBuilder(@NonNull Locale locale) {
        return new Builder(HOME_TYPE, locale);
    }

    public static Builder newShippingAddressBuilder(@NonNull Locale locale) {
        return new Builder(SHIPPING_TYPE, locale);
    }

    public static TransactionAddress shippingAddress(@NonNull Address address) {
        return new TransactionAddress(SHIPPING_TYPE, address);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransactionAddress transactionAddress = (TransactionAddress) obj;
        String type = this.type;
        if (type != null) {
            if (!type.equals(transactionAddress.type)) {
                return false;
            }
        } else if (transactionAddress.type != null) {
            return false;
        }
        if (!eo.PLr(this.address, transactionAddress.address)) {
            return false;
        }
        return true;
    }

    public Address getAddress() {
        return this.address;
    }

    public String getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String type = this.type;
        int addressHash = 0;
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        Address address = this.address;
        if (address != null) {
            addressHash = eo.PLr(address);
        }
        return hashCode + addressHash;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "TransactionAddress{type='" + this.type + "', address=" + this.address + '}';
    }

    /**
     * Stores type and address without checks, so nulls passed here reach equals and hashCode,
     * which both allow for them.
     */
    public TransactionAddress(@NonNull String type, @NonNull Address address) {
        this.type = type;
        this.address = address;
    }
}
