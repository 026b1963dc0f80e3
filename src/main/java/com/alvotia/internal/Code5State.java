/*
 * Singleton ByteCodeHolder created with code 5 and shared through INSTANCE.
 */
package com.alvotia.internal;

public final class Code5State extends ByteCodeHolder {
    public static final Code5State INSTANCE = new Code5State();

    public Code5State() {
        super(5);
    }
}
