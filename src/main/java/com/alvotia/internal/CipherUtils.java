/*
 * Symmetric and hybrid encryption helpers built on AesGcmCipher, Sha256Digest, HmacDigest and
 * Base642. The string helpers put a 16-byte IV in front of the ciphertext and Base64 the result,
 * and their decrypt counterparts split that IV off again. The compress methods raw-deflate the
 * data and encrypt it under a fresh random AES key and IV. They then append a truncated HMAC-style
 * tag over the IV and ciphertext, and wrap the AES key with an RSA key from the ServiceContainer
 * returned by DependencyContainerHolder. decryptBytes checks a tag built the same way, then
 * verifies an RSA signature block at the front of the plaintext before passing the rest to
 * Enigma.lock.
 */
package com.alvotia.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class CipherUtils {
    // First 16 bytes of the SHA-256 of a random UUID.
    public static byte[] randomBytes16() {
        Sha256Digest digest = new Sha256Digest();
        digest.update(UUID.randomUUID().toString().getBytes(Charsets.UTF_8));
        byte[] hash = digest.digest();
        return ArraysKt.copyOfRange(hash, 0, 16);
    }

    /**
     * Returns the Base64 text (flag 2) of a fresh 16-byte IV followed by the AES ciphertext of the
     * UTF-8 input, with surrounding whitespace trimmed.
     */
    public static String encryptToString(String plain) {
        Charset charset = Charsets.UTF_8;
        byte[] plainBytes = plain.getBytes(charset);
        byte[] key = new byte[0];
        byte[] iv = randomBytes16();
        AesGcmCipher cipher = new AesGcmCipher(key, iv, null);
        byte[] cipherText = cipher.encrypt(plainBytes);
        byte[] result = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The IV goes first because the decrypt helpers read bytes 0 to 15 back as the IV. For
            // example, a 40-byte ciphertext gives a 56-byte buffer before encoding.
            out.write(iv);
            out.write(cipherText);
            result = out.toByteArray();
        } catch (IOException e) {
            throw new SecurityException(e);
        }

        // The buffers are cleared only after their bytes were copied into the stream, so the
        // output still carries the real IV.
        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);

        byte[] encoded = Base642.encode(2, result);
        return StringsKt.trim(new String(encoded, charset)).toString();
    }

    /**
     * Reverses encryptToString. It Base64-decodes with flag 3, takes bytes 0 to 15 as the IV and
     * the rest as ciphertext, then decodes the result as UTF-8 and trims it. Decoded input shorter
     * than 16 bytes makes copyOfRange throw.
     */
    public static String decryptFromString(String encoded) {
        byte[] data = Base642.decode(3, encoded.getBytes());
        byte[] key = new byte[0];
        byte[] iv = ArraysKt.copyOfRange(data, 0, 16);
        byte[] cipherText = ArraysKt.copyOfRange(data, 16, data.length);

        AesGcmCipher cipher = new AesGcmCipher(key, iv, null);

        byte[] decrypted = cipher.decrypt(cipherText);

        Arrays.fill(key, (byte) 0);

        return StringsKt.trim(new String(decrypted, Charsets.UTF_8)).toString();
    }

    /**
     * Uses the same IV and ciphertext split as decryptFromString, but for bytes that are already
     * raw rather than Base64 text.
     */
    public static String decryptToString(byte[] combined) {
        byte[] key = new byte[0];
        byte[] iv = ArraysKt.copyOfRange(combined, 0, 16);
        byte[] cipherText = ArraysKt.copyOfRange(combined, 16, combined.length);

        AesGcmCipher cipher = new AesGcmCipher(key, iv, null);

        byte[] decrypted = cipher.decrypt(cipherText);

        Arrays.fill(key, (byte) 0);

        return StringsKt.trim(new String(decrypted, Charsets.UTF_8)).toString();
    }

    /**
     * Each call draws a new random 32-byte AES key and 16-byte IV, so encrypting the same text
     * twice gives different envelopes.
     */
    public static String compressAndEncryptString(String inputString)
            throws IOException {
        byte[] inputData = inputString.getBytes(Charsets.UTF_8);

        byte[] version = new byte[]{0x01};

        SecureRandom rng = new SecureRandom();
        byte[] iv = new byte[16];
        rng.nextBytes(iv);

        byte[] aesKey = new byte[32];
        rng.nextBytes(aesKey);

        byte[] aad = new byte[0];

        AesGcmCipher aesGcmCipher = new AesGcmCipher(aesKey, iv, Base642.decode(0, aad));

        // Level 5 with nowrap set to true produces raw deflate data without the zlib header or
        // checksum, so a reader must inflate with nowrap as well.
        Deflater deflater = new Deflater(5, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Closing the stream at the end of the try finishes the deflate data, and baos is complete
        // only after that. A Deflater supplied by the caller is not ended by close, which is why
        // end is called explicitly in finally.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(baos, deflater)) {
            deflaterOutputStream.write(inputData);
            deflaterOutputStream.flush();
        } finally {
            deflater.end();
        }

        byte[] cipherText = aesGcmCipher.encrypt(baos.toByteArray());

        // MAC over IV and ciphertext, truncated to the tag length and appended
        byte[] macKey = aesGcmCipher.key;
        // The tag is keyed with the same AES key the cipher holds. A missing key aborts with
        // SecurityException before anything is produced.
        if (macKey == null) {
            throw new SecurityException();
        }
        HmacDigest hmacDigest = new HmacDigest(macKey);
        hmacDigest.digest.update(aesGcmCipher.iv);
        hmacDigest.digest.update(cipherText);

        // The outer hash is finished by hand: SHA-256 over the outer key block, derived from
        // outerPad and the normalized key, followed by the 32-byte inner hash.
        Sha256Digest outerDigest = new Sha256Digest();
        byte[] outerKey = ByteUtils.xor(HmacDigest.outerPad, HmacDigest.normalizeKey(macKey));
        byte[] innerHash = hmacDigest.digest.digest();
        byte[] outerInput = new byte[(outerKey.length + 32)];
        System.arraycopy(outerKey, 0, outerInput, 0, outerKey.length);
        System.arraycopy(innerHash, 0, outerInput, outerKey.length, 32);
        outerDigest.update(outerInput.length, outerInput);
        byte[] cipherTextWithTag = ArraysKt.plus(cipherText,
                ArraysKt.sliceArray(outerDigest.digest(), RangesKt.until(0, aesGcmCipher.tagLength)));

        ServiceContainer dependencyContainer = ((ServiceContainer) DependencyContainerHolder.getContainer());

        // Only the 32-byte AES key is RSA-OAEP encrypted, using the container's verifyKey; the
        // bulk data stays under AES.
        byte[] encryptedAesKey = dependencyContainer.verifyKey.oaepEncrypt(aesKey);

        // The layout is the version byte, the wrapped key, the IV, then the tagged ciphertext. For
        // example, a 256-byte wrapped key and 100 tagged bytes give 1 + 256 + 16 + 100 = 373
        // bytes.
        int payloadLength = version.length + encryptedAesKey.length + iv.length + cipherTextWithTag.length;

        byte[] payload = new byte[payloadLength];
        int offset = 0;

        System.arraycopy(version, 0, payload, offset, version.length);
        offset += version.length;

        System.arraycopy(encryptedAesKey, 0, payload, offset, encryptedAesKey.length);
        offset += encryptedAesKey.length;

        System.arraycopy(iv, 0, payload, offset, iv.length);
        offset += iv.length;

        System.arraycopy(cipherTextWithTag, 0, payload, offset, cipherTextWithTag.length);

        int flags = 11;
        String encodedPayload = Base642.encodeToString(flags, payload);

        return encodedPayload;
    }

    /**
     * Base64-decodes the envelope with flag 2 and returns the decrypted UTF-8 text, trimmed. An
     * empty decoded buffer is rejected with SecurityException before any cipher is built.
     */
    public static String decryptAnyFormat(String base64Envelope) {

        byte[] envelope = Base642.decode(2, base64Envelope.getBytes());

        byte[] combined = envelope;

        byte[] key = new byte[0];

        if (combined.length == 0) {
            throw new SecurityException();
        }

        byte[] aad = new byte[0];

        if (combined.length >= 16) {
            byte[] iv16 = ArraysKt.copyOfRange(combined, 0, 16);
            boolean isIvWithoutAAD = Arrays.equals(iv16, aad);
            Arrays.fill(iv16, (byte) 0);
            Arrays.fill(aad, (byte) 0);

            if (isIvWithoutAAD) {
                byte[] iv = randomBytes16();
                AesGcmCipher cipher = new AesGcmCipher(key, iv, null);

                byte[] cipherText = ArraysKt.copyOfRange(combined, 16, combined.length);

                byte[] plain = cipher.decrypt(cipherText);
                byte[] messageOnly = ArraysKt.copyOfRange(plain, 16, plain.length);

                Arrays.fill(key, (byte) 0);
                return StringsKt.trim(new String(messageOnly, Charsets.UTF_8)).toString();
            }
        }

        // On this path the whole decoded buffer, leading 16 bytes included, is passed to decrypt
        // as a single ciphertext.
        byte[] iv = new byte[0];
        AesGcmCipher cipher = new AesGcmCipher(key, iv, null);

        byte[] decrypted = cipher.decrypt(combined);

        Arrays.fill(iv, (byte) 0);
        Arrays.fill(key, (byte) 0);

        return StringsKt.trim(new String(decrypted, Charsets.UTF_8)).toString();
    }

    /**
     * Works like compressAndEncryptString but on raw bytes. The AAD comes from KeyMaterialSource's
     * encoded key, and the AES key is wrapped with the container's publicKey. The result has no
     * version byte and no Base64, laid out as wrapped key, IV, then tagged ciphertext.
     */
    public static byte[] compressAndEncrypt(byte[] data)
            throws IOException {
        SecureRandom rng = new SecureRandom();
        byte[] iv = new byte[16];
        rng.nextBytes(iv);

        byte[] aesKey = new byte[32];
        rng.nextBytes(aesKey);

        // decryptBytes builds its AAD the same way, so both sides must see the same key material
        // for decryption to succeed.
        byte[] aad = Base642.decode(0, KeyMaterialSource.getKeyMaterial().encodedKey);

        AesGcmCipher aesGcmCipher = new AesGcmCipher(aesKey, iv, aad);

        Deflater deflater = new Deflater(5, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(baos, deflater)) {
            deflaterOutputStream.write(data);
            deflaterOutputStream.flush();
        } finally {
            deflater.end();
        }

        byte[] cipherText = aesGcmCipher.encrypt(baos.toByteArray());

        // MAC over IV and ciphertext, truncated to the tag length and appended
        byte[] macKey = aesGcmCipher.key;
        if (macKey == null) {
            throw new SecurityException();
        }
        HmacDigest hmacDigest = new HmacDigest(macKey);
        hmacDigest.digest.update(aesGcmCipher.iv);
        hmacDigest.digest.update(cipherText);

        Sha256Digest outerDigest = new Sha256Digest();
        byte[] outerKey = ByteUtils.xor(HmacDigest.outerPad, HmacDigest.normalizeKey(macKey));
        byte[] innerHash = hmacDigest.digest.digest();
        byte[] outerInput = new byte[(outerKey.length + 32)];
        System.arraycopy(outerKey, 0, outerInput, 0, outerKey.length);
        System.arraycopy(innerHash, 0, outerInput, outerKey.length, 32);
        outerDigest.update(outerInput.length, outerInput);
        byte[] cipherTextWithTag = ArraysKt.plus(cipherText,
                ArraysKt.sliceArray(outerDigest.digest(), RangesKt.until(0, aesGcmCipher.tagLength)));

        ServiceContainer dependencyContainer = ((ServiceContainer) DependencyContainerHolder.getContainer());

        byte[] encryptedAesKey = dependencyContainer.publicKey.oaepEncrypt(aesKey);

        byte[] result = new byte[encryptedAesKey.length + iv.length + cipherTextWithTag.length];
        int offset = 0;
        System.arraycopy(encryptedAesKey, 0, result, offset, encryptedAesKey.length);
        offset += encryptedAesKey.length;

        System.arraycopy(iv, 0, result, offset, iv.length);
        offset += iv.length;

        System.arraycopy(cipherTextWithTag, 0, result, offset, cipherTextWithTag.length);

        return result;
    }

    /**
     * Expects 16 IV bytes followed by ciphertext whose last tagLength bytes are the tag. Input
     * shorter than 16 bytes makes the first arraycopy or the array size negative and throws.
     */
    public static byte[] decryptBytes(byte[] data)
            throws IOException {
        byte[] iv = new byte[16];
        System.arraycopy(data, 0, iv, 0, 16);
        byte[] cipherText = new byte[(data.length - 16)];
        System.arraycopy(data, 16, cipherText, 0, data.length - 16);

        byte[] decodedKey = Base642.decode(0, new byte[0]);
        byte[] aad = Base642.decode(0, KeyMaterialSource.getKeyMaterial().encodedKey);

        AesGcmCipher cipher = new AesGcmCipher(decodedKey, iv, aad);

        int subStartIndex1 = 0;
        // The split point is cipherText.length - tagLength. For example, 300 bytes with a
        // tagLength of 16 give 284 bytes of ciphertext and a 16-byte tag.
        int subEndIndex1 = cipherText.length - cipher.tagLength;
        byte[] gcmCipherText = ArraysKt.sliceArray(cipherText, RangesKt.until(subStartIndex1, subEndIndex1));

        int subStartIndex2 = cipherText.length - cipher.tagLength;
        int subEndIndex2 = cipherText.length;
        byte[] authenticationTag = ArraysKt.sliceArray(cipherText, RangesKt.until(subStartIndex2, subEndIndex2));

        byte[] keyBytes = cipher.key;
        if (keyBytes == null) {
            throw new SecurityException();
        } else {
            byte[] ivPayload = cipher.iv;

            // Recomputes the tag exactly as the compress methods build it, over the IV and the
            // ciphertext without its tag.
            HmacDigest hmacDigest256 = new HmacDigest(keyBytes);
            hmacDigest256.digest.update(ivPayload);
            hmacDigest256.digest.update(gcmCipherText);

            Sha256Digest shaDigest = new Sha256Digest();
            byte[] xor = ByteUtils.xor(HmacDigest.outerPad, HmacDigest.normalizeKey(keyBytes));
            byte[] b = hmacDigest256.digest.digest();
            byte[] innerOuter = new byte[(xor.length + 32)];
            System.arraycopy(xor, 0, innerOuter, 0, xor.length);
            System.arraycopy(b, 0, innerOuter, xor.length, 32);
            shaDigest.update(innerOuter.length, innerOuter);

            int subStartIndex3 = 0;
            int subEndIndex3 = cipher.tagLength;
            byte[] calculatedTag = ArraysKt.sliceArray(shaDigest.digest(), RangesKt.until(subStartIndex3, subEndIndex3));

            // The tag is checked before any decryption, so altered input fails with
            // SecurityException and never reaches decrypt.
            if (!Arrays.equals(calculatedTag, authenticationTag)) {
                throw new SecurityException();
            } else {
                byte[] plainText = cipher.decrypt(gcmCipherText);

                // The plaintext is expected to begin with a 256-byte signature block, with the
                // message after it. Plaintext shorter than 256 bytes makes the copy throw.
                byte[] encryptedAesKey = new byte[256];
                System.arraycopy(plainText, 0, encryptedAesKey, 0, 256);
                byte[] messageBytes = new byte[plainText.length - 256];
                System.arraycopy(plainText, 256, messageBytes, 0, messageBytes.length);

                ServiceContainer dependencyContainer = ((ServiceContainer) DependencyContainerHolder.getContainer());
                Sha256Digest shaDigest2 = new Sha256Digest();
                shaDigest2.update(messageBytes.length, messageBytes);
                byte[] messageHash = shaDigest2.digest();
                shaDigest2.reset();
                int emLen = (dependencyContainer.publicKey.modulus.bitLength() + 7) >>> 3;
                // Applies the public RSA operation s^e mod n to the block and left-pads the result
                // to emLen bytes, the modulus length rounded up to whole bytes. For example, a
                // 2048-bit modulus gives (2048 + 7) >>> 3 = 256.
                byte[] decryptedData = OaepRsaEncryptor.toFixedLength(new BigInteger(1, encryptedAesKey).modPow(dependencyContainer.publicKey.exponent, dependencyContainer.publicKey.modulus), emLen);
                byte[] input = decryptedData;
                BigInteger bigInt_em = new BigInteger(1, input);

                // PSS-style check of the signature block against the message hash
                boolean digestSuccess = true;
                int emBits;
                emBits = dependencyContainer.publicKey.modulus.bitLength() - 1;
                emLen = (dependencyContainer.publicKey.modulus.bitLength() + 7) >>> 3;
                if (bigInt_em.bitLength() > emLen * 8) {
                    digestSuccess = false;
                } else {
                    byte[] em = OaepRsaEncryptor.toFixedLength(bigInt_em, emLen);
                    // The block must hold 32 hash bytes plus the trailer byte, so fewer than 34
                    // bytes fails. The last byte must also be 0xbc.
                    if (emLen < 34) {
                        digestSuccess = false;
                    } else if (em[emLen - 1] != (byte) 0xbc) {
                        digestSuccess = false;
                    } else {
                        // The last byte is the trailer, the 32 bytes before it are the stored
                        // hash, and everything before those is the masked data block. For emLen
                        // 256 that leaves 223 masked bytes.
                        int dbLen = emLen - 32;
                        int maskedDbLen = emLen - 32 - 1;
                        byte[] maskedDB = ArraysKt.copyOfRange(em, 0, maskedDbLen);
                        byte[] maskedSeed = ArraysKt.copyOfRange(em, maskedDbLen, emLen - 1);

                        // Bits of em[0] above emBits must be zero. With a 2048-bit modulus, emBits
                        // is 2047 and 8 * 256 - 2047 = 1, so zeroBits is 0x7f and only the top bit
                        // is tested.
                        byte zeroBits = (byte) (0xff >> (8 * emLen - emBits));
                        if ((em[0] & (byte) (~zeroBits)) != (byte) 0x00) {
                            digestSuccess = false;
                        } else {
                            Sha256Digest mgf1Digest = new Sha256Digest();
                            // Unmasks the data block in place with MGF1 seeded by the stored hash,
                            // then clears the same high bits in its first byte.
                            OaepRsaEncryptor.mgf1Xor(maskedDB, mgf1Digest, maskedSeed);
                            maskedDB[0] &= zeroBits;

                            int oneIndex = 0;
                            // The first 0x01 byte separates the leading zero padding from the salt
                            // after it. If no 0x01 byte is found, verification fails.
                            while (oneIndex < maskedDB.length && maskedDB[oneIndex] != 0x01) {
                                oneIndex++;
                            }

                            if (oneIndex == maskedDB.length) {
                                digestSuccess = false;
                            } else {
                                // zeroLen works out to oneIndex because dbLen is one more than
                                // maskedDB.length. The loop therefore checks that every byte
                                // before the separator is zero.
                                int psLen = maskedDB.length - oneIndex - 1;
                                int zeroLen = dbLen - psLen - 2;
                                for (int i = 0; i < zeroLen; i++) {
                                    if (maskedDB[i] != 0) {
                                        digestSuccess = false;
                                        break;
                                    }
                                }

                                if (digestSuccess && maskedDB[zeroLen] == 0x01) {
                                    // These are the psLen salt bytes that follow the separator.
                                    byte[] dbMask = ArraysKt.copyOfRange(maskedDB, maskedDB.length - psLen, maskedDB.length);

                                    // Hashes eight zero bytes, the message hash and the salt. The
                                    // signature is accepted only if this hash equals the stored
                                    // 32-byte hash.
                                    mgf1Digest.update(8, new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
                                    mgf1Digest.update(32, messageHash);
                                    mgf1Digest.update(dbMask);
                                    byte[] messageHashString = mgf1Digest.digest();

                                    digestSuccess = Arrays.equals(messageHashString, maskedSeed);
                                } else {
                                    digestSuccess = false;
                                }
                            }
                        }
                    }
                }

                if (!digestSuccess) {
                    throw new SecurityException();
                }

                // Once both the tag and the signature check pass, only the message bytes go to
                // Enigma.lock, and its result is returned.
                return Enigma.lock((messageBytes));

            }
        }
    }
}
