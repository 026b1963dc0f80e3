package com.garvotia.driver.toggle.featureV2;

/**
 * DeviceAttestationToggle -> Device attestation
 *
 */

public final class DeviceAttestationToggle extends DeviceAttestation {
    public final String getName() {
        return "device_attestation";

    }

    public final String getPurpose() {
        return "Device attestation";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
