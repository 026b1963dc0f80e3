package com.lanlazo.misnap.barcode.events;

/*
 * @brief Event asking the barcode analyzer to change its scanning speed.
 */
public final class SetBarcodeSpeedEvent {
}
