/*
 * Runs one upload attempt for a transport context. It first queues work built from the fallback
 * queue. It then uploads at once when a connected network is reported and otherwise queues a
 * retry. A SynchronizationException schedules a later attempt instead, and the completion callback
 * runs on every path.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadRetryTask implements Runnable {

    public final EventUploader backend;

    /**
     * Passed unchanged to upload and retry; on failure the next attempt is scheduled with this
     * value plus one.
     */
    public final int event;

    public final TransportContext transportContext;

    public final Runnable callback;

    public UploadRetryTask(EventUploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.backend = uploader;
        this.transportContext = transportContext;
        this.event = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        EventUploader uploader = this.backend;
        TransportContext transportContext = this.transportContext;
        int i = this.event;
        Runnable runnable = this.callback;
        EventQueue eventQueue = (EventQueue) uploader.queue;
        try {
            EventQueue eventQueue2 = (EventQueue) uploader.fallbackQueue;
            // A null fallback queue throws a NullPointerException, which the catch below does not
            // handle, though the callback still runs.
            Objects.requireNonNull(eventQueue2);
            eventQueue.enqueue(new NonMainSend2(eventQueue2, (byte) 1));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.context).getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null active network counts as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(transportContext, i);
            } else {
                eventQueue.enqueue(new RetryTask(uploader, transportContext, i));
            }
        } catch (SynchronizationException e) {
            ((WorkScheduler) uploader.scheduler).schedule(transportContext, i + 1, false);
        } finally {
            runnable.run();
        }
    }
}
