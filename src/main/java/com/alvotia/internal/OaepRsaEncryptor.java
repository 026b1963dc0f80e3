package com.alvotia.internal;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

public final class OaepRsaEncryptor {
    public final BigInteger modulus;
    public final BigInteger exponent;
    public final SecureRandom random;

    public OaepRsaEncryptor(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
        this.random = new SecureRandom();
    }

    public final byte[] oaepEncrypt(byte[] plaintext) {
        byte[] label = new byte[0];

        int keyByteLen = (modulus.bitLength() + 7) >>> 3;
        int hashLen = 32;

        if (plaintext.length > keyByteLen - 2 * hashLen - 2) {
            throw new SecurityException();
        }

        Sha256Digest digest = new Sha256Digest();
        digest.update(0, label);

        byte[] labelHash = digest.digest();
        digest.reset();

        byte[] seedBytes = new byte[hashLen];
        byte[] maskedDatabase = new byte[keyByteLen - hashLen - 1];

        System.arraycopy(labelHash, 0, maskedDatabase, 0, hashLen);
        maskedDatabase[maskedDatabase.length - plaintext.length - 1] = 1;
        System.arraycopy(
                plaintext, 0, maskedDatabase, maskedDatabase.length - plaintext.length, plaintext.length);

        // Seed consists of non-zero random bytes only
        int generated = 0;
        while (generated < hashLen) {
            byte[] rnd = new byte[hashLen - generated + 4];
            random.nextBytes(rnd);
            for (int b : rnd) {
                if (generated < hashLen && b != 0) {
                    seedBytes[generated] = (byte) b;
                    generated++;
                }
            }
        }

        mgf1Xor(maskedDatabase, digest, seedBytes);

        mgf1Xor(seedBytes, digest, maskedDatabase);

        byte[] encoded = new byte[keyByteLen];

        System.arraycopy(seedBytes, 0, encoded, 1, hashLen);

        System.arraycopy(
                maskedDatabase,
                0,
                encoded,
                1 + hashLen,
                maskedDatabase.length);

        BigInteger cipher = new BigInteger(1, encoded);
        BigInteger encoded_ = cipher.modPow(exponent, modulus);

        int length = (modulus.bitLength() + 7) >>> 3;
        byte[] out = toFixedLength(encoded_, length);

        return out;
    }

    public static void mgf1Xor(byte[] data, Sha256Digest digest, byte[] seed) {
        byte[] count = new byte[4];

        int same = data.length;
        int outputCount = 0;

        while (outputCount < same) {
            digest.update(seed);
            digest.update(4, count);
            byte[] output = digest.digest();
            digest.reset();

            int bytesToCopy = 32;
            int i = 0;

            while (i < bytesToCopy && outputCount < same) {
                data[outputCount] = (byte) (data[outputCount] ^ output[i]);
                outputCount++;
                i++;
            }

            // Big-endian increment of the 4-byte counter
            for (int j = 3; j >= 0; j--) {
                if (++count[j] != 0) {
                    break;
                }
            }
        }
    }

    public static byte[] toFixedLength(BigInteger big, int len) {
        byte[] raw = big.toByteArray();
        byte[] out;

        if (raw.length == len) {
            return raw;
        }

        if (raw.length == len + 1 && raw[0] == 0) {
            out = new byte[len];
            System.arraycopy(raw, 1, out, 0, len);
            Arrays.fill(raw, (byte) 0);
        } else {
            out = new byte[len];
            System.arraycopy(raw, 0, out, len - raw.length, raw.length);
            Arrays.fill(raw, (byte) 0);
        }
        return out;
    }
}
