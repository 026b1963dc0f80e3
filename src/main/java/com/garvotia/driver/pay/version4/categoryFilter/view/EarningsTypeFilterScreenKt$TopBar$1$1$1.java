/*
 * Holds the constraint block for the close button. TopBar remembers the shared INSTANCE, so every
 * composition passes the same Function1 to constrainAs.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import coil.memory.RealStrongMemoryCache;
import io.branch.referral.Branch$2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Close button: vertically centered in the parent, aligned to its start
final class EarningsTypeFilterScreenKt$TopBar$1$1$1 implements Function1 {
    public static final EarningsTypeFilterScreenKt$TopBar$1$1$1 INSTANCE = new EarningsTypeFilterScreenKt$TopBar$1$1$1();

    public EarningsTypeFilterScreenKt$TopBar$1$1$1() {
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        // Throws if constrainAs passes a null receiver.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        RealStrongMemoryCache top = $this$constrainAs.top;
        ConstrainedLayoutReference parent = $this$constrainAs.parent;
        // Linking both top and bottom to the parent, each with a 0 margin, is what centers the
        // button vertically.
        RealStrongMemoryCache.linkTo_VpY3zN4$default(top, parent.top, 0.0F, 6);
        RealStrongMemoryCache.linkTo_VpY3zN4$default($this$constrainAs.bottom, parent.bottom, 0.0F, 6);
        // There is no end link, so the horizontal position depends on the start link alone.
        Branch$2.linkTo_VpY3zN4$default($this$constrainAs.start, parent.start, 0.0F, 6);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
