package com.alvotia.internal;

// The SDK's container (DependencyContainerHolder holds it): the server's RSA keys, the location switch, the event queue
// and the error pipeline (ExceptionReporter reports through it).
public final class ServiceContainer implements Marker4 {
    public final OaepRsaEncryptor publicKey;
    public final OaepRsaEncryptor verifyKey;
    public final DebugFlags debugFlags;
    public final EventDispatcher eventDispatcher;
    public final ErrorReporter2 pipeline;

    public ServiceContainer(OaepRsaEncryptor publicKey, OaepRsaEncryptor verifyKey, DebugFlags debugFlags, EventDispatcher eventDispatcher, ErrorReporter2 pipeline) {
        this.publicKey = publicKey;
        this.verifyKey = verifyKey;
        this.debugFlags = debugFlags;
        this.eventDispatcher = eventDispatcher;
        this.pipeline = pipeline;
    }
}
