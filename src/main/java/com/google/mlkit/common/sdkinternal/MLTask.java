package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract base class for an ML task such as image labeling. It holds 1) a task queue 2) object
 * reference counter 3) call of load/release methods.
 */
@KeepForSdk
public abstract class MLTask<T, S extends MLTaskInput> {

  /**
   * Counts active users of this task; callAfterLoad requires it to be above zero.
   */
  public final AtomicInteger referenceCount = new AtomicInteger(0);
  /** The task queue accepting tasks. */
  @KeepForSdk public final TaskQueue taskQueue = new TaskQueue();

  /**
   * Set only after load() returns without throwing, so a failed load is tried again on the next
   * queued call.
   */
  public final AtomicBoolean loaded = new AtomicBoolean(false);

  /**
   * Loads necessary entities so that the ML task can run inference properly.
   *
   * @throws MlKitException any typed exception.
   */
  @KeepForSdk
  public abstract void load() throws MlKitException;

  /** Release any allocated resources. */
  @KeepForSdk
  public abstract void release();

  /**
   * Perform the core task in the task queue.
   *
   * @param input a typed task input.
   * @return a typed output.
   * @throws MlKitException any typed exception.
   */
  @KeepForSdk
  public abstract T run(S input) throws MlKitException;

  /**
   * Loads the task if needed and then runs the callable in the task queue.
   *
   * @param executor the executor the queued work runs on.
   * @param callable the work producing the result.
   * @param cancellationToken token that cancels the work.
   * @return a task completed with the callable's result.
   */
  public Task<T> callAfterLoad(
      Executor executor, final Callable<T> callable, final CancellationToken cancellationToken) {
    // Callers must hold a reference before queueing work; otherwise checkState throws
    // IllegalStateException.
    Preconditions.checkState(referenceCount.get() > 0);
    // An already cancelled token gets a cancelled task at once, with no loading and nothing
    // queued.
    if (cancellationToken.isCancellationRequested()) {
      return Tasks.forCanceled();
    }
    final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
    // The result is tied to a private token source, so cancelling that source ends the returned
    // task as cancelled.
    final TaskCompletionSource<T> taskCompletionSource =
        new TaskCompletionSource<>(cancellationTokenSource.getToken());
    zzm task =
        new zzm(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
    taskQueue.submit(
        task,
        () -> {
          if (cancellationToken.isCancellationRequested()) {
            cancellationTokenSource.cancel();
            return;
          }
          try {
            T results;
            try {
              if (!loaded.get()) {
                load();
                loaded.set(true);
              }
              // Cancellation is checked again after loading, which may be slow, so a cancelled
              // call never reaches the callable.
              if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
                return;
              }
              results = callable.call();
            } catch (RuntimeException e) {
              throw new MlKitException(
                  "Internal error has occurred when executing ML Kit tasks", 13, e);
            }
            // A call cancelled while the callable ran ends cancelled, and its result is dropped.
            if (cancellationToken.isCancellationRequested()) {
              cancellationTokenSource.cancel();
            } else {
              taskCompletionSource.setResult(results);
            }
          }
          catch(Exception e) {
            // Failures after cancellation are reported as a cancellation, not as an error.
            if (cancellationToken.isCancellationRequested()) {
              cancellationTokenSource.cancel();
            } else {
              taskCompletionSource.setException(e);
            }
          }
        });
    return taskCompletionSource.getTask();
  }
}
