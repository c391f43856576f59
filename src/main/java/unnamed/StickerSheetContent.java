/*
 * Deferred call to one of two sticker-sheet composables, holding all their arguments until invoke
 * is called with a Composer and a changed value. The first constructor stores a caller-chosen
 * index with a StickerTarget; the second fixes the index at 3 and stores a BooleanCallback in the
 * same target field. invoke picks the composable from the index and casts target to match.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StickerSheetContent implements SuspendFunction2 {
    
    /**
     * Index 0, 1 or 2 leads to StickerSheet; any other value leads to StickerSheetWithCallback.
     */
    public final byte contentIndex;
    public final StickerSheetConfig config;
    /**
     * Typed Object because it holds a StickerTarget or a BooleanCallback depending on the
     * constructor; invoke casts it back.
     */
    public final Object target;
    public final Modifier modifier;
    public final StickerOptions options;
    public final BooleanCallback header;
    public final BooleanCallback body;
    public final BooleanCallback footer;
    public final BooleanCallback actions;
    public final int flags;
    
    public StickerSheetContent(StickerSheetConfig config, StickerTarget target, Modifier modifier, StickerOptions options, BooleanCallback header, BooleanCallback body, BooleanCallback footer, BooleanCallback actions, int flags, byte b)   {
        super();
        this.contentIndex = b;
        this.config = config;
        this.target = target;
        this.modifier = modifier;
        this.options = options;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.flags = flags;
    }
    
    public StickerSheetContent(StickerSheetConfig config, Modifier modifier, StickerOptions options, BooleanCallback header, BooleanCallback body, BooleanCallback footer, BooleanCallback actions, BooleanCallback target, int flags)  {
        super();
        this.contentIndex = (byte)3;
        this.config = config;
        this.modifier = modifier;
        this.options = options;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.target = target;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.contentIndex;
        StickerSheetConfig config = this.config;
        Object target = this.target;
        Modifier modifier = this.modifier;
        StickerOptions options = this.options;
        BooleanCallback header = this.header;
        BooleanCallback body = this.body;
        BooleanCallback footer = this.footer;
        BooleanCallback actions = this.actions;
        int flags = this.flags;
        // Branches traced: index 1 runs the middle block; index 2 leaves the nested ifs and, like
        // index 0, reaches the final block, which makes the same StickerSheet call; index 3 or any
        // other value runs the callback block, whose cast needs target to be a BooleanCallback, as
        // the second constructor provides.
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    BooleanCallback callback = (BooleanCallback)target;
                    Composer cmp = (Composer)composer;
                    // The low bit is set before updateChangedFlags, so stored flags 6 become 7;
                    // every branch applies the same step.
                    flags = Preconditions.updateChangedFlags(flags | 1);
                    StickerSheets.StickerSheetWithCallback(config, modifier, options, header, body, footer, actions, callback, cmp, flags);
                    return Unit.INSTANCE;
                }
            } else {
                StickerTarget stickerTarget = (StickerTarget)target;
                Composer cmp = (Composer)composer;
                flags = Preconditions.updateChangedFlags(flags | 1);
                StickerSheets.StickerSheet(config, stickerTarget, modifier, options, header, body, footer, actions, cmp, flags);
                return Unit.INSTANCE;
            }
        }
        StickerTarget stickerTarget = (StickerTarget)target;
        Composer cmp = (Composer)composer;
        flags = Preconditions.updateChangedFlags(flags | 1);
        StickerSheets.StickerSheet(config, stickerTarget, modifier, options, header, body, footer, actions, cmp, flags);
        return Unit.INSTANCE;
    }
}
