/*
 * Per-frame callback for a SeekableAnimationController that receives the frame time as a Number.
 * With kind 0 it measures the time since the last frame and scales it by the controller's
 * duration. It then advances every pending item by that amount and marks it finished, and notifies
 * the listener. Next it drops finished items from the pending list, and finally advances the
 * current item and updates the controller's progress. Any other kind only stores the frame time,
 * so a later kind-0 call measures elapsed time from it.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationFrameUpdater extends LambdaBase implements BooleanCallback {

    public final byte kind;
    public final SeekableAnimationController owner;

    public AnimationFrameUpdater(SeekableAnimationController animationController, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = animationController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte tag = this.kind;
        Unit unit = Unit.INSTANCE;
        SeekableAnimationController animationController = this.owner;
        switch (tag) {
            case 0:
                long frameTime = ((Number) obj).longValue();
                // Elapsed time since the stored time; for example, a stored 1000 and a frame of
                // 1016 give 16, and 1016 becomes the new stored time.
                long elapsed = frameTime - animationController.lastFrameTime;
                animationController.lastFrameTime = frameTime;
                // Elapsed time as a ratio of duration, rounded by FlowConverters.round; for
                // example, 50 over a duration of 20.0 is 2.5 before rounding.
                long round = FlowConverters.round((double) elapsed / animationController.duration);
                ItemList itemList = animationController.pending;
                if (itemList.isNotEmpty()) {

                    Object[] elements = itemList.elements;
                    int count = itemList.count;

                    int removed = 0;
                    // Every pending item gets the same rounded amount and is flagged finished.
                    for (int index = 0; index < count; index++) {
                        Object element = elements[index];
                        AnimationItem animationItem = (AnimationItem) element;

                        SeekableAnimationController.applyFrame(animationItem, round);

                        animationItem.finished = true;
                    }
                    AnimationCallback animationCallback = animationController.listener;
                    if (animationCallback != null) {
                        animationCallback.onFrame();
                    }

                    // Shift unfinished items to the front and clear the freed tail
                    int size = itemList.count;
                    // The size is read again after the listener runs. Items flagged above are
                    // dropped, and only items whose finished flag is false keep their place.
                    Object[] compacted = itemList.elements;
                    IndexRange until = SettingsDialog.until(0, size);

                    int pos = until.first;
                    int last = until.last;
                    if (pos <= last) {

                        while (true) {
                            // Each element moves down by the number of finished items seen before
                            // it. For example, [A done, B, C done, D] becomes [B, D], then slots 2
                            // and 3 are nulled and count becomes 2.
                            compacted[pos - removed] = compacted[pos];

                            if (((AnimationItem) compacted[pos]).finished) {
                                removed++;
                            }

                            if (pos == last) {
                                break;
                            }

                            pos++;
                        }
                    }
                    // Nulls the tail slots left behind by the shift, so the array stops holding
                    // dropped items, and shrinks count to match.
                    ArrayHelpers.fill(size - removed, size, null, compacted);
                    itemList.count -= removed;
                }
                AnimationItem animationItem2 = animationController.current;
                if (animationItem2 != null) {
                    // The controller's speed is copied onto the item before the frame is applied.
                    animationItem2.speed = animationController.speed;

                    SeekableAnimationController.applyFrame(animationItem2, round);
                    animationController.setProgress(animationItem2.progress);
                    // When progress reaches exactly 1.0, current is cleared so later frames skip
                    // it; notifyUpdate still runs for this frame.
                    if (animationItem2.progress == 1.0f) {
                        animationController.current = null;
                    }
                    animationController.notifyUpdate();
                }
                return unit;
            default:
                // Only the baseline time is recorded; nothing is advanced.
                animationController.lastFrameTime = ((Number) obj).longValue();
                return unit;
        }
    }
}
