/*
 * Builds two lookup tables that turn the ordinal of a horizontal or vertical position constant
 * into a fixed case number from 1 to 3, so a switch over those enums can branch on stable numbers.
 */
package com.patrykandpatrick.vico.core.common;

public abstract /* synthetic */ class PositionKt$WhenMappings {

    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by the enum's current constant count; slots for constants not named
        // here stay 0. For example, Center's ordinal slot gets 2.
        int[] iArr = new int[Position$Horizontal.values().length];
        // If a named constant is absent from the enum at runtime, the NoSuchFieldError is
        // swallowed and only that slot stays 0, so the rest of the table still loads.
        try {
            iArr[Position$Horizontal.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Position$Horizontal.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Position$Horizontal.End.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[Position$Vertical.values().length];
        try {
            iArr2[Position$Vertical.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Position$Vertical.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[Position$Vertical.Bottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
