/*
 * Holds the title's constraint block. TopBar remembers it as a single shared INSTANCE, and it
 * anchors all four sides to the parent in one call.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope$VerticalAnchor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Title: centered in the parent on both axes
final class EarningsTypeFilterScreenKt$TopBar$1$2$1 implements Function1 {
    public static final EarningsTypeFilterScreenKt$TopBar$1$2$1 INSTANCE = new EarningsTypeFilterScreenKt$TopBar$1$2$1();

    public EarningsTypeFilterScreenKt$TopBar$1$2$1() {
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        // Throws if constrainAs passes a null receiver.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference parent = $this$constrainAs.parent;
        ConstraintLayoutBaseScope$VerticalAnchor start = parent.start;
        ConstraintLayoutBaseScope$VerticalAnchor end = parent.end;
        // Start is paired with end and top with bottom, all with 0 margins, so the title stays
        // centered on both axes whatever its size.
        ConstrainScope.linkTo_R7zmacU$default($this$constrainAs, start, parent.top, end, parent.bottom, 0.0F, 0.0F, 0.0F, 16368);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
