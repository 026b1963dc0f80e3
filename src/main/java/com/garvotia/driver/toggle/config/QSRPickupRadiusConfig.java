/*
 * Returns the QSR pickup radius read from the radius metadata of the config, using 640 when the
 * text does not parse as a float.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

@ConfigAnnotation(name = "qsr_pickup_radius")
public class QSRPickupRadiusConfig extends Config {
    private static final float QSR_PICKUP_RADIUS_VALUE_DEFAULT = 640.f;

    public QSRPickupRadiusConfig(IToggleRepository iToggleRepository) {
        super(iToggleRepository);
    }

    public float getRadius() {
        String value = getMetaDataValue("radius", "invalid");
        float valueFloat;
        try {
            // If the non-numeric fallback text comes back, parsing fails and gives 640.
            // Float.parseFloat also accepts forms such as 1e3, which returns 1000.
            valueFloat = Float.parseFloat(value);
        } catch (NumberFormatException numberFormatException) {
            valueFloat = QSR_PICKUP_RADIUS_VALUE_DEFAULT;
        }
        return valueFloat;
    }
}
