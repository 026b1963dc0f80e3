/*
 * Marks a type with a name that stays readable through reflection at runtime.
 */
package com.garvotia.driver.toggle.feature;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FeatureAnnotation {
    String name();
}
