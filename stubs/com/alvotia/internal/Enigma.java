// Stand-in for the device-risk SDK's Enigma, which is not in the tree: the last step by which CipherUtils turns
// deciphered bytes into the SDK's hidden values. It is no decoder: lock refuses with a SecurityException, as the
// stand-in cipher (AesGcmCipher) does.
package com.alvotia.internal;

public final class Enigma {
    public static byte[] lock(byte[] bytes) {
        throw new SecurityException("not available");
    }
}
