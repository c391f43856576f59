/*
 * Contract for fetching remote configuration as a pending result. Interruption, execution and JSON
 * failures propagate to the caller.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import com.google.common.util.concurrent.ListenableFuture;

public interface RemoteConfigFetcher {

    ListenableFuture fetch(
            Object context
    )
         throws InterruptedException, ExecutionException, JSONException;
}
