/*
 * Static signal names and name lists, all read from LazyStrings when the class is initialized.
 * First use of the class therefore computes every one of those lazy values.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SignalNames {
   public static final String PRIMARY = (String)LazyStrings.primarySignalName.getValue();
   public static final String SECONDARY = (String)LazyStrings.secondarySignalName.getValue();
   public static final String TERTIARY = (String)LazyStrings.tertiarySignalName.getValue();
   /**
    * Ten names in fixed order. arrayListOf returns a mutable ArrayList, shared by every user of
    * this static field.
    */
   public static final ArrayList FIRST_GROUP = CollectionsKt.arrayListOf(new String[]{(String)LazyStrings.firstGroupAlpha.getValue(), (String)LazyStrings.firstGroupBeta.getValue(), (String)LazyStrings.firstGroupGamma.getValue(), (String)LazyStrings.firstGroupDelta.getValue(), (String)LazyStrings.firstGroupEpsilon.getValue(), (String)LazyStrings.firstGroupZeta.getValue(), (String)LazyStrings.firstGroupEta.getValue(), (String)LazyStrings.firstGroupTheta.getValue(), (String)LazyStrings.firstGroupIota.getValue(), (String)LazyStrings.firstGroupKappa.getValue()});
   /**
    * Seven names, built the same way as FIRST_GROUP.
    */
   public static final ArrayList SECOND_GROUP = CollectionsKt.arrayListOf(new String[]{(String)LazyStrings.secondGroupAlpha.getValue(), (String)LazyStrings.secondGroupBeta.getValue(), (String)LazyStrings.secondGroupGamma.getValue(), (String)LazyStrings.secondGroupDelta.getValue(), (String)LazyStrings.secondGroupEpsilon.getValue(), (String)LazyStrings.secondGroupZeta.getValue(), (String)LazyStrings.secondGroupEta.getValue()});
   /**
    * Per-instance JsonStringLists given at construction; the static names above do not depend on
    * it.
    */
   public final JsonStringLists source;

   public SignalNames(JsonStringLists source) {
      this.source = source;
   }

}
