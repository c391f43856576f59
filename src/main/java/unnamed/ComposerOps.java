/*
 * Default methods that give the runtime Composer interface extra names for restart and replace
 * groups, node handling, skipping, default arguments, remembered values, change checks and
 * composition locals. Every default holds no state and calls one member of
 * androidx.compose.runtime.Composer, which the implementing class supplies, so all behaviour lies
 * in that class. The one abstract member narrows endRestartGroup's return type to RestartScope, so
 * each implementer must produce that wrapper.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The Compose runtime's Composer under the names the compiled composable bodies of this tree call
 * it by (readable and shortened ones): each hands on to the real member that does that work.
 * Groups are ended with end/endGroup/closeGroup(isNode); shouldExecute and its other names take
 * (flags bit 0, parameters changed).
 */
public interface ComposerOps extends androidx.compose.runtime.Composer {

    // Restart, replace and node groups.
    default androidx.compose.runtime.Composer beginRestartGroup(int key) {
        // Returns whatever startRestartGroup returns. On a ComposerAdapter that is the adapter
        // itself, so chained calls keep these names.
        return startRestartGroup(key);
    }

    default androidx.compose.runtime.Composer X(int key) {
        return startRestartGroup(key);
    }

    /**
     * Ends the restart group; the scope returned (null when nothing reads it) takes the block that
     * recomposes the group in one of its fields.
     */
    @Override
    RestartScope endRestartGroup();

    /**
     * Must follow a matching X or beginRestartGroup, and r is the short form of the same end call.
     */
    default RestartScope r() {
        return endRestartGroup();
    }

    default void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    default void V(int key) {
        startReplaceGroup(key);
    }

    default void beginReplaceableGroup(int key) {
        startReplaceableGroup(key);
    }

    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    default void W(int key) {
        startReplaceableGroup(key);
    }

    /**
     * end(true) closes a node through endNode, and end(false) closes a group through
     * endReplaceGroup. The four names below all land here.
     */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    default void endGroup(boolean isNode) {
        end(isNode);
    }

    default void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    default void closeGroup(boolean isNode) {
        end(isNode);
    }

    default void p(boolean isNode) {
        end(isNode);
    }

    default void beginReusableNode() {
        startReusableNode();
    }

    default void Z() {
        startReusableNode();
    }

    default void k(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    default void j0() {
        useNode();
    }

    // Skipping.
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        // Swaps the arguments into the runtime's (parametersChanged, flags) order, so N(5, true)
        // calls shouldExecute(true, 5). The parameter types tell the overloads apart: int first
        // here, boolean first in the runtime's.
        return shouldExecute(parametersChanged, flags);
    }

    default boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default boolean shouldRecompute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default void skipGroup() {
        skipToGroupEnd();
    }

    /**
     * Gives this runtime member the skipToGroupEnd behaviour. An implementer that overrides
     * skipCurrentGroup, as ComposerAdapter does, replaces this default.
     */
    default void skipCurrentGroup() {
        skipToGroupEnd();
    }

    default void Q() {
        skipToGroupEnd();
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    // Default arguments.
    default void beginDefaults() {
        startDefaults();
    }

    default void S() {
        startDefaults();
    }

    default void q() {
        endDefaults();
    }

    default boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    default boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    default boolean x() {
        return getDefaultsInvalid();
    }

    // Remembered values and change checks.
    default Object storedValue() {
        return rememberedValue();
    }

    default Object K() {
        return rememberedValue();
    }

    default void storeValue(Object value) {
        updateRememberedValue(value);
    }

    default void g0(Object value) {
        updateRememberedValue(value);
    }

    /**
     * f compares by equality through changed(Object), while h below uses changedInstance. A boxed
     * primitive passed to f takes the Object overload.
     */
    default boolean f(Object value) {
        return changed(value);
    }

    default boolean h(Object value) {
        return changedInstance(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default boolean changedFlag(boolean value) {
        return changed(value);
    }

    default boolean g(boolean value) {
        return changed(value);
    }

    /**
     * Each typed name calls the matching primitive changed overload, chosen at compile time by the
     * parameter type.
     */
    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean d(int value) {
        return changed(value);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean e(long value) {
        return changed(value);
    }

    default boolean changedFloat(float value) {
        return changed(value);
    }

    default boolean c(float value) {
        return changed(value);
    }

    // Composition locals and context.
    default Object read(CompositionLocal local) {
        // The raw CompositionLocal type drops the value's type, so callers get Object and must
        // cast it.
        return consume(local);
    }

    default Object j(CompositionLocal local) {
        return consume(local);
    }

    default CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap localMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap getCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * Forwards to buildContext, the runtime member that produces a CompositionContext for a child
     * composition.
     */
    default CompositionContext currentCompositionContext() {
        return buildContext();
    }
}
