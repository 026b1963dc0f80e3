/*
 * Supplies the default number for the mask_diner_phone_number_default toggle from its
 * "default_phone_number" metadata, with CallCareHelper's delivery support number as the fallback.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.helpers.CallCareHelper;

@ConfigAnnotation(name = "mask_diner_phone_number_default")
public class MaskedPhoneNumberDefaultConfig extends Config {

    private CallCareHelper callCareHelper;

    public MaskedPhoneNumberDefaultConfig(IToggleRepository repository,
                                          CallCareHelper callCareHelper) {
        super(repository);
        this.callCareHelper = callCareHelper;
    }

    public String getMaskedPhoneNumberDefault() {
        // The fallback is an argument, so getDeliverySupportPhoneNumber runs on every call, even
        // when the metadata has a value.
        return getMetaDataValue("default_phone_number", callCareHelper.getDeliverySupportPhoneNumber());
    }
}
