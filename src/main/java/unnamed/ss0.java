package unnamed;

/**
 * The Compose runtime's Composer under the app build's shortened name (see ComposerOps); the
 * composer the bodies are called with is a ComposerAdapter over the runtime's own.
 */
public interface ss0 extends ComposerOps {
}
