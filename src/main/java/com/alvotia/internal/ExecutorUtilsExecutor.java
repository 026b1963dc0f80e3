package com.alvotia.internal;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ExecutorUtilsExecutor implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorUtilsExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.kind) {
            case 0:
                ExecutorUtils.executeOn((HandlerDispatcher) this.target, r);
                break;
            default:
                ((Choreographer) this.target).postFrameCallback(frameTimeNanos -> r.run());
                break;
        }
    }
}
