/*
 * Provides a shared LazyInitBase instance created with the default constructor.
 */
package com.alvotia.internal;

public final class DefaultPolicy2 extends LazyInitBase {

    public static final DefaultPolicy2 INSTANCE = new DefaultPolicy2();

    public DefaultPolicy2(){
        super();
    }

}
