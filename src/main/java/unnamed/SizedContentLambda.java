/*
 * Composable body that lays out a lazy list whose modifier depends on the window width class. It
 * builds a base modifier, changes it by width, and computes content padding from the density and
 * insets fields. It then passes a remembered item-content function to ListLayouts.lazyList. The
 * function is rebuilt only when a tracked input changes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda wrapper for size-class dependent content rendering.
 */
public final class SizedContentLambda implements TwoArgFunction {
    public final WindowSizeInfo sizeClass;
    public final ListScrollState scope;
    public final PaddingSpec density;
    public final LayoutDirectionValue insets;
    public final ShapeSource shapeProvider;
    public final ColorPalette colorScheme;
    public final TypographySet typography;
    public final TwoArgFunction content;
    public final AlignmentSpec alignment;
    public final ColorPalette secondaryColorScheme;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final AlignmentSpec secondaryAlignment;
    public final StateHolder thirdState;

    public SizedContentLambda(WindowSizeInfo sizeClass, ListScrollState scope,
                               PaddingSpec density, LayoutDirectionValue insets, ShapeSource shapeProvider,
                               ColorPalette colorScheme, TypographySet typography,
                               TwoArgFunction content, AlignmentSpec alignment,
                               ColorPalette secondaryColorScheme, StateHolder firstState, StateHolder secondState,
                               AlignmentSpec secondaryAlignment, StateHolder thirdState) {
        this.sizeClass = sizeClass;
        this.scope = scope;
        this.density = density;
        this.insets = insets;
        this.shapeProvider = shapeProvider;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.content = content;
        this.alignment = alignment;
        this.secondaryColorScheme = secondaryColorScheme;
        this.firstState = firstState;
        this.secondState = secondState;
        this.secondaryAlignment = secondaryAlignment;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UiComposer s = (UiComposer) composer;
        int i = ((Integer) flags).intValue();
        // Runs unless the composer declines; the second argument is false only when the low two
        // bits equal 2. Flags 2 pass (0, false), while flags 3 pass (1, true).
        if (s.shouldExecute((i & 1), (i & 3) != 2)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Alignment boxAlignment = Alignments.DEFAULT;
            Modifier modifier = androidx.compose.foundation.layout.b.a.a(emptyModifier, boxAlignment);

            // Width at least 840 takes d.n with 650; otherwise d.c with 1.0 is applied inside
            // nested groups.
            if (this.sizeClass.widthSizeClass.isAtLeast(840)) {
                // Each branch opens and closes its own keyed groups in matching pairs. This keeps
                // the composer's group tree balanced, and distinct keys tell the two branches
                // apart across recompositions.
                s.startGroup(-643426952);
                s.endGroup(false);
                modifier = androidx.compose.foundation.layout.d.n(modifier, 650.0f);
            } else {
                s.startGroup(1528616563);
                Modifier constrainedLayout;
                s.startGroup(-643426053);

                modifier.getClass();
                s.startGroup(404182534);

                Modifier filledLayout = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
                s.endGroup(false);
                s.endGroup(false);

                constrainedLayout = filledLayout;

                if (constrainedLayout != null) {
                    modifier = constrainedLayout;
                }
                s.endGroup(false);
            }

            PaddingSpec localDensity = this.density;
            LayoutDirectionValue padding = this.insets;
            // Builds padding from two values derived from density and insets plus density's top
            // padding.
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(
                    androidx.compose.foundation.layout.a.e(localDensity, padding),
                    androidx.compose.foundation.layout.a.d(localDensity, padding),
                    localDensity.topPadding(),
                    2
            );
            ShapeSource shapeProvider = this.shapeProvider;

            // Bitwise | instead of || makes every changed() call run on each pass. The composer
            // then sees the same call sequence whichever input changed.
            boolean f = s.changed(shapeProvider);
            ColorPalette colorScheme = this.colorScheme;
            boolean f2 = f | s.changed(colorScheme);
            TypographySet typography = this.typography;
            boolean f3 = f2 | s.changed(typography);
            TwoArgFunction content = this.content;
            boolean f4 = f3 | s.changed(content);
            Object remembered = s.rememberedValue();

            // The body is rebuilt only when shapeProvider, colorScheme, typography or content
            // changes, or nothing was stored yet. A change only to the alignments, secondary
            // colors or state holders reuses the earlier body.
            if (f4 || remembered == ComposerSentinel.EMPTY) {
                SizedContentBody adaptiveLayout = new SizedContentBody(
                        content,
                        shapeProvider,
                        colorScheme,
                        this.alignment,
                        typography,
                        this.secondaryColorScheme,
                        this.firstState,
                        this.secondState,
                        this.secondaryAlignment,
                        this.thirdState
                );
                s.updateRememberedValue(adaptiveLayout);
                remembered = adaptiveLayout;
            }
            OneArgFunction adaptiveLayout2 = (OneArgFunction) remembered;

            int i2 = 0;
            ListLayouts.lazyList(modifier, this.scope, contentPadding, null, null, null, false, null, adaptiveLayout2, s, i2, 504);
        } else {
            s.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
