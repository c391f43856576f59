/*
 * Handles a tap on editable text, with the tap position carried as a long inside a DecayAmount. If
 * the selection state is inactive, it first resets the color session; if it is active, it first
 * dismisses the state's open callback. After that, only when the state is active and the handler
 * is enabled, it either moves the caret to the tapped character or, while in selection mode,
 * passes the tap to the drag observer.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionTapHandler extends LambdaBase implements BooleanCallback {
    public final SelectionState state;
    public final ColorSession manager;
    public final boolean enabled;
    public final DragObserver dragObserver;
    public final IndexMapper converter;
    public SelectionTapHandler(SelectionState selectionState, ColorSession colorSession, boolean flag, DragObserver dragHandler, IndexMapper indexMapper) {
        super(1);
        this.state = selectionState;
        this.manager = colorSession;
        this.enabled = flag;
        this.dragObserver = dragHandler;
        this.converter = indexMapper;
    }
    @Override
    public final Object invoke(Object obj) {
        // The position is passed to toOffset as it stands and is not decoded here.
        long offset = ((DecayAmount)obj).amount;
        SelectionState selectionState2 = this.state;
        if (!selectionState2.isActive()) {
            ColorSession.reset(this.manager);
        } else {
            ColorSessionCallback callback = selectionState2.callback;
            if (callback != null) {
                ((ClosableCallback)callback).dismiss();
            }
        }
        SelectionState selectionState = this.state;
        if (selectionState.isActive() && this.enabled) {
            if (selectionState.getMode() != EditMode.Selection) {
                TextOffsets textOffsets = selectionState.getLayout();
                if (textOffsets != null) {
                    // Tap to move cursor
                    ValueCallback2 valueCallback = selectionState.valueCallback;
                    TextUpdater textUpdater = selectionState.updater;
                    // toOffset turns the tap position into a layout character index, and mapIndex
                    // converts that index before it becomes both ends of the new range.
                    int index = textOffsets.toOffset(offset, true);
                    int mappedIndex = this.converter.mapIndex(index);
                    TextEdit edit = (TextEdit) valueCallback.value;
                    // Start and end are equal, so the update collapses any selection into a caret
                    // at mappedIndex.
                    textUpdater.invoke(TextEdit.create(edit, null, ComposeNodeSetter.rangeOf(mappedIndex, mappedIndex), 5));
                    // Cursor mode is entered only when there is text; with empty text the mode
                    // stays as it was.
                    if (selectionState.editor.state.text.length() > 0) {
                        EditMode mode = EditMode.Cursor;
                        selectionState.modeState.setValue(mode);
                    }
                }
            } else {
                this.dragObserver.onDrag((DecayAmount) obj);
            }
        }
        return Unit.INSTANCE;
    }
}
