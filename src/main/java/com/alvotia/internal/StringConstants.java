/*
 * Publishes fixed string data: sixteen single labels and six key lists, each read once from a
 * LazyRegistry lazy value and cast to String while the class initializes. Reading any static field
 * triggers all of these lookups, so a failing lazy value or cast fails initialization of the whole
 * class. Nothing in this class reads the lists. An instance carries only the JsonStringLists
 * reference given to its constructor.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class StringConstants {
    public static final String BOARD_LABEL;
    public static final String BRAND_LABEL;
    public static final String BUILD_LABEL;
    public static final String DEBUG_LABEL;
    public static final String DEVICE_LABEL;
    public static final String EMULATOR_LABEL;
    public static final String FINGERPRINT_LABEL;
    /**
     * Thirty entries in registry order: index 0 holds firstKey1 and index 29 holds firstKey30.
     */
    public static final ArrayList firstKeyList;
    /**
     * Twenty-two entries, fourthKey1 through fourthKey22, kept in that order.
     */
    public static final ArrayList fourthKeyList;
    public static final String HARDWARE_LABEL;
    public static final String ID_LABEL;
    public static final String MANUFACTURER_LABEL;
    public static final String MODEL_LABEL;
    /**
     * Two entries, pairKey1 at index 0 and pairKey2 at index 1.
     */
    public static final ArrayList pairKeyList;
    public static final String PRODUCT_LABEL;
    public static final String RELEASE_LABEL;
    public static final String ROOT_LABEL;
    /**
     * Twenty-eight entries, secondKey1 through secondKey28, kept in that order.
     */
    public static final ArrayList secondKeyList;
    public static final String SDK_LABEL;
    /**
     * The only instance state. It holds whatever the constructor received, null included, and no
     * code in this class reads it.
     */
    public final JsonStringLists sensorProvider;
    /**
     * Static fields with inline initializers, this one and the two lists below, run in textual
     * order ahead of the static block. SYSTEM_LABEL, singleKeyList and thirdKeyList are therefore
     * resolved before any other static field.
     */
    public static final String SYSTEM_LABEL = (String) LazyRegistry.systemLabel.getValue();
    /**
     * A one-element list holding singleKey. arrayListOf still returns a growable ArrayList, not a
     * fixed singleton.
     */
    public static final ArrayList singleKeyList = CollectionsKt.arrayListOf((String) LazyRegistry.singleKey.getValue());
    /**
     * Twenty entries, thirdKey1 through thirdKey20, in that order, so index 19 holds thirdKey20.
     */
    public static final ArrayList thirdKeyList = CollectionsKt.arrayListOf((String) LazyRegistry.thirdKey1.getValue(), (String) LazyRegistry.thirdKey2.getValue(), (String) LazyRegistry.thirdKey3.getValue(), (String) LazyRegistry.thirdKey4.getValue(), (String) LazyRegistry.thirdKey5.getValue(), (String) LazyRegistry.thirdKey6.getValue(), (String) LazyRegistry.thirdKey7.getValue(), (String) LazyRegistry.thirdKey8.getValue(), (String) LazyRegistry.thirdKey9.getValue(), (String) LazyRegistry.thirdKey10.getValue(), (String) LazyRegistry.thirdKey11.getValue(), (String) LazyRegistry.thirdKey12.getValue(), (String) LazyRegistry.thirdKey13.getValue(), (String) LazyRegistry.thirdKey14.getValue(), (String) LazyRegistry.thirdKey15.getValue(), (String) LazyRegistry.thirdKey16.getValue(), (String) LazyRegistry.thirdKey17.getValue(), (String) LazyRegistry.thirdKey18.getValue(), (String) LazyRegistry.thirdKey19.getValue(), (String) LazyRegistry.thirdKey20.getValue());

    static {
        // The lists are built before the labels, and each getValue call forces its lazy value on
        // the spot. If one throws, the first access gets ExceptionInInitializerError and later
        // accesses get NoClassDefFoundError. The lists are shared mutable ArrayList instances, so
        // a change made through any reference is seen by every reader.
        firstKeyList = CollectionsKt.arrayListOf((String) LazyRegistry.firstKey1.getValue(), (String) LazyRegistry.firstKey2.getValue(), (String) LazyRegistry.firstKey3.getValue(), (String) LazyRegistry.firstKey4.getValue(), (String) LazyRegistry.firstKey5.getValue(), (String) LazyRegistry.firstKey6.getValue(), (String) LazyRegistry.firstKey7.getValue(), (String) LazyRegistry.firstKey8.getValue(), (String) LazyRegistry.firstKey9.getValue(), (String) LazyRegistry.firstKey10.getValue(), (String) LazyRegistry.firstKey11.getValue(), (String) LazyRegistry.firstKey12.getValue(), (String) LazyRegistry.firstKey13.getValue(), (String) LazyRegistry.firstKey14.getValue(), (String) LazyRegistry.firstKey15.getValue(), (String) LazyRegistry.firstKey16.getValue(), (String) LazyRegistry.firstKey17.getValue(), (String) LazyRegistry.firstKey18.getValue(), (String) LazyRegistry.firstKey19.getValue(), (String) LazyRegistry.firstKey20.getValue(), (String) LazyRegistry.firstKey21.getValue(), (String) LazyRegistry.firstKey22.getValue(), (String) LazyRegistry.firstKey23.getValue(), (String) LazyRegistry.firstKey24.getValue(), (String) LazyRegistry.firstKey25.getValue(), (String) LazyRegistry.firstKey26.getValue(), (String) LazyRegistry.firstKey27.getValue(), (String) LazyRegistry.firstKey28.getValue(), (String) LazyRegistry.firstKey29.getValue(), (String) LazyRegistry.firstKey30.getValue());
        secondKeyList = CollectionsKt.arrayListOf((String) LazyRegistry.secondKey1.getValue(), (String) LazyRegistry.secondKey2.getValue(), (String) LazyRegistry.secondKey3.getValue(), (String) LazyRegistry.secondKey4.getValue(), (String) LazyRegistry.secondKey5.getValue(), (String) LazyRegistry.secondKey6.getValue(), (String) LazyRegistry.secondKey7.getValue(), (String) LazyRegistry.secondKey8.getValue(), (String) LazyRegistry.secondKey9.getValue(), (String) LazyRegistry.secondKey10.getValue(), (String) LazyRegistry.secondKey11.getValue(), (String) LazyRegistry.secondKey12.getValue(), (String) LazyRegistry.secondKey13.getValue(), (String) LazyRegistry.secondKey14.getValue(), (String) LazyRegistry.secondKey15.getValue(), (String) LazyRegistry.secondKey16.getValue(), (String) LazyRegistry.secondKey17.getValue(), (String) LazyRegistry.secondKey18.getValue(), (String) LazyRegistry.secondKey19.getValue(), (String) LazyRegistry.secondKey20.getValue(), (String) LazyRegistry.secondKey21.getValue(), (String) LazyRegistry.secondKey22.getValue(), (String) LazyRegistry.secondKey23.getValue(), (String) LazyRegistry.secondKey24.getValue(), (String) LazyRegistry.secondKey25.getValue(), (String) LazyRegistry.secondKey26.getValue(), (String) LazyRegistry.secondKey27.getValue(), (String) LazyRegistry.secondKey28.getValue());
        fourthKeyList = CollectionsKt.arrayListOf((String) LazyRegistry.fourthKey1.getValue(), (String) LazyRegistry.fourthKey2.getValue(), (String) LazyRegistry.fourthKey3.getValue(), (String) LazyRegistry.fourthKey4.getValue(), (String) LazyRegistry.fourthKey5.getValue(), (String) LazyRegistry.fourthKey6.getValue(), (String) LazyRegistry.fourthKey7.getValue(), (String) LazyRegistry.fourthKey8.getValue(), (String) LazyRegistry.fourthKey9.getValue(), (String) LazyRegistry.fourthKey10.getValue(), (String) LazyRegistry.fourthKey11.getValue(), (String) LazyRegistry.fourthKey12.getValue(), (String) LazyRegistry.fourthKey13.getValue(), (String) LazyRegistry.fourthKey14.getValue(), (String) LazyRegistry.fourthKey15.getValue(), (String) LazyRegistry.fourthKey16.getValue(), (String) LazyRegistry.fourthKey17.getValue(), (String) LazyRegistry.fourthKey18.getValue(), (String) LazyRegistry.fourthKey19.getValue(), (String) LazyRegistry.fourthKey20.getValue(), (String) LazyRegistry.fourthKey21.getValue(), (String) LazyRegistry.fourthKey22.getValue());
        pairKeyList = CollectionsKt.arrayListOf((String) LazyRegistry.pairKey1.getValue(), (String) LazyRegistry.pairKey2.getValue());
        // Fifteen labels are assigned here, each the String held by the matching LazyRegistry
        // entry. A value of any other type throws ClassCastException during initialization.
        DEBUG_LABEL = (String) LazyRegistry.debugLabel.getValue();
        MANUFACTURER_LABEL = (String) LazyRegistry.manufacturerLabel.getValue();
        MODEL_LABEL = (String) LazyRegistry.modelLabel.getValue();
        DEVICE_LABEL = (String) LazyRegistry.deviceLabel.getValue();
        BRAND_LABEL = (String) LazyRegistry.brandLabel.getValue();
        PRODUCT_LABEL = (String) LazyRegistry.productLabel.getValue();
        HARDWARE_LABEL = (String) LazyRegistry.hardwareLabel.getValue();
        RELEASE_LABEL = (String) LazyRegistry.releaseLabel.getValue();
        ID_LABEL = (String) LazyRegistry.idLabel.getValue();
        SDK_LABEL = (String) LazyRegistry.sdkLabel.getValue();
        FINGERPRINT_LABEL = (String) LazyRegistry.fingerprintLabel.getValue();
        BOARD_LABEL = (String) LazyRegistry.boardLabel.getValue();
        ROOT_LABEL = (String) LazyRegistry.rootLabel.getValue();
        EMULATOR_LABEL = (String) LazyRegistry.emulatorLabel.getValue();
        BUILD_LABEL = (String) LazyRegistry.buildLabel.getValue();
    }

    /**
     * Stores the reference it is given without a check. By the time this runs, all static fields
     * have already been initialized.
     */
    public StringConstants(JsonStringLists jsonStringLists) {
        this.sensorProvider = jsonStringLists;
    }
}
