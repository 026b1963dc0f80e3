/*
 * Provides the content of the top bar's ConstraintLayout. On each composed pass it marks the
 * content tracker and sets the composition source to Content if it was still Unknown. It then
 * resets the shared scope, creates two references, and places a close IconButton and a title Text,
 * each constrained by a remembered singleton block. Last, it records the snapshot side effect from
 * TopBar$$inlined$ConstraintLayout$1$1, which runs after composition and feeds the tracked start
 * and target sets or the refresh channel.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import androidx.compose.material.CardKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.platform.TestTagKt;
import androidx.constraintlayout.compose.CompositionSource;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.RawConstraintSet;
import com.garvotia.cookbook.compose.CookbookTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.Channel;

public final class EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$1 extends Lambda implements Function2 {
    final Ref<CompositionSource> $compositionSource;
    final MutableState<Unit> $contentTracker;
    final Function0<Unit> $onCloseClicked;
    final Channel<RawConstraintSet> $trackingRefreshChannel;
    final MutableState<RawConstraintSet> $trackingStartConstraintSet;
    final MutableState<RawConstraintSet> $trackingTargetConstraintSet;
    final ConstraintLayoutScope $tmpContainerConstraintScopeInsideConstraintSet;

    public EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$1(MutableState<Unit> mutableState, Ref<CompositionSource> ref, ConstraintLayoutScope constraintLayoutScope, Channel<RawConstraintSet> channel, MutableState<RawConstraintSet> mutableState2, MutableState<RawConstraintSet> mutableState3, Function0<Unit> function0) {
        super(2);
        this.$contentTracker = mutableState;
        this.$compositionSource = ref;
        this.$tmpContainerConstraintScopeInsideConstraintSet = constraintLayoutScope;
        this.$trackingRefreshChannel = channel;
        this.$trackingStartConstraintSet = mutableState2;
        this.$trackingTargetConstraintSet = mutableState3;
        this.$onCloseClicked = function0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Bridge for Function2: unboxes the changed flags and always returns Unit.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition
        if ((i & 3) == 2 && composer.getSkipping()) {
            // A skipped pass keeps the earlier output, so neither the tracker write nor a new side
            // effect is recorded.
            composer.skipToGroupEnd();
            return;
        }
        this.$contentTracker.setValue(Unit.INSTANCE);
        Ref<CompositionSource> ref = this.$compositionSource;
        // Only Unknown is promoted, so a source already set elsewhere is left as it is.
        if (ref.value == CompositionSource.Unknown) {
            ref.value = CompositionSource.Content;
        }
        // Clears the shared scope before references are created, so the constraints built on this
        // pass do not build on those from an earlier pass.
        this.$tmpContainerConstraintScopeInsideConstraintSet.reset();
        ConstraintLayoutScope scope = this.$tmpContainerConstraintScopeInsideConstraintSet;
        // Must stay balanced with endReplaceGroup below, with a fixed key, so the composer can
        // match this group across passes.
        composer.startReplaceGroup(1210610605);
        ConstraintLayoutScope refs = (ConstraintLayoutScope) scope.createRefs().mScrollEventAdapter;
        ConstrainedLayoutReference closeButtonRef = refs.createRef();
        ConstrainedLayoutReference titleRef = refs.createRef();
        Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
        Modifier closeButtonModifier = TestTagKt.testTag(companion, "close_button");
        Object closeButtonConstraints = composer.rememberedValue();
        NeverEqualPolicy empty = Composer$Companion.Empty;
        // On the first composition the slot holds Composer.Empty, so the singleton is stored once
        // and reused on later passes.
        if (closeButtonConstraints == empty) {
            closeButtonConstraints = EarningsTypeFilterScreenKt$TopBar$1$1$1.INSTANCE;
            composer.updateRememberedValue(closeButtonConstraints);
        }
        Modifier constrainedCloseButtonModifier = ConstraintLayoutScope.constrainAs(closeButtonModifier, closeButtonRef, (Function1) closeButtonConstraints);
        // The icon content comes from the shared ComposableSingletons lambda, and clicks go
        // straight to onCloseClicked.
        IconButtonKt.IconButton(this.$onCloseClicked, constrainedCloseButtonModifier, false, ComposableSingletons$EarningsTypeFilterScreenKt.INSTANCE.getLambda$_1994611350$driver_release(), composer, 24576, 12);
        Modifier titleModifier = TestTagKt.testTag(companion, "title");
        Object titleConstraints = composer.rememberedValue();
        if (titleConstraints == empty) {
            titleConstraints = EarningsTypeFilterScreenKt$TopBar$1$2$1.INSTANCE;
            composer.updateRememberedValue(titleConstraints);
        }
        Modifier constrainedTitleModifier = ConstraintLayoutScope.constrainAs(titleModifier, titleRef, (Function1) titleConstraints);
        // The title text comes from the earnings_filter_filter_by resource and is styled with the
        // theme's HeadingH4 typography.
        TextKt.Text__4IGK_g(CardKt.stringResource(composer, com.garvotia.driver.R.string.earnings_filter_filter_by), constrainedTitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CookbookTheme.INSTANCE.getTypography(composer, CookbookTheme.$stable).getHeadingH4(), composer, 0, 0, 65532);
        composer.endReplaceGroup();
        // The bitwise OR makes both changedInstance calls run, which matters because each call
        // moves through the composer's remembered slots.
        boolean changed = composer.changedInstance(this.$tmpContainerConstraintScopeInsideConstraintSet) | composer.changedInstance(this.$trackingRefreshChannel);
        ConstraintLayoutScope containerScope = this.$tmpContainerConstraintScopeInsideConstraintSet;
        MutableState<RawConstraintSet> startState = this.$trackingStartConstraintSet;
        MutableState<RawConstraintSet> targetState = this.$trackingTargetConstraintSet;
        Channel<RawConstraintSet> channel = this.$trackingRefreshChannel;
        Object sideEffect = composer.rememberedValue();
        // The snapshot lambda is rebuilt only when the scope or channel instance changes. The
        // start and target states are captured but not compared.
        if (changed || sideEffect == empty) {
            sideEffect = new EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$1$1(containerScope, startState, targetState, channel);
            composer.updateRememberedValue(sideEffect);
        }
        // The recorded lambda runs after the composition is applied, so its snapshot sees the
        // constraints that were just declared.
        composer.recordSideEffect((Function0) sideEffect);
    }
}
