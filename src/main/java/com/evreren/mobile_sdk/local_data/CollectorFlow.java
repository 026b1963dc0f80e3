/*
 * A Flow that collects its upstream through a PreferenceFlowCollector, which wraps the downstream
 * collector, the tag and a variant number. A classId of 0 or 1 is passed on as the variant; any
 * other value becomes 2.
 */
package com.evreren.mobile_sdk.local_data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFlow implements Flow {
   /**
    * Fixed at construction; it picks the variant on every collect.
    */
   public final int classId;
   public final Flow upstream;

   public CollectorFlow(Flow flow, String str, int id) {
      this.classId = id;
      this.upstream = flow;
      this.tag = str;
   }

   public final String tag;

   @Override
   public final Object collect(FlowCollector collector, Continuation $completion) {
		if (classId == 0) {
			Flow it = upstream;
			Object object = it.collect(new PreferenceFlowCollector(collector, tag, 0), $completion);
			// Returns the suspension marker unchanged when upstream suspends, so the caller
			// resumes later; a finished collection yields Unit.
			return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
		} else if (classId == 1) {
			Flow it = upstream;
			Object object;
			object = it.collect(new PreferenceFlowCollector(collector, tag, 1), $completion);
			return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
		} else {
			Flow it = upstream;
			Object object;
			object = it.collect(new PreferenceFlowCollector(collector, tag, 2), $completion);
			return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
		}
      
   }

   
}
