/*
 * Builds SessionConfig messages one field at a time. Each setter first calls copyOnWrite, then
 * writes one field into the builder's current instance and returns the builder, so the calls
 * chain. Fields left unset keep the proto3 defaults of the instance the builder started from.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of {@link SessionConfig} (protobuf-lite's copy-on-write builder), with the setters
 * that ContinuationTask body 1 inlines (copyOnWrite, then the instance's setter).
 */
public final class SessionConfigBuilder extends GeneratedMessageLite.Builder<SessionConfig, SessionConfigBuilder> {
    /**
     * Takes the default instance, as SessionConfig's dynamicMethod case 4 passes it; no copy is
     * made until the first setter runs.
     */
    public SessionConfigBuilder(SessionConfig defaultInstance) {
        super(defaultInstance);
    }

    public SessionConfigBuilder setFirstEnabled(boolean value) {
        // Must come before the write: it swaps in a mutable copy when the instance is still the
        // shared default or an already built message, so neither of those is changed.
        copyOnWrite();
        instance.setFirstEnabled(value);
        return this;
    }

    public SessionConfigBuilder setSecondEnabled(boolean value) {
        copyOnWrite();
        instance.setSecondEnabled(value);
        return this;
    }

    public SessionConfigBuilder setFirstCount(int value) {
        copyOnWrite();
        instance.setFirstCount(value);
        return this;
    }

    public SessionConfigBuilder setSecondCount(int value) {
        copyOnWrite();
        instance.setSecondCount(value);
        return this;
    }

    public SessionConfigBuilder setThirdEnabled(boolean value) {
        copyOnWrite();
        instance.setThirdEnabled(value);
        return this;
    }

    public SessionConfigBuilder setCollectionsEnabled(boolean value) {
        copyOnWrite();
        instance.setCollectionsEnabled(value);
        return this;
    }
}
