/*
 * LazyNamedBase singleton whose getName returns the StringResources.titleText value, read through
 * its lazy on each call.
 */
package com.alvotia.internal;

public final class TitleProvider extends LazyNamedBase {

    public static final TitleProvider INSTANCE = new TitleProvider();

    public TitleProvider(){
        super();
    }
    @Override
    public final String getName() {
        return (String) StringResources.titleText.getValue();
    }

}
