package com.alvotia.internal;

import com.alvotia.AlvotiaOptions;

public final class IntEventSink$$ExternalSyntheticLambda3 implements InterruptibleTask {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ IntEventSink$$ExternalSyntheticLambda3(int i, IntEventSink intEventSink) {
        this.$r8$classId = 0;
        this.f$0 = i;
        this.f$1 = intEventSink;
    }

    @Override // com.alvotia.internal.InterruptibleTask
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                IntEventSink.sendState(this.f$0, (IntEventSink) this.f$1);
                return;
            default:
                ImmediateRunner.applyOptions((AlvotiaOptions) this.f$1, this.f$0);
                return;
        }
    }

    public /* synthetic */ IntEventSink$$ExternalSyntheticLambda3(AlvotiaOptions options, int i) {
        this.$r8$classId = 1;
        this.f$1 = options;
        this.f$0 = i;
    }
}
