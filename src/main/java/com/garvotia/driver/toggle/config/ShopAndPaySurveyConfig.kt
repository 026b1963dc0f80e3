/*
 * Exposes the survey base URL from the shop_n_pay_survey config metadata, or an empty string when
 * the key is unset.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "shop_n_pay_survey")
class ShopAndPaySurveyConfig(repository: IToggleRepository) :
    Config(repository) {

    val baseUrl: String
        get() = getMetaDataValue(KEY_BASE_URL, "")

    companion object {
        const val KEY_BASE_URL = "base_url"
    }
}
