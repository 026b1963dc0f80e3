package com.alvotia.internal;

// The SDK's container (DependencyContainerHolder holds it): the server's RSA keys and the location switch.
public final class ServiceContainer implements Marker4 {
    public final OaepRsaEncryptor publicKey;
    public final OaepRsaEncryptor verifyKey;
    public final DebugFlags debugFlags;

    public ServiceContainer(OaepRsaEncryptor publicKey, OaepRsaEncryptor verifyKey, DebugFlags debugFlags) {
        this.publicKey = publicKey;
        this.verifyKey = verifyKey;
        this.debugFlags = debugFlags;
    }
}
