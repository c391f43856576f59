package unnamed;

/** An ad event: the ad's format and id, the event's name and, for a failure, its error code. */
public final class AdEvent {
    public final String format;
    public long adId;
    public String eventName;
    public int errorCode;

    public AdEvent(String format) {
        this.format = format;
    }
}
