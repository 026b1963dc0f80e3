/*
 * Wraps a flow so that collecting it goes through a variant 0 collector, which checks for
 * cancellation before each value.
 */
package kotlinx.coroutines.flow

class CancellableFlowImpl<T>(@JvmField val flow: Flow<T>) : CancellableFlow<T> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<T>) {
    flow.collect(CancellableFlowCollector(collector as FlowCollector<Any?>, 0))
  }
}
