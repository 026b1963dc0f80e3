package com.alvotia.core;

// Written from its caller (TransactionAddress.equals/hashCode): null-safe equality and hash of a held value.
public final class eo {
    public static boolean PLr(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int PLr(Object value) {
        return value != null ? value.hashCode() : 0;
    }
}
