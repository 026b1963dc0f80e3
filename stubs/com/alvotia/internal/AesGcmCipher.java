// Stand-in for the device-risk SDK's cipher (AesGcmCipher), which is not in the tree: the SDK's hidden strings and
// payloads pass through it. It is no working cipher: every encrypt and decrypt refuses with a SecurityException, the
// failure CipherUtils itself raises, which the SDK's callers catch as "not available".
package com.alvotia.internal;

public final class AesGcmCipher {
    public final byte[] key;
    public final byte[] iv;
    public final byte[] aad;
    public final int tagLength = 16;

    public AesGcmCipher(byte[] key, byte[] iv, byte[] aad) {
        this.key = key;
        this.iv = iv;
        this.aad = aad;
    }

    public final byte[] encrypt(byte[] plain) {
        throw new SecurityException("cipher not available");
    }

    public final byte[] decrypt(byte[] cipherText) {
        throw new SecurityException("cipher not available");
    }
}
