package com.alvotia.internal;

public final class RequestCompletionHandler$$ExternalSyntheticLambda0 implements GuardedTask {
    public final int $r8$classId;
    public final LocationTracker f$0;
    public final SignalSnapshot f$1;

    public RequestCompletionHandler$$ExternalSyntheticLambda0(LocationTracker tracker, SignalSnapshot location, int classId) {
        $r8$classId = classId;
        f$0 = tracker;
        f$1 = location;
    }

    @Override
    public final void run() {
        switch ($r8$classId) {
            case 0:
                RequestCompletionHandler.completeRequest(f$0, f$1);
                return;
            default:
                LocationUpdateHandler.handleUpdate(f$0, f$1);
                return;
        }
    }
}
