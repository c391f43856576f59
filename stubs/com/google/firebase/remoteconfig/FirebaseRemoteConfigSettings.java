// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config): the
// default settings and the builder's minimum fetch interval; the stand-in fetches nothing, so
// they change nothing.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        private long minimumFetchInterval;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchInterval = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
