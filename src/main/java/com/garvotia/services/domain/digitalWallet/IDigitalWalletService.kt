/*
 * Contract for wallet provisioning. The declared result may be null, so callers must handle that
 * case.
 */
package com.garvotia.services.domain.digitalWallet

import com.garvotia.api.digitalWallet.model.WalletProvisioningRequest
import com.garvotia.api.digitalWallet.model.WalletProvisioningResponse

interface IDigitalWalletService {
    suspend fun addToWallet(request: WalletProvisioningRequest): WalletProvisioningResponse?
}
