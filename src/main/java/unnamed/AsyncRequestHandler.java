/*
 * Runs request operations on the supplied executor. Each operation wraps this handler and its
 * arguments in a task object, submits it through AppUtils.submit, registers the resulting future
 * with the tracker under a fixed numeric code, and returns that future. isAvailable does no
 * background work and answers with an already completed true future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class AsyncRequestHandler implements RequestService {
   public final RequestSettings settings;
   public final ExecutorService executor;
   public final TaskTracker tracker;

   public AsyncRequestHandler(RequestSettings settings, ExecutorService executor, TaskTracker tracker) {
      this.settings = settings;
      this.executor = executor;
      this.tracker = tracker;
   }

   @Override
   public final ListenableFuture isAvailable() {
      return AppUtils.completed(Boolean.TRUE);
   }

   @Override
   public final ListenableFuture loadAll() {
      PendingResponse task = AppUtils.submit(new HandlerTask(this, (byte) 0), this.executor);
      // Registration happens after submission, so the task may already be running when the tracker
      // receives it.
      this.tracker.track(15314, task);
      return task;
   }

   @Override
   public final ListenableFuture upload(RequestEntry entry, byte[] data) {
      PendingResponse task = AppUtils.submit(new EntryDataTask(this, entry, data, (byte) 11), this.executor);
      this.tracker.track(15305, task);
      return task;
   }

   @Override
   public final PendingResponse sync() {
      // Unlike the other operations, sync exposes the concrete PendingResponse type to callers.
      PendingResponse task = AppUtils.submit(new HandlerTask(this, (byte) 1), this.executor);
      this.tracker.track(15302, task);
      return task;
   }

   @Override
   public final ListenableFuture exchange(RequestEntry local, byte[] remote, byte[] mine) {
      PendingResponse task = AppUtils.submit(new EntryPairTask(this, local, remote, mine, (byte) 6), this.executor);
      this.tracker.track(15321, task);
      return task;
   }
}
