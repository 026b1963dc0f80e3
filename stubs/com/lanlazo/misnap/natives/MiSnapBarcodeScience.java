// Stand-in for MiSnap's native barcode science (com.lanlazo.misnap.natives.MiSnapBarcodeScience), a
// device-side native library that the tree's copy does not hold: the type only; nothing makes one.
package com.lanlazo.misnap.natives;

public final class MiSnapBarcodeScience {
}
