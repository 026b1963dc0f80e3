// Stand-in for the device-risk SDK's key material source (KeyMaterialSource), which is not in the tree: it holds the
// key data that CipherUtils hands to the cipher. None is there: getKeyMaterial refuses with a SecurityException, as
// the stand-in cipher (AesGcmCipher) does.
package com.alvotia.internal;

public final class KeyMaterialSource {
    public byte[] encodedKey;

    public static KeyMaterialSource getKeyMaterial() {
        throw new SecurityException("key material not available");
    }
}
