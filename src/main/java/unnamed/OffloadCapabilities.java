/*
 * Mutable set of offload flags that build turns into an OffloadSupport, rejecting secondary flags
 * that are set without primary support.
 */
package unnamed;

public final class OffloadCapabilities {
    public int state;
    public boolean primarySupported;
    public boolean secondaryFlagOne;
    public boolean secondaryFlagTwo;

    public OffloadCapabilities() {
        this.state = 0;
    }

    public OffloadSupport build() {
        // With primary false and either secondary flag true, build reports illegal state and
        // returns null; all three false passes.
        if (this.primarySupported || (!this.secondaryFlagOne && !this.secondaryFlagTwo)) {
            return new OffloadSupport(this);
        }
        ContinuationChecks.illegalState("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        return null;
    }

    public OffloadCapabilities(int i) {
    }
}
