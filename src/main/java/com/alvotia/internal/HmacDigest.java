/*
 * Starts an HMAC-SHA256 computation. Two 64-byte pads, one filled with 0x36 and one with 0x5c, are
 * built once per class. The constructor brings the key to the 64-byte block size, XORs it with the
 * inner pad, and feeds the result into a fresh Sha256Digest, so that digest is primed for the
 * message. outerPad holds the 0x5c block for the outer pass.
 */
package com.alvotia.internal;

public final class HmacDigest {
    public static final byte[] innerPad;
    public static final byte[] outerPad;
    public final byte[] key;
    public final Sha256Digest digest;

    static {
        byte[] xor = new byte[64];
        innerPad = xor;
        byte[] xor2 = new byte[64];
        outerPad = xor2;
        java.util.Arrays.fill(xor, 0, 64, (byte) 54);
        java.util.Arrays.fill(xor2, 0, 64, (byte) 92);
    }

    public HmacDigest(byte[] key2) {
        this.key = key2;
        this.digest = new Sha256Digest();
        // Both operands are 64 bytes long here, because normalizeKey always yields a block-sized
        // key.
        byte[] xor = ByteUtils.xor(innerPad, normalizeKey(key2));
        this.digest.update(xor.length, xor);
    }

    // Hashes keys longer than the block size and zero-pads shorter ones to 64 bytes
    public static byte[] normalizeKey(byte[] key2) {
        byte[] keyBytes = key2;
        byte[] result = new byte[64];
        if (keyBytes.length > 64) {
            Sha256Digest sha = new Sha256Digest();
            sha.update(keyBytes.length, keyBytes);
            keyBytes = sha.digest();
        }
        if (keyBytes.length < 64) {
            int padLen = 64 - keyBytes.length;
            byte[] pad = new byte[padLen];
            java.util.Arrays.fill(pad, 0, padLen, (byte) 0);
            result = new byte[padLen + keyBytes.length];
            System.arraycopy(keyBytes, 0, result, 0, keyBytes.length);
            System.arraycopy(pad, 0, result, keyBytes.length, padLen);
        }
        // A key of exactly 64 bytes is returned as the same array. For example, a 20-byte key gets
        // 44 zero bytes appended. A 100-byte key is first hashed to 32 bytes and then padded with
        // 32 zeros, which also gives 64.
        return keyBytes.length == 64 ? key2 : result;
    }
}
