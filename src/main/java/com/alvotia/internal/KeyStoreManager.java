package com.alvotia.internal;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.KeyGenerator;

import kotlin.text.Charsets;

public final class KeyStoreManager {

    public static final String KEYSTORE_PROVIDER;
    public final KeyStore keyStore;

    /**
     * A KeyStoreException is swallowed, so keyStore is null when the provider is unavailable and
     * callers must check before use.
     */
    public KeyStoreManager() {
        KeyStore tmpKeyStore = null;
        try {
            tmpKeyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        } catch (KeyStoreException e) {
        }
        this.keyStore = tmpKeyStore;
    }

    /**
     * Returns silently outside the SDK range checked by isSdkInRange, and any generation error is
     * swallowed, so the caller cannot tell whether the key exists.
     */
    public static void createAesKey(KeyStoreManager manager, String keyManagerId) {
        try {
            if (!DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
                return;
            }
            // The key needs user authentication and is invalidated by new biometric enrollment, so
            // it stops working after such a change.
            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(keyManagerId, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").setUserAuthenticationRequired(true).setInvalidatedByBiometricEnrollment(true).build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER);
            keyGenerator.init(keySpec);
            keyGenerator.generateKey();
        } catch (Throwable expt) {
        }
    }

    /**
     * Unlike createAesKey, generation errors reach the caller; only the SDK range check returns
     * silently.
     */
    public static void createEcKeyPair(String alias, String challenge) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        if (!DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            return;
        }
        // The challenge is embedded as UTF-8 bytes in the key's attestation; the key is 256-bit
        // and allows only SHA-256 digests.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY).setAlgorithmParameterSpec(new ECGenParameterSpec((String) StringResources.ecCurveName.getValue())).setDigests(KeyProperties.DIGEST_SHA256).setKeySize(256).setAttestationChallenge(challenge.getBytes(Charsets.UTF_8)).build();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE_PROVIDER);
        generator.initialize(spec);
        generator.generateKeyPair();
    }

    static {
        KEYSTORE_PROVIDER = (String) StringResources.keystoreProvider.getValue();
    }
}
