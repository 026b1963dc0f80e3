/*
 * Holds a barcode science object and an initialization flag, with no behavior.
 */
package com.lanlazo.misnap.barcode.analyzer;

import com.lanlazo.misnap.natives.MiSnapBarcodeScience;

public final class MiSnapBarcodeDetector {
    public MiSnapBarcodeScience science;
    public boolean initialized;
}
