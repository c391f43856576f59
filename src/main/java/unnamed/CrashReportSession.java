/*
 * Holds one crash report session as an immutable value with value semantics. toBuilder copies
 * every field into a SessionBuilder for modified copies, and equals, hashCode and toString cover
 * all twelve fields in the same order. generator, identifier and app are treated as required,
 * since equals and hashCode call methods on them directly; appQualitySessionId, endedAt, user, os,
 * device and events may be null.
 */
package unnamed;

import java.util.List;

public final class CrashReportSession extends ReportSession {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * A null endedAt equals only another null and contributes 0 to the hash.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final SessionApp app;
    public final SessionUser user;
    public final SessionOs os;
    public final SessionDevice device;
    public final List events;
    public final int generatorType;

    public CrashReportSession(String generator, String identifier, String appQualitySessionId, long startedAt,
            Long endedAt, boolean crashed, SessionApp app, SessionUser user, SessionOs os, SessionDevice device,
            List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final ReportSessionBuilder toBuilder() {
        ReportSessionBuilder builder = new ReportSessionBuilder();
        builder.generator = generator;
        builder.identifier = identifier;
        builder.appQualitySessionId = appQualitySessionId;
        builder.startedAt = startedAt;
        builder.endedAt = endedAt;
        builder.crashed = crashed;
        builder.app = app;
        builder.user = user;
        builder.os = os;
        builder.device = device;
        builder.events = events;
        builder.generatorType = generatorType;
        // 7 sets the three low bits of setFlags before the builder is returned.
        builder.setFlags = 7;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Fields are compared in declaration order and the first mismatch returns false. Nullable
        // fields match when both are null, and the long, boolean and int fields compare with ==.
        if (o instanceof ReportSession) {
            CrashReportSession other = (CrashReportSession) (ReportSession) o;
            String otherGenerator = other.generator;
            if (this.generator.equals(otherGenerator) && identifier.equals(other.identifier)) {
                String otherSessionId = other.appQualitySessionId;
                String sessionId = this.appQualitySessionId;
                if ((sessionId == null ? otherSessionId == null : sessionId.equals(otherSessionId)) && startedAt == other.startedAt) {
                    Long otherEndedAt = other.endedAt;
                    Long ended = this.endedAt;
                    if ((ended == null ? otherEndedAt == null : ended.equals(otherEndedAt)) && crashed == other.crashed && app.equals(other.app)) {
                        SessionUser otherUser = other.user;
                        SessionUser thisUser = this.user;
                        if (thisUser == null ? otherUser == null : thisUser.equals(otherUser)) {
                            SessionOs otherOs = other.os;
                            SessionOs thisOs = this.os;
                            if (thisOs == null ? otherOs == null : thisOs.equals(otherOs)) {
                                SessionDevice otherDevice = other.device;
                                SessionDevice thisDevice = this.device;
                                if (thisDevice == null ? otherDevice == null : thisDevice.equals(otherDevice)) {
                                    List otherEvents = other.events;
                                    List thisEvents = this.events;
                                    if ((thisEvents == null ? otherEvents == null : thisEvents.equals(otherEvents)) && generatorType == other.generatorType) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // starting from 1000003 itself (0xf4243). Null fields contribute 0, and changing the field
        // order changes every hash.
        int hash = ((generator.hashCode() ^ 0xf4243) * 1000003 ^ identifier.hashCode()) * 1000003;
        int zero = 0;
        String sessionId = this.appQualitySessionId;
        int withSessionId = (hash ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003;
        long started = this.startedAt;
        Long ended = this.endedAt;
        // startedAt is folded to an int as (started >>> 32 ^ started): for started = 0x100000002,
        // the high word 1 XORs with the low word 2 to give 3. crashed contributes 1231 or 1237,
        // the values Boolean.hashCode uses.
        int withApp = ((((withSessionId ^ (int) (started >>> 32 ^ started)) * 1000003 ^ (ended == null ? 0 : ended.hashCode())) * 1000003
                ^ (crashed ? 1231 : 1237)) * 1000003 ^ app.hashCode()) * 1000003;
        SessionUser thisUser = this.user;
        int withUser = (withApp ^ (thisUser == null ? 0 : thisUser.hashCode())) * 1000003;
        SessionOs thisOs = this.os;
        int withOs = (withUser ^ (thisOs == null ? 0 : thisOs.hashCode())) * 1000003;
        SessionDevice thisDevice = this.device;
        int withDevice = (withOs ^ (thisDevice == null ? 0 : thisDevice.hashCode())) * 1000003;
        List thisEvents = this.events;
        int withEvents = (withDevice ^ (thisEvents != null ? thisEvents.hashCode() : zero)) * 1000003;
        // generatorType is XORed in last, with no further multiply.
        return generatorType ^ withEvents;
    }

    @Override
    public final String toString() {
        // The output looks like Session{generator=..., identifier=..., ..., generatorType=N}, with
        // null fields printed as null.
        StringBuilder builder = new StringBuilder("Session{generator=").append(generator).append(", identifier=").append(identifier)
                .append(", appQualitySessionId=").append(appQualitySessionId).append(", startedAt=").append(startedAt).append(", endedAt=")
                .append(endedAt).append(", crashed=").append(crashed).append(", app=").append(app).append(", user=").append(user)
                .append(", os=").append(os).append(", device=").append(device).append(", events=").append(events)
                .append(", generatorType=");
        // The helper finishes the text with generatorType and the closing brace.
        return StringHelpers.appendIntAndClose(generatorType, "}", builder);
    }
}
