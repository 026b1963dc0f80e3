/*
 * Seven key strings copied from LazyRegistry lazy values during class initialization. The first
 * access to any one of them forces all seven, and a failure in any of them fails the class load.
 */
package com.alvotia.internal;

public abstract class StringKeysB {
    public static final String keyFirst = (String) LazyRegistry.stringKeysBFirst.getValue();
    public static final String keySecond = (String) LazyRegistry.stringKeysBSecond.getValue();
    public static final String keyThird = (String) LazyRegistry.stringKeysBThird.getValue();
    public static final String keyFourth = (String) LazyRegistry.stringKeysBFourth.getValue();
    public static final String keyFifth = (String) LazyRegistry.stringKeysBFifth.getValue();
    public static final String keySixth = (String) LazyRegistry.stringKeysBSixth.getValue();
    public static final String keySeventh = (String) LazyRegistry.stringKeysBSeventh.getValue();
}
