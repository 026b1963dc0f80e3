/*
 * The outcome, scanned or typed and matched or not, carried in navigation data.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

enum class SNPBarcodeScannerResult {
    BARCODE_SCANNED,
    BARCODE_ENTERED,
    INVALID_BARCODE_SCANNED,
    INVALID_BARCODE_ENTERED,
    CANCELLED,
}
