/*
 * Identity vendors that StartInquiryMetadata can name; only PERSONA exists.
 */
package com.garvotia.api.personaInquiry.models

enum class Vendor {
    PERSONA
}
