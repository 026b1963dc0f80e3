/*
 * After a composition, takes a snapshot of the scope's container as a RawConstraintSet. While
 * either tracked state is still null, it stores the snapshot in start and copies it into end. Once
 * both are set, it sends each later snapshot to the channel and leaves the states untouched.
 * Running it as Function0 returns Unit, and invoke_2 does the work.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.RawConstraintSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.Channel;

public final class EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$1$1 extends Lambda implements Function0 {
    final ConstraintLayoutScope $scope;
    final MutableState<RawConstraintSet> $start;
    final MutableState<RawConstraintSet> $end;
    final Channel<RawConstraintSet> $channel;

    public EarningsTypeFilterScreenKt$TopBar$$inlined$ConstraintLayout$1$1(ConstraintLayoutScope scope, MutableState<RawConstraintSet> start, MutableState<RawConstraintSet> end, Channel<RawConstraintSet> channel) {
        super(0);
        this.$scope = scope;
        this.$start = start;
        this.$end = end;
        this.$channel = channel;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        RawConstraintSet rawConstraintSet = new RawConstraintSet(this.$scope.containerObject.clone());
        // Once both sets are known, later changes are sent through the refresh channel.
        if (this.$start.getValue() != null && this.$end.getValue() != null) {
            // trySend does not suspend and its result is ignored, so a snapshot that the channel
            // cannot take is dropped.
            this.$channel.trySend_JP2dKIU(rawConstraintSet);
            return;
        }
        this.$start.setValue(rawConstraintSet);
        // This reads start just after it was set, so on the first pass both states hold the same
        // RawConstraintSet instance.
        this.$end.setValue(this.$start.getValue());
    }
}
