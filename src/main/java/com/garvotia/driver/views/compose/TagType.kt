/*
 * Fixed set of tag kinds; TagData parcels them by constant name, so renaming one breaks reading
 * older parcels.
 */
package com.garvotia.driver.views.compose

enum class TagType {
   CONTACT_FREE, HAND_TO_DINER, AMAZON_KEY, SETUP_REQUIRED, ALCOHOL, CONTAINS_DRINK, VIRTUAL_MERCHANT, LARGE, DRIVER_CARD, SNP, QR_CODE
}
