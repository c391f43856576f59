/*
 * Binder interface declaring a remote data service's operations. Most take a ServiceCallback, and
 * results range from nothing to String, List, byte[] and ServiceStatus.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteDataService extends IInterface {
    void clearData(ServiceCallback callback);
    /**
     * Returns a raw List, as do getUserProperties, queryEvents and queryUserProperties, so element
     * types are not fixed here.
     */
    List getConditionalProperties(String appId, String origin, String name);
    List getUserProperties(String appId, String origin, ServiceCallback callback);
    ServiceStatus getStatus(ServiceCallback callback);
    void logEvent(Bundle event, ServiceCallback callback);
    void initialize(ServiceCallback callback, InitRequest request, InitParams params);
    void setConsent(ServiceCallback callback, ConsentSettings consent);
    String getAppInstanceId(ServiceCallback callback);
    byte[] fetchToken(String requestId, RequestParams params);
    List queryEvents(String query, String groupBy, boolean includeExtra, ServiceCallback callback);
    List queryUserProperties(String query, String groupBy, String filter, boolean includeExtra);
    void endSession(ServiceCallback callback);
    void disconnect(ServiceCallback callback);
    void flushBatch(ServiceCallback callback);
    void uploadEvents(EventBatch events, ServiceCallback callback);
    void startSession(ServiceCallback callback);
    void registerRequest(RegistrationRequest request, ServiceCallback callback);
    void stopTracking(ServiceCallback callback);
    /**
     * Like getConditionalProperties, fetchToken and queryUserProperties, this takes no
     * ServiceCallback.
     */
    void recordTime(long timestamp, String filter, String groupBy, String key);
    /**
     * The only method taking two callbacks: a ServiceCallback first and a ResultCallback last.
     */
    void sendBundle(ServiceCallback callbackA, Bundle event, ResultCallback callbackB);
    void startEventDelivery(RequestParams params, ServiceCallback callback);
    void unsubscribeAll(ServiceCallback callback);
}
