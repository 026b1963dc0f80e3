/*
 * Names the remote toggle that a Config subclass reads; RUNTIME retention lets the Config
 * constructor find it by reflection.
 */
package com.garvotia.driver.toggle.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigAnnotation {
    String name();
}
