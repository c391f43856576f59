/*
 * Continuation that ignores the previous result, runs the stored request through the owner's
 * executor, records the pending response with the tracker and returns it as the next future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ResultMapper2 implements ResponseContinuation {
    public final byte kind;

    public final RequestClient owner;
    public final ApiRequest request;

    public ResultMapper2(RequestClient client, ApiRequest apiRequest, byte b) {
        this.kind = b;
        this.owner = client;
        this.request = apiRequest;
    }

    @Override
    public final ListenableFuture apply(Object ignored) {
        // Both branches do the same thing. The kind only sets how the ignored input is cast, as a
        // List or as Void, and the cast throws if the input has any other type.
        switch (this.kind) {
            default: {
                List list = (List) ignored;
                RequestClient client = this.owner;
                PendingResponse response = client.executor.execute(this.request);
                // Recording happens before the response is returned, so the tracker sees every
                // request this continuation issues.
                client.tracker.record(15303, response);
                return response;
            }
            case 0: {
                Void unused = (Void) ignored;
                RequestClient client = this.owner;
                PendingResponse response = client.executor.execute(this.request);
                client.tracker.record(15303, response);
                return response;
            }
        }
    }
}
