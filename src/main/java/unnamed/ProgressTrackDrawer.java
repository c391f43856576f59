/*
 * Draws a slider track on a DrawScope from a SliderTrackModel. It finds the value's position along
 * the track's main axis and a gap around the thumb. It then draws one segment with startBrush
 * after the gap and one with endBrush before it. Next it hands the far end point to the optional
 * listener. Finally it asks painter to draw each tick mark outside the gap, tinted by whether the
 * tick lies past the value. Vertical orientation swaps which size component is the length and
 * which offset coordinate moves. Each invoke returns Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

public final class ProgressTrackDrawer implements BooleanCallback {
    public final SliderTrackModel style;

    public final long startBrush;

    public final long endBrush;

    public final long activeColor;

    public final long inactiveColor;

    public final float markSize;

    public final float strokeWidth;

    public final SuspendFunction2 listener;

    public final ComposableLambda2 painter;

    public final ThumbSize thumbSize;

    public ProgressTrackDrawer(final SliderTrackModel style, final long startBrush, final long endBrush, final long activeColor, final long inactiveColor, final float markSize, final float strokeWidth, final SuspendFunction2 listener, final ComposableLambda2 painter, final ThumbSize thumbSize) {
        this.style = style;
        this.startBrush = startBrush;
        this.endBrush = endBrush;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.markSize = markSize;
        this.strokeWidth = strokeWidth;
        this.listener = listener;
        this.painter = painter;
        this.thumbSize = thumbSize;
    }

    @Override
    public final Object invoke(Object o) {
        TrackDrawScope scope = new TrackDrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) o);
        TrackHelper helper = TrackHelper.INSTANCE;
        SliderTrackModel style = this.style;
        float[] ticks = style.tickFractions;
        float value = style.getValueFraction();
        float horizontalInset = scope.toDp(0);
        float verticalInset = scope.toDp(0);
        float thumbWidth = scope.toDp(style.thumbWidth.getValue());
        float thumbHeight = scope.toDp(style.thumbHeight.getValue());
        // The thumbSize value becomes the inset kept free at each end of the track, after
        // conversion to dp and back to pixels.
        float trackHeight = scope.toDp(this.thumbSize.getValue());
        Orientation orientation = style.orientation;
        boolean vertical = orientation == Orientation.Vertical;
        float inset = scope.toPx(trackHeight);
        long size = scope.getSize();
        float length = vertical ? SizeUtils.height(size) : SizeUtils.width(size);
        boolean startOnTick = KotlinIntrinsics.areEqual(0.0F, ticks.length == 0 ? null : Float.valueOf(ticks[0])) || KotlinIntrinsics.areEqual(0.0F, ArrayUtils.lastOrNull(ticks));
        // valueOnTick is true when the value equals the first or last tick. With no ticks or such
        // a match, the position comes from mapRange. Otherwise the value is spread over the length
        // less one inset at each end: length 200, inset 10 and value 0.5 give 180 × 0.5 + 10 =
        // 100.
        boolean valueOnTick = KotlinIntrinsics.areEqual(value, ticks.length == 0 ? null : Float.valueOf(ticks[0])) || KotlinIntrinsics.areEqual(value, ArrayUtils.lastOrNull(ticks));
        // position of the current value along the track
        float valuePosition = ticks.length == 0 || valueOnTick ? PanelTypeMapper.mapRange(length, 0.0F, value, 0.0F) : (length - 0.0F - inset * 2.0F) * value + 0.0F + inset;
        float strokePx = scope.toPx(this.strokeWidth);
        float markSize = this.markSize;
        // gap left free around the thumb
        float gap;
        // A positive markSize makes the gap the mark size plus half the thumb extent along the
        // axis. For example, a mark of 4 px and a thumb 20 px wide give 14. Zero or negative
        // leaves no gap.
        if (Float.compare(markSize, 0.0F) > 0) {
            float halfThumb;
            float markPx;
            if (vertical) {
                scope.toPx(verticalInset);
                scope.toPx(markSize);
                halfThumb = scope.toPx(thumbHeight) / 2.0F;
                markPx = scope.toPx(markSize);
            } else {
                scope.toPx(horizontalInset);
                scope.toPx(markSize);
                halfThumb = scope.toPx(thumbWidth) / 2.0F;
                markPx = scope.toPx(markSize);
            }
            gap = markPx + halfThumb;
        } else {
            gap = 0.0F;
        }

        SuspendFunction2 listener = this.listener;
        // The segment after the thumb is drawn only if room remains before the far inset. With
        // position 100, gap 14, inset 10 and length 200: 100 < 176, so it starts at 114 and runs
        // 86 px.
        if (valuePosition < length - gap - inset) {
            float start = valuePosition + gap;
            float remaining = length - start;
            TrackHelper.drawTrackSegment(scope, orientation, vertical ? ColorArrayResources.offset(0.0F, start) : ColorArrayResources.offset(start, 0.0F),
                    vertical ? ColorSlider.size(SizeUtils.width(scope.getSize()), remaining) : ColorSlider.size(remaining, SizeUtils.height(scope.getSize())), this.startBrush, strokePx, inset);
            // The listener receives the far end point, at length minus inset on the axis and
            // centred across it. In the example that is 190.
            long end = vertical ? ColorArrayResources.offset(DecayAmount.x(scope.getCenter()), length - inset) : ColorArrayResources.offset(length - inset, DecayAmount.y(scope.getCenter()));
            if (listener != null) {
                listener.invoke(scope, new DecayAmount(end));
            }
        }

        // The segment before the thumb runs from 0 to position minus gap, 86 in the example. It is
        // drawn only when that length exceeds the inset. Its last two arguments are passed in the
        // reverse order of the other segment.
        float activeEnd = valuePosition - gap;
        float activeLength = activeEnd - 0.0F;
        if (activeLength > inset) {
            TrackHelper.drawTrackSegment(scope, orientation, ColorArrayResources.offset(0.0F, 0.0F), vertical ? ColorSlider.size(SizeUtils.width(scope.getSize()), activeLength) : ColorSlider.size(activeLength, SizeUtils.height(scope.getSize())), this.endBrush, inset, strokePx);
        }

        float trackStart = 0.0F + inset;
        float trackEnd = length - inset;
        float gapEnd = valuePosition + gap;
        int index = 0;
        for (float tick : ticks) {
            // When a listener exists, the last tick is skipped, since the listener is given the
            // far end point instead.
            if (listener == null || index != ticks.length - 1) {
                // Ticks past the value or below zero get activeColor; all others get
                // inactiveColor.
                boolean outside = tick > value || tick < 0.0F;
                // Ticks are placed between the two insets. Tick 0.5 with inset 10 and length 200
                // lands at 10 + 180 × 0.5 = 100, which falls inside the gap 86 to 114 and is
                // skipped.
                float position = ColorArrayResources.lerp(trackStart, trackEnd, tick);
                // ticks inside the gap around the thumb are skipped
                if (!(position >= activeEnd) || !(position <= gapEnd)) {
                    long center = scope.getCenter();
                    long point = vertical ? ColorArrayResources.offset(DecayAmount.x(center), position) : ColorArrayResources.offset(position, DecayAmount.y(center));
                    DecayAmount pointBox = new DecayAmount(point);
                    long color = outside ? this.activeColor : this.inactiveColor;
                    PackedColor tint = new PackedColor(color);
                    this.painter.invoke(scope, pointBox, tint);
                }
            }
            index++;
        }

        return Unit.INSTANCE;
    }

}
