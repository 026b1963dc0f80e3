/*
 * Loading the class creates a lazy holder over DefaultRuleListSupplier; creating the holder does
 * not call the supplier.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class Defaults {
    static {
        LazyKt.lazy(DefaultRuleListSupplier.INSTANCE);
    }
}
