package unnamed;

/**
 * The configuration the component passes to the ad pool (provider 20).
 */
public final class AdPoolConfig {
}
