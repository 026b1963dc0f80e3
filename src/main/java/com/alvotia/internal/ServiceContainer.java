package com.alvotia.internal;

// The SDK's container (DependencyContainerHolder holds it): the server's RSA keys, the location switch and the event queue.
public final class ServiceContainer implements Marker4 {
    public final OaepRsaEncryptor publicKey;
    public final OaepRsaEncryptor verifyKey;
    public final DebugFlags debugFlags;
    public final EventDispatcher eventDispatcher;

    public ServiceContainer(OaepRsaEncryptor publicKey, OaepRsaEncryptor verifyKey, DebugFlags debugFlags, EventDispatcher eventDispatcher) {
        this.publicKey = publicKey;
        this.verifyKey = verifyKey;
        this.debugFlags = debugFlags;
        this.eventDispatcher = eventDispatcher;
    }
}
