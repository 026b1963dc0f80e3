/*
 * ConfigSource singleton whose label is read, on each call, from the lazily resolved
 * StringResources.labelText value.
 */
package com.alvotia.internal;

public final class NameProvider2 extends ConfigSource {

    public static final NameProvider2 INSTANCE = new NameProvider2();

    public NameProvider2(){
        super();
    }
    @Override
    public final String label() {
        return (String) StringResources.labelText.getValue();
    }

}
