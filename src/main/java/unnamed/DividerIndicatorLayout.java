/*
 * Places a tab row's content in one placement pass. The already measured items go side by side,
 * then divider slots go along the bottom, then indicator slots go at the origin. Dividers and
 * indicators are subcomposed here, during placement, through the shared slot measurer, so they are
 * sized against the row's final height.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class DividerIndicatorLayout implements BooleanCallback {
    public final int height;
    public final CoroutineScope3 header;
    public final SlotMeasurer measurer;
    public final ArrayList items;
    public final ArrayList indicators;
    public final int indicatorSize;
    public final CoroutineScope3 indicatorContent;
    public final TabWidthRef spacing;
    public final LayoutConstraints constraints;

    public DividerIndicatorLayout(ArrayList items, SlotMeasurer measurer, CoroutineScope3 header, TabWidthRef spacing, LayoutConstraints constraints, int height, CoroutineScope3 indicatorContent, ArrayList indicators, int indicatorSize) {
        this.items = items;
        this.measurer = measurer;
        this.header = header;
        this.spacing = spacing;
        this.constraints = constraints;
        this.height = height;
        this.indicatorContent = indicatorContent;
        this.indicators = indicators;
        this.indicatorSize = indicatorSize;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext measureScope = (PlacementContext) obj;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Item i sits at x = spacing * i with y = 0. With spacing 120, the third item (i = 2)
            // lands at x = 240.
            PlacementContext.place(measureScope, (Placeable) arrayList.get(i), this.spacing.value * i, 0);
        }
        List dividers = this.measurer.subcompose(this.header, TabSlot.Divider);
        int size2 = dividers.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Placeable divider = ((MeasurableItem) dividers.get(i2)).measure(LayoutConstraints.copy(this.constraints.value, 0, 0, 0, 0, 11));
            // Bottom-aligns each divider: a 4 px divider in a 48 px row is placed at y = 44.
            PlacementContext.place(measureScope, divider, 0, this.height - divider.getHeight());
        }
        IndicatorContent indicatorBlock = new IndicatorContent(this.indicatorContent, this.indicators, (byte) 8);
        SlotMeasurer slotMeasurer = this.measurer;
        List<MeasurableItem> indicatorMeasurables = slotMeasurer.subcompose(new CoroutineScope3(1918742627, true, indicatorBlock), TabSlot.Indicator);
        int size3 = indicatorMeasurables.size();
        for (int i3 = 0; i3 < size3; i3++) {
            MeasurableItem measurable = indicatorMeasurables.get(i3);
            int i4 = this.indicatorSize;
            int i5 = this.height;
            // Rejects a negative indicator size or row height before any indicator is measured.
            if (!((i4 >= 0) & (i5 >= 0))) {
                ArgumentChecks.fail("width and height must be >= 0");
            }
            // Each indicator is measured with its width pinned to indicatorSize and its height
            // pinned to the row height, then placed at 0,0.
            Placeable indicator = measurable.measure(ConstraintsFactory.fixed(i4, i4, i5, i5));
            PlacementContext.place(measureScope, indicator, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
