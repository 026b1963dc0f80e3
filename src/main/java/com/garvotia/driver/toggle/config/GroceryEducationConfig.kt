/*
 * Reads the grocery education course identifier from toggle metadata on every access, with an
 * empty string as the default.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "grocery_education_config")
open class GroceryEducationConfig(toggleRepository: IToggleRepository) :
        Config(toggleRepository) {

    companion object {
        const val COURSE_ID = "course_id"
    }

    val courseId: String
        get() {
            return getMetaDataValue(COURSE_ID, "")
        }

}
