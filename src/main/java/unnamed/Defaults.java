package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpecImpl defaultSpec;
    public static final ConfigValue defaultConfig;

    static {
        defaultSpec = FlowConverters.createSpec(0.0f, 0.0f, null, 7);
        defaultConfig = new ConfigValue();
    }
}
