package unnamed;

/**
 * The Compose runtime's Composer as the composable bodies of this tree name it (see ComposerOps);
 * the composer they are called with is a ComposerAdapter over the runtime's own.
 */
public interface ComposerImpl extends ComposerOps {
}
