package unnamed;

/**
 * The Compose runtime's Composer as the screen bodies name it (see ComposerOps); the
 * composer the bodies are called with is a ComposerAdapter over the runtime's own.
 */
public interface ScreenComposer extends ComposerOps {
}
