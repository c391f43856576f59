// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException).
package com.google.firebase.remoteconfig;

/**
 * Extends Exception directly in this stub, unlike Firebase, where it extends
 * FirebaseRemoteConfigException.
 */
public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
