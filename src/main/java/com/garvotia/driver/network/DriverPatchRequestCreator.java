/*
 * Builds a PATCH request for the driver resource from a snapshot of DriverProperties. The parent
 * PatchRequestCreator turns the payload into JSON with Gson and sends only the keys named by
 * getPatchKeys. A listed key that Gson left out goes as an explicit JSON null. This class stays
 * abstract because it does not supply getPatchKeys, and it adds an x-driver-id header. Its
 * payload's id fills the URL path through the parent's getParameterValues.
 */
package com.garvotia.driver.network;

import com.garvotia.driver.R;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.Identifiable;

import java.util.Map;

@ServiceCall(urlResource = R.string.url_driver_resource)
public abstract class DriverPatchRequestCreator extends PatchRequestCreator<DriverPatchRequestCreator.DriverPatchPayload> {

    /**
     * Replaces whatever phone type DriverProperties held, so every PATCH from this creator reports
     * the same value.
     */
    private static final String ANDROID_PHONE_TYPE = "AndroidStore";

    public DriverPatchRequestCreator(DriverPatchPayload payload) {
        super(payload);
        // Runs after super stores the payload, so it changes the caller's payload object in place
        // and overwrites the phoneType the payload constructor copied.
        payload.setPhoneType(ANDROID_PHONE_TYPE);
    }

    @Override
    public void addAdditionalHeaders(Map<String, String> headers) {
        // String.valueOf turns a null id into the text "null" instead of throwing.
        headers.put("x-driver-id", String.valueOf(payload.getId()));
    }

    /**
     * Gson reads these private fields by their Java names, so a patch key must spell a field name
     * exactly, such as "clockedIn" or "termsOfUseVersion".
     */
    public static final class DriverPatchPayload implements Identifiable<String> {

        private double lat;
        private double lng;
        private String phoneType;
        private String id;
        private boolean clockedIn;
        private String locationTime;
        /**
         * The constructor never sets this field, so it stays null unless setDeviceToken is called.
         * If it is listed as a patch key, it is then sent as JSON null.
         */
        private String deviceToken;
        /**
         * The constructor overwrites both of these fields, so the empty defaults never survive
         * construction.
         */
        private String termsOfUseDate = "";
        private String termsOfUseVersion = "";


        public DriverPatchPayload(DriverProperties driverProperties) {

            /**
             * If you add to this list, make sure you add the field to the getPatchKeys method in
             * the parent, otherwise PATCH won't include that field in the request
             */

            this.id = driverProperties.getId();
            this.phoneType = driverProperties.getPhoneType();
            this.locationTime = driverProperties.getLocationTime();
            this.lat = driverProperties.getLat();
            this.lng = driverProperties.getLng();
            this.clockedIn = driverProperties.isClockedIn();
            this.termsOfUseDate = driverProperties.getTermsOfUseDate();
            this.termsOfUseVersion = driverProperties.getTermsOfUseVersion();
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        @Override
        public String getId() {
            return id;
        }

        public boolean isClockedIn() {
            return clockedIn;
        }

        public String getLocationTime() {
            return locationTime;
        }

        /**
         * Must be called before the request is created to take effect, because the parent
         * serializes the payload when the request is created.
         */
        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getTermsOfUseDate() {
            return termsOfUseDate;
        }

        public void setTermsOfUseDate(String termsOfUseDate) {
            this.termsOfUseDate = termsOfUseDate;
        }

        public String getTermsOfUseVersion() {
            return termsOfUseVersion;
        }

        public void setTermsOfUseVersion(String termsOfUseVersion) {
            this.termsOfUseVersion = termsOfUseVersion;
        }
    }

}
