package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * The scope an ended restart group returns: the compiled bodies store the block that recomposes
 * the group in one of its fields (block, updateBlock or d), and the runtime's scope calls it with
 * the composer and the changed flags when the group recomposes.
 */
public final class RestartScope implements ScopeUpdateScope {
    public Object block;
    public Object updateBlock;
    public Object d;

    public RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object stored = block != null ? block : updateBlock != null ? updateBlock : d;
            if (stored != null) {
                new ComposableBridge(stored).invoke(composer, changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        this.block = block;
    }
}
