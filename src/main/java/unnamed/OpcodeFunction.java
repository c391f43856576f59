/*
 * Packs thirty unrelated one-argument callbacks into one class. Each shared constant carries a
 * kind byte, and invoke switches on it, casts the argument to the type that branch expects and
 * returns a boxed value, a new object, null or Unit.INSTANCE. The branches cover night-mode checks
 * on Resources, color blending and text-deletion commands built from a cursor position. Others
 * restore a saved scroll state, expand link style ranges, run a Runnable, update a timed node's
 * duration and run type checks over reflection declarations. A wrong argument type throws
 * ClassCastException at the branch's cast.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** Shared single-argument callbacks; {@link #kind} selects which one an instance performs. */
public final class OpcodeFunction extends LambdaBase implements BooleanCallback {
    public static final OpcodeFunction INSTANCE;
    public static final OpcodeFunction IS_NIGHT_MODE;
    public static final OpcodeFunction ALWAYS_TRUE;
    public static final OpcodeFunction ALWAYS_FALSE;
    public static final OpcodeFunction BLEND_COLOR;
    public static final OpcodeFunction IGNORE_FLOAT;
    public static final OpcodeFunction DELETE_PRECEDING;
    public static final OpcodeFunction DELETE_FOLLOWING;
    public static final OpcodeFunction DELETE_PRECEDING_LINE;
    public static final OpcodeFunction DELETE_FOLLOWING_LINE;
    public static final OpcodeFunction DELETE_PRECEDING_PARAGRAPH;
    public static final OpcodeFunction DELETE_FOLLOWING_PARAGRAPH;
    public static final OpcodeFunction RESTORE_SCROLL_STATE;
    public static final OpcodeFunction IGNORE_LAYOUT;
    public static final OpcodeFunction DISCARD_LIST;
    public static final OpcodeFunction DISCARD_PACKED_INT;
    public static final OpcodeFunction SKIP_LIST;
    public static final OpcodeFunction SKIP_PACKED_INT;
    public static final OpcodeFunction EXPAND_LINK_RANGE;
    public static final OpcodeFunction MARK_PROPERTY;
    public static final OpcodeFunction RUN_ACTION;
    public static final OpcodeFunction UPDATE_DURATION;
    public static final OpcodeFunction AS_PARAMETERIZED_DECLARATION;
    public static final OpcodeFunction AS_DESCRIPTOR_SCOPE;
    public static final OpcodeFunction AS_DESCRIPTOR_OWNER;
    public static final OpcodeFunction IS_PARAMETERIZED_DECLARATION;
    public static final OpcodeFunction IS_NOT_CALLABLE;
    public static final OpcodeFunction TYPE_PARAMETERS;
    public static final OpcodeFunction IS_ALIAS_TYPE_PARAMETER;
    public static final OpcodeFunction IS_ALIAS_OR_TYPE_PARAMETER;
    /**
     * Fixed per instance; 0 to 28 each have their own case, and every other value, including 29
     * for IS_ALIAS_OR_TYPE_PARAMETER, runs the default branch.
     */
    public final byte kind;

    static {
        INSTANCE = new OpcodeFunction(1, (byte) 0);
        IS_NIGHT_MODE = new OpcodeFunction(1, (byte) 1);
        ALWAYS_TRUE = new OpcodeFunction(1, (byte) 2);
        ALWAYS_FALSE = new OpcodeFunction(1, (byte) 3);
        BLEND_COLOR = new OpcodeFunction(1, (byte) 4);
        IGNORE_FLOAT = new OpcodeFunction(1, (byte) 5);
        DELETE_PRECEDING = new OpcodeFunction(1, (byte) 6);
        DELETE_FOLLOWING = new OpcodeFunction(1, (byte) 7);
        DELETE_PRECEDING_LINE = new OpcodeFunction(1, (byte) 8);
        DELETE_FOLLOWING_LINE = new OpcodeFunction(1, (byte) 9);
        DELETE_PRECEDING_PARAGRAPH = new OpcodeFunction(1, (byte) 10);
        DELETE_FOLLOWING_PARAGRAPH = new OpcodeFunction(1, (byte) 11);
        RESTORE_SCROLL_STATE = new OpcodeFunction(1, (byte) 12);
        IGNORE_LAYOUT = new OpcodeFunction(1, (byte) 13);
        DISCARD_LIST = new OpcodeFunction(1, (byte) 14);
        DISCARD_PACKED_INT = new OpcodeFunction(1, (byte) 15);
        SKIP_LIST = new OpcodeFunction(1, (byte) 16);
        SKIP_PACKED_INT = new OpcodeFunction(1, (byte) 17);
        EXPAND_LINK_RANGE = new OpcodeFunction(1, (byte) 18);
        MARK_PROPERTY = new OpcodeFunction(1, (byte) 19);
        RUN_ACTION = new OpcodeFunction(1, (byte) 20);
        UPDATE_DURATION = new OpcodeFunction(1, (byte) 21);
        AS_PARAMETERIZED_DECLARATION = new OpcodeFunction(1, (byte) 22);
        AS_DESCRIPTOR_SCOPE = new OpcodeFunction(1, (byte) 23);
        AS_DESCRIPTOR_OWNER = new OpcodeFunction(1, (byte) 24);
        IS_PARAMETERIZED_DECLARATION = new OpcodeFunction(1, (byte) 25);
        IS_NOT_CALLABLE = new OpcodeFunction(1, (byte) 26);
        TYPE_PARAMETERS = new OpcodeFunction(1, (byte) 27);
        IS_ALIAS_TYPE_PARAMETER = new OpcodeFunction(1, (byte) 28);
        IS_ALIAS_OR_TYPE_PARAMETER = new OpcodeFunction(1, (byte) 29);
    }

    /**
     * Every constant passes 1 as the arity, one argument.
     */
    public OpcodeFunction(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override // unnamed.BooleanCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 5, 13, 14, 15, 16 and 17 only cast or read the argument and return Unit, so
            // a wrong argument type still throws.
            case 0: {
                FrameValue value = (FrameValue) obj;
                return unit;
            }
            case 1: {
                // Example: uiMode 0x21 masks to 0x20 and gives true, while 0x11 masks to 0x10 and
                // gives false.
                Resources resources = (Resources) obj;
                // night-mode bits of uiMode set to "night"
                return (resources.getConfiguration().uiMode & 0x30) == 32;
            }
            // Kinds 2 and 3 still cast to Resources, so a non-Resources argument throws before the
            // constant is returned.
            case 2: {
                Resources resources = (Resources) obj;
                return Boolean.TRUE;
            }
            case 3: {
                Resources resources = (Resources) obj;
                return Boolean.FALSE;
            }
            case 4: {
                // The argument's packed long is blended with the fixed PaletteDefaults.baseColor
                // as the first operand and wrapped in a new PackedColor.
                long color = ((PackedColor) obj).value;
                return new PackedColor(OpcodeColors.blend(PaletteDefaults.baseColor, color));
            }
            case 5: {
                ((Number) obj).floatValue();
                return unit;
            }
            case 6: {
                TextEditState state = (TextEditState) obj;
                // The cursor is the low 32 bits of selection; e.g. selection 0x0000000500000009
                // gives cursor 9.
                int cursor = (int) (state.selection & 0xffffffffL);
                // Deletes back to the preceding boundary: with cursor 9 and precedingOffset 6 the
                // command removes 3 characters before the cursor and none after.
                return new DeleteSurroundingTextCommand(cursor - TextBoundaries.precedingOffset(cursor, state.buffer.text), 0);
            }
            case 7: {
                TextEditState state = (TextEditState) obj;
                String text = state.buffer.text;
                int cursor = (int) (state.selection & 0xffffffffL);
                int next = TextBoundaries.followingOffset(cursor, text);
                // A followingOffset of -1 yields null instead of a command.
                if (next == -1) {
                    return null;
                }
                // Deletes forward to the boundary: cursor 4 and next 7 remove 3 characters after
                // the cursor.
                return new DeleteSurroundingTextCommand(0, next - (int) (state.selection & 0xffffffffL));
            }
            case 8: {
                TextEditState state = (TextEditState) obj;
                // Kinds 8 to 11 share one pattern: a null offset returns null, preceding kinds
                // delete cursor minus offset before the cursor, following kinds delete offset
                // minus cursor after it; e.g. cursor 10 with a preceding line offset of 4 deletes
                // 6.
                Number offset = state.precedingLineOffset();
                if (offset == null) {
                    return null;
                }
                int target = offset.intValue();
                return new DeleteSurroundingTextCommand((int) (state.selection & 0xffffffffL) - target, 0);
            }
            case 9: {
                TextEditState state = (TextEditState) obj;
                Number offset = state.followingLineOffset();
                if (offset == null) {
                    return null;
                }
                int target = offset.intValue();
                return new DeleteSurroundingTextCommand(0, target - (int) (state.selection & 0xffffffffL));
            }
            case 10: {
                TextEditState state = (TextEditState) obj;
                Number offset = state.precedingParagraphOffset();
                if (offset == null) {
                    return null;
                }
                int target = offset.intValue();
                return new DeleteSurroundingTextCommand((int) (state.selection & 0xffffffffL) - target, 0);
            }
            case 11: {
                TextEditState state = (TextEditState) obj;
                Number offset = state.followingParagraphOffset();
                if (offset == null) {
                    return null;
                }
                int target = offset.intValue();
                return new DeleteSurroundingTextCommand(0, target - (int) (state.selection & 0xffffffffL));
            }
            case 12: {
                // saved as [offset, isVertical]
                List list = (List) obj;
                // Index 1 chooses the axis, with true meaning Vertical, and index 0 must be a
                // Float; a shorter list or other element types throw.
                Orientation axis = ((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                float offset = (Float) list.get(0);
                return new ScrollOffsetState(axis, offset);
            }
            case 13: {
                TextLayoutSnapshot layout = (TextLayoutSnapshot) obj;
                return unit;
            }
            case 14: {
                List list = (List) obj;
                return unit;
            }
            case 15: {
                int value = ((PackedInt) obj).value;
                return unit;
            }
            case 16: {
                List list = (List) obj;
                return unit;
            }
            case 17: {
                int value = ((PackedInt) obj).value;
                return unit;
            }
            case 18: {
                // a styled link range is followed by a range carrying its normal style
                AnnotatedRange range = (AnnotatedRange) obj;
                Object item = range.item;
                // Only a StyledLink with at least one non-null state style gets a second range;
                // any other item returns a one-element list with the range unchanged.
                if (item instanceof StyledLink) {
                    LinkStyleSet styles = ((StyledLink) item).styles();
                    if (styles != null
                            && (styles.normal != null || styles.focused != null || styles.hovered != null
                                    || styles.pressed != null)) {
                        // When there is no normal style, e.g. only pressed is set, a default-built
                        // TextSpanStyle is used so the second range is still added.
                        LinkStyleSet current = ((StyledLink) range.item).styles();
                        TextSpanStyle style;
                        if (current == null || (style = current.normal) == null) {
                            style = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65535);
                        }
                        // The original range comes first, then the normal-style range over the
                        // same start and end.
                        return ListHelpers.of(new AnnotatedRange[]{range, new AnnotatedRange(range.start, range.end, style)});
                    }
                }
                return ListHelpers.of(new AnnotatedRange[]{range});
            }
            // Stores Unit under SemanticKeys.FLAG_KEY on the receiver and returns Unit.
            case 19:
                ((PropertyReceiver) obj).set(SemanticKeys.FLAG_KEY, unit);
                return unit;
            // Runs the Runnable on the calling thread; anything it throws propagates out of
            // invoke.
            case 20: {
                ((Runnable) obj).run();
                return unit;
            }
            case 21: {
                TimedNode node = (TimedNode) obj;
                // The duration is read before and after observeReads, which receives
                // UPDATE_DURATION itself and node.durationReader; nothing below runs unless the
                // two reads differ.
                long previousDuration = node.duration;
                ((ReadObserver) DurationObserver.lazyObserver.getValue()).observeReads(node, UPDATE_DURATION, node.durationReader);
                long duration = node.duration;
                if (previousDuration != duration) {
                    AnimationRun run = node.activeAnimation;
                    if (run != null) {
                        // A run already past the new duration restarts the node: playTime 800 with
                        // a new duration 500 restarts, while playTime 300 keeps the run and stores
                        // 500.
                        if (run.playTime > duration) {
                            node.restart();
                        } else {
                            run.duration = duration;
                            if (run.target == null) {
                                // Without a target, remaining is the unplayed share of the new
                                // duration: a progress value of 0.25 and duration 400 give
                                // round(0.75 × 400) = 300.
                                run.remaining = MathHelpers.round((1.0 - run.progress.valueAt(0)) * node.duration);
                            }
                        }
                    } else if (duration != 0L) {
                        node.start();
                    }
                }
                return unit;
            }
            // Kinds 22 to 24 only cast and return the same object, throwing if it has another
            // type.
            case 22:
                return (ParameterizedDeclaration) obj;
            case 23:
                return (DescriptorScope) obj;
            case 24:
                return (DescriptorOwner) obj;
            case 25: {
                ReflectDeclaration declaration = (ReflectDeclaration) obj;
                // Both 25 and 26 return instanceof results; a null argument passes the cast and
                // gives false here and true in kind 26.
                return declaration instanceof ParameterizedDeclaration;
            }
            case 26: {
                ReflectDeclaration declaration = (ReflectDeclaration) obj;
                return !(declaration instanceof CallableReflectDeclaration);
            }
            case 27: {
                ReflectDeclaration declaration = (ReflectDeclaration) obj;
                // The declaration must be a ParameterizedDeclaration or the cast throws;
                // asSequence wraps the list lazily rather than copying it.
                List typeParameters = ((ParameterizedDeclaration) declaration).getTypeParameters();
                return CollectionsKt.asSequence(typeParameters);
            }
            case 28: {
                UnwrappedType type = (UnwrappedType) obj;
                // Kind 28 is true only for a type parameter declared inside an AliasClassifier,
                // while the default branch is true for any AliasClassifier or any type parameter.
                Object classifier = type.typeConstructor().descriptor();
                return classifier instanceof TypeParameterDeclaration
                        && ((TypeParameterDeclaration) classifier).containingDeclaration() instanceof AliasClassifier;
            }
            default: {
                UnwrappedType type = (UnwrappedType) obj;
                Object classifier = type.typeConstructor().descriptor();
                return classifier instanceof AliasClassifier || classifier instanceof TypeParameterDeclaration;
            }
        }
    }
}
