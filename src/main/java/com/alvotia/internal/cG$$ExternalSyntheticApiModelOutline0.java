/*
 * Wraps two framework calls. One checks a package's signer, where flag 0 means the bytes are a raw
 * X.509 certificate; the other creates a non-italic typeface with the given weight.
 */
package com.alvotia.internal;

import android.content.pm.PackageManager;
import android.graphics.Typeface;

public abstract class cG$$ExternalSyntheticApiModelOutline0 {
    public static boolean m(PackageManager packageManager, String str, byte[] bArr) {
        return packageManager.hasSigningCertificate(str, bArr, 0);
    }

    public static Typeface m(Typeface typeface, int i) {
        return Typeface.create(typeface, i, false);
    }
}
