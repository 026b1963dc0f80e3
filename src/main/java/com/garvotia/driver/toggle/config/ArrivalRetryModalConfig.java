package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

@ConfigAnnotation(name = "arrival_retry_modal")
public class ArrivalRetryModalConfig extends Config {
    private final static double DEFAULT_RANGE_METERS = 550;

    public ArrivalRetryModalConfig(IToggleRepository toggleRepository) {
        super(toggleRepository);
    }

    /**
     * Reads "radius"; a missing, null or non-numeric value falls back to 550, so "320" gives 320.0
     * and "abc" gives 550.
     */
    public double getArrivalRange() {
        String arrivalRange = getMetaDataValue("radius", "invalid");
        double arrivalRangeValue;
        try {
            arrivalRangeValue = Double.parseDouble(arrivalRange);
        }catch (NumberFormatException e){
            arrivalRangeValue = DEFAULT_RANGE_METERS;
        }
        return arrivalRangeValue;
    }

    /**
     * Reads "body", the text of the can't-mark-arrived modal; null when the toggle or the key is
     * missing or the text is empty, and then no modal is shown.
     */
    public String getArrivalRetryModalBody() {
        String body = getMetaDataValue("body", "");
        return body.isEmpty() ? null : body;
    }
}
