package unnamed;

/**
 * The application's component as the holder of the @DisableFragmentGetContextFix flags (Hilt's
 * FragmentGetContextFix.FragmentGetContextFixEntryPoint); the app binds none.
 */
public interface GetContextFixEntryPoint {
}
