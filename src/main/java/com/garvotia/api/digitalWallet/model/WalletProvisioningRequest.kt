/*
 * Holds the device and wallet-account details sent to provision a wallet, with Gson mapping each
 * snake_case JSON key to a field.
 */
package com.garvotia.api.digitalWallet.model

import com.google.gson.annotations.SerializedName

/**
 * The device_id key maps to stableHardwareId, not to a field named deviceId.
 */
data class WalletProvisioningRequest(
    @SerializedName("device_id") val stableHardwareId: String,
    @SerializedName("device_type") val deviceType: DeviceType,
    @SerializedName("provisioning_app_version") val provisioningAppVersion: String,
    @SerializedName("wallet_account_id") val walletAccountId: String
)
