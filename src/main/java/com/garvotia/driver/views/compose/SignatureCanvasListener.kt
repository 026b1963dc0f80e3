/*
 * Callback interface for signature-start and clear-click events; implementers must handle both.
 */
package com.garvotia.driver.views.compose

interface SignatureCanvasListener {
    fun signatureStarted()
    fun clearSignatureClicked()
}
