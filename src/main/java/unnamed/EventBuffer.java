/*
 * Records each event code as a yc5 entry built from the source's c and b and the value read from
 * nw3.a; add drops events while c is null.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBuffer {
    public final mw3 source;
    public final ArrayList entries;

    public EventBuffer(mw3 source) {
        this.source = source;
        this.entries = new ArrayList();
    }

    public final void add(int event) {
        var timestampMs = nw3.a;
        var source = this.source;
        var buffer = source.c;
        if (buffer == null)
            return;

        entries.add(
            new yc5(buffer, event, timestampMs, source.b)
        );
    }
}
