/*
 * Collects the observable UI state for one view. Flags, progress, size, offset and sort state are
 * MutableValues seeded in the constructor, while density, backgroundColor, action and
 * activeSession are plain fields. The holder also owns a StateContainer with a default-density
 * layout config, a SourceRepository over the given ContentSource and two ScrollCallbacks bound to
 * this instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ViewStateHolder {
    public CoroutineScope scope;
    public boolean initialized;
    public final StateContainer holder;
    public final MutableValue visible;
    public final MutableValue progress;
    public final MutableValue currentSize;
    public final MutableValue sortState;
    public final MutableValue searchActive;
    public final MutableValue dragging;
    public final MutableValue pressed;
    public final MutableValue hovered;
    public final MutableValue enabled;
    public final MutableValue focused;
    public final MutableValue pending;
    public Action action;
    public SortOrderState sortOrderState;
    public final SettingsStore settings;
    public final ContentSource source;
    public final SourceRepository repository;
    public final ScrollCallback onScrollStart;
    public final ScrollCallback onScrollEnd;
    public final MutableValue size;
    public final MutableValue offset;
    public final PaintHandle paint;
    public DensityInfo density;
    public long backgroundColor;
    public LayoutSession activeSession;

    public ViewStateHolder(SortOrderState sortOrderState, SettingsStore settings, ContentSource source) {
        this.sortOrderState = sortOrderState;
        this.settings = settings;
        this.source = source;
        LayoutConfig layoutConfig;
        StateContainer builder = new StateContainer((byte) 5, false);
        DensityInfo density = Densities.DEFAULT;
        long initialSize = SizeValue.ZERO;
        // The config starts with the default density and a zero size. The DensityLayout is built
        // from that same config's size, so both begin consistent.
        builder.config = (layoutConfig = new LayoutConfig(density, initialSize, null));
        builder.layout = new DensityLayout(density, layoutConfig.size);
        this.holder = builder;
        this.visible = StateFactory.mutableState(Boolean.FALSE);
        this.progress = StateFactory.mutableState(new DpValue(0.0f));
        // Starts as null, so getCurrentSize returns null until a size is stored.
        this.currentSize = StateFactory.mutableState(null);
        this.sortState = StateFactory.mutableState(SortState.None);
        this.searchActive = StateFactory.mutableState(Boolean.FALSE);
        this.dragging = StateFactory.mutableState(false);
        this.pressed = StateFactory.mutableState(false);
        this.hovered = StateFactory.mutableState(false);
        this.initialized = true;
        this.enabled = StateFactory.mutableState(true);
        this.repository = new SourceRepository(source);
        this.focused = StateFactory.mutableState(false);
        this.pending = StateFactory.mutableState(false);
        this.action = NoOpActions.NONE;
        // Both callbacks capture this holder while it is still being constructed; only the byte
        // passed differs between them.
        this.onScrollStart = new ScrollCallback(this, (byte) 3);
        this.onScrollEnd = new ScrollCallback(this, (byte) 2);
        this.paint = CommonHelpers.createDefaultPaint();
        this.backgroundColor = ColorValue.UNSPECIFIED;
        this.size = StateFactory.mutableState(new SizeValue(initialSize));
        this.offset = StateFactory.mutableState(new SizeValue(initialSize));
    }

    public final SortState getSortState() {
        return (SortState) this.sortState.getValue();
    }

    public final boolean isVisible() {
        // Unboxes the stored Boolean. It starts as FALSE, but a null stored later would throw
        // NullPointerException here.
        return (Boolean) this.visible.getValue();
    }

    public final LayoutSession getActiveSession() {
        LayoutSession session = this.activeSession;
        // A session that is no longer attached is reported as null but remains in activeSession;
        // nothing here clears the field.
        if (session != null && session.isAttached()) {
            return session;
        }
        return null;
    }

    public final MeasuredSize getCurrentSize() {
        return (MeasuredSize) this.currentSize.getValue();
    }

    public final void setOffset(long j) {
        // Wraps the packed long in a new SizeValue before storing, the same type the constructor
        // seeded.
        this.offset.setValue(new SizeValue(j));
    }

    public final void setSize(long j) {
        this.size.setValue(new SizeValue(j));
    }
}
