/*
 * Nothing is decoded here. The string's UTF-8 bytes are hashed with SHA-256, and the 32-byte
 * digest is returned as Base64 text (flag 2), trimmed of surrounding whitespace.
 */
package com.alvotia.internal;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class StringCodec {
    public static String decodeString(String str) {
        Charset charset = Charsets.UTF_8;
        byte[] payloadBytes = str.getBytes(charset);
        Sha256Digest shaDigest1 = new Sha256Digest();
        shaDigest1.update(payloadBytes);

        Sha256Digest shaDigest3 = shaDigest1;
        byte[] digest = shaDigest3.digest();
        int flags = 2;
        byte[] encoded = Base642.encode(flags, digest);
        return StringsKt.trim(new String(encoded, charset)).toString();
    }
}
