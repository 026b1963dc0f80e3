/*
 * Declares an empty public class with no fields or methods.
 */
package com.garvotia.driver;

public class DataBindingInfo {
}
