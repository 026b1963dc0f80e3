/*
 * Resolves eleven String constants by reflection from a class whose name comes from LazyRegistry.
 * Each instance field holds one value, read in the constructor through lookupField. A constant
 * that cannot be resolved leaves its field null, so callers must null-check each one.
 */
package com.alvotia.internal;

public final class ReflectiveConstants {

    public final String nameA;
    public final String nameB;
    public final String nameC;
    public final String nameD;
    public final String nameE;
    public final String nameF;
    public final String nameG;
    public final String nameH;
    public final String nameI;
    public final String nameJ;
    public final String nameK;

    public ReflectiveConstants() {
        this.nameA = lookupField((String) LazyRegistry.fieldNameA.getValue());
        this.nameB = lookupField((String) LazyRegistry.fieldNameB.getValue());
        this.nameC = lookupField((String) LazyRegistry.fieldNameC.getValue());
        this.nameD = lookupField((String) LazyRegistry.fieldNameD.getValue());
        this.nameE = lookupField((String) LazyRegistry.fieldNameE.getValue());
        this.nameF = lookupField((String) LazyRegistry.fieldNameF.getValue());
        this.nameG = lookupField((String) LazyRegistry.fieldNameG.getValue());
        this.nameH = lookupField((String) LazyRegistry.fieldNameH.getValue());
        this.nameI = lookupField((String) LazyRegistry.fieldNameI.getValue());
        this.nameJ = lookupField((String) LazyRegistry.fieldNameJ.getValue());
        this.nameK = lookupField((String) LazyRegistry.fieldNameK.getValue());
    }

    // Reads a public static String field by name; null when the class or field is missing.
    public static String lookupField(String fieldName) {
        try {
            // The class is looked up again on every call, so one construction runs Class.forName
            // eleven times. Catching Throwable also absorbs linkage errors, a NullPointerException
            // for a non-static field and a ClassCastException for a non-String value.
            Class c = Class.forName((String) LazyRegistry.constantsClassName.getValue());
            return (String) c.getField(fieldName).get((Object) null);
        } catch (Throwable e) {
            return null;
        }
    }
}
