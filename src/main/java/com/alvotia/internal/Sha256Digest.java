package com.alvotia.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// SHA-256 as the SDK's HMAC, OAEP/MGF1 and payload signature code use it: update, digest (which resets), reset.
public final class Sha256Digest {
    private final MessageDigest digest;

    public Sha256Digest() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new SecurityException(e);
        }
    }

    public final void update(byte[] input) {
        digest.update(input);
    }

    // The first length bytes of input
    public final void update(int length, byte[] input) {
        digest.update(input, 0, length);
    }

    public final byte[] digest() {
        return digest.digest();
    }

    public final void reset() {
        digest.reset();
    }
}
