/*
 * Runs in the layout placement phase and hands the captured measurer, measurables and placeables
 * map to performLayout, which positions the children inside the given PlacementScope.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$2$1 extends Lambda implements Function1 {
    final Measurer2 $measurer;
    final List<? extends Measurable> $measurables;
    final Map<Measurable, Placeable> $placeables;

    public EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$2$1(Measurer2 measurer, List<? extends Measurable> measurables, Map<Measurable, Placeable> placeables) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = measurables;
        this.$placeables = placeables;
    }

    @Override
    public Object invoke(Object placementScope) {
        invoke((Placeable.PlacementScope) placementScope);
        return Unit.INSTANCE;
    }

    public final void invoke(Placeable.PlacementScope placementScope) {
        this.$measurer.performLayout(placementScope, this.$measurables, this.$placeables);
    }
}
