package com.alvotia.core;

import com.alvotia.internal.CipherUtils;

// Written from its caller (TransactionAddress): the billing, home and shipping address types, hidden values of the SDK
// read through its cipher as the SDK's other hidden values are (see LocationListJsonMapper); they are not in the tree.
public final class DA {
    public static final String PLr = CipherUtils.decryptToString(new byte[]{});
    public static final String N = CipherUtils.decryptToString(new byte[]{});
    public static final String o = CipherUtils.decryptToString(new byte[]{});
}
