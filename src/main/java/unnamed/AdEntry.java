package unnamed;

/** An item of a list after which a native ad may stand, with the ad's priority. */
public final class AdEntry {
    public final Config config;

    public AdEntry(Config config) {
        this.config = config;
    }

    /** The ad's settings: its priority. */
    public static final class Config {
        public final Integer priority;

        public Config(Integer priority) {
            this.priority = priority;
        }
    }
}
