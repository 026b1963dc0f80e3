package com.alvotia.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class KeyAttestationManager {
    public static final String ATTESTATION_DEFAULT_CONFIG_KEY = (String) LazyRegistry.attestationPrefixLazy.getValue();
    public static final long TIMEOUT_DEFAULT = TimeUnit.MINUTES.toMillis(1L);
    public static final String attIdPrefix = (String) LazyRegistry.attestationNameLazy.getValue();
    public final TimedValueHolder _attestation;
    public final KeyStoreManager keyStoreHolder;

    public KeyAttestationManager(KeyStoreManager keyStoreHolder, JsonStringLists jsonStringLists,
            ClockTime timeProvider) {
        this.keyStoreHolder = keyStoreHolder;
        String str = ATTESTATION_DEFAULT_CONFIG_KEY;
        long timeout = TIMEOUT_DEFAULT;
        long configuredTimeout = ((JSONObject) jsonStringLists.jsonRef.get()).optLong(str, timeout);
        this._attestation = new TimedValueHolder(timeProvider, configuredTimeout);
    }

    public void generateCertificates(ResultCallbackWrapper callback) {
        String attPrefix = attIdPrefix + UUID.randomUUID();
        String challenge = UUID.randomUUID().toString();
        try {
            List<String> encodedChain = certChainToBase64(createAndReadChain(attPrefix, challenge));
            callback.dispatch(encodedChain);
        } catch (Throwable th) {
            callback.dispatch(ResultKt.createFailure(th));
        }
    }

    public String getAttestation() {
        if (_attestation.isExpired()) {
            String attPrefix = attIdPrefix + UUID.randomUUID();
            String challenge = UUID.randomUUID().toString();

            try {
                List<X509Certificate> certChain = createAndReadChain(attPrefix, challenge);
                if (certChain != null) {
                    X509Certificate X509ExtensionPoint = CollectionsKt.firstOrNull(certChain);
                    if (X509ExtensionPoint != null) {
                        String str = (String) LazyRegistry.certOidLazy.getValue();
                        byte[] bArrCertOid = X509ExtensionPoint.getExtensionValue(str);
                        _attestation.set(Base642.encodeToString(0, bArrCertOid));
                    }
                }
            } catch (Throwable th) {
                _attestation.set(null);
            }
        }
        return (String) _attestation.value;
    }

    private List<String> certChainToBase64(List<? extends X509Certificate> unsafeCertChain)
            throws CertificateEncodingException {
        if (unsafeCertChain == null) {
            return null;
        }
        ArrayList base64List = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unsafeCertChain, 10));

        for (X509Certificate listItem : unsafeCertChain) {
            base64List.add(Base642.encodeToString(0, listItem.getEncoded()));
        }
        return base64List;
    }

    public ArrayList<X509Certificate> createAndReadChain(String keyId, String challenge) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        List<? extends Certificate> certList = null;
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            try {
                KeyStore store = keyStoreHolder.keyStore;
                if (store != null) {
                    store.load(null);
                }
            } catch (Throwable th) {
            }

            KeyStore keyStore2 = keyStoreHolder.keyStore;
            boolean containsAlias = false;
            if (keyStore2 != null) {
                try {
                    containsAlias = keyStore2.containsAlias(keyId);
                } catch (Throwable th2) {
                    containsAlias = false;
                }
            }

            if (containsAlias) {
                try {
                    KeyStore store = keyStoreHolder.keyStore;
                    if (store != null) {
                        store.deleteEntry(keyId);
                    }
                } catch (Throwable th3) {
                }
            }

            KeyStoreManager.createEcKeyPair(keyId, challenge);

            try {
                KeyStore keyStore3 = keyStoreHolder.keyStore;
                if (keyStore3 != null) {
                    Certificate[] certificateArray = keyStore3.getCertificateChain(keyId);
                    if (certificateArray != null) {
                        certList = ArraysKt.asList(certificateArray);
                    }
                }
            } catch (Throwable th4) {
                certList = null;
            }

            try {
                KeyStore keyStore4 = keyStoreHolder.keyStore;
                if (keyStore4 != null) {
                    keyStore4.deleteEntry(keyId);
                }
            } catch (Throwable th5) {
            }

            final ArrayList<X509Certificate> result2 = new ArrayList<>();

            if (certList != null) {
                for (Certificate certificate : certList)  {
                    if (certificate instanceof X509Certificate) {
                        result2.add((X509Certificate) certificate);
                    }
                }
                return result2;
            }
            return null;
        }

        return null;
    }
}
