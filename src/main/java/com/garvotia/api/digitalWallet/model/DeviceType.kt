/*
 * Enumerates the two device kinds a provisioning request can name.
 */
package com.garvotia.api.digitalWallet.model

enum class DeviceType {
    MOBILE_PHONE, TABLET
}
