/*
 * Renders one of twenty-two small Compose UI pieces, chosen by a byte fixed at construction, as
 * the body of a three-argument composable lambda. Most pieces are a single button label; the
 * others are two hand-built rows, a box holding two columns with an icon, app name and progress
 * bar, a divider, and an icon button with a remembered callback. invoke casts its arguments to the
 * receiver scope, the UiComposer and the Integer changed flags, then asks the composer whether to
 * render. If it should not, the branch calls skipGroup and emits nothing. Layout branches emit
 * nodes by hand in a fixed order: startReusableNode, create or reuse the node, set policy, locals,
 * key hash and modifier, emit children, then one endGroup(true) for each node opened.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScopeNames;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state besides mode, so one instance can be invoked any number of times; each call reads
 * only its arguments and the composer.
 */
public final class ComposeDialogContent implements ComposableFunction {
	/**
	 * Selects the branch in invoke: values 0 through 20 map to explicit cases, and any other
	 * value, including negative bytes, falls to the default icon-button branch.
	 */
	public final byte mode;

	public ComposeDialogContent(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
		byte mode = this.mode;
		// Horizontal arrangement handed to the row measure policy in cases 4 and 6.
		Arrangement.Horizontal cDensity = Arrangement.INSTANCE.getStart();

		// Bit value ORed into the flags when the receiver reports a change; 2 is ORed in when it
		// does not.
		int r = 4;

		Modifier.Companion rCenter = Modifier.Companion;
		// Every branch returns this same object, so the caller gets the same result whatever the
		// mode.
		Unit wWrapContent = UnitValue.instance;
		// Never reassigned, so from case 12 onward the ternary reduces to (flags & 17) != 16, the
		// same test the earlier cases use.
		boolean forceRender = false;

		switch (mode) {
			case 0: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				// Unboxes the changed flags; a null or non-Integer third argument throws here,
				// before anything is emitted.
				int flags = ((Integer) changedArg).intValue();
				// Throws NullPointerException on a null receiver; otherwise the scope is not used
				// in this branch.
				scope.getClass();

				// The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
				// gives false, while 17 or 0 give true. When shouldRender returns false, the else
				// branch skips the group instead of emitting the label again.
				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.ok, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 1: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				// Record whether the receiver changed since the last composition
				if ((flags & 6) == 0) {
					// Example: flags 0 with an unchanged scope becomes 2, and with a changed scope
					// becomes 4. If bit 1 or bit 2 was already set by the caller, the composer is
					// not asked.
					flags |= !composer.changed(scope) ? 2 : r;
				}

				// Incoming 16 with an unchanged scope becomes 18, and 18 & 19 == 18 gives false.
				// Incoming 0 becomes 2, which gives true, and so does any flags value carrying the
				// change bit 4.
				if (composer.shouldRender(flags & 1, (flags & 19) != 18)) {
					String label = TextSupport.stringResource(R.string.view, composer);
					// The label style comes from the typography local current at this point in the
					// composition, so it follows whatever theme the caller provides.
					TextStyle labelStyle = UiUtils.typography(composer).labelStyle;

					TextViews.text(label, new VerticalAlignElement(Alignments.centerVertically), 0L, 0L, null, 0L, null, null, 0L,
							0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 2: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.exit, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 3: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 4: {
				// This case takes a ColumnScope receiver instead of a row scope; it is only
				// null-checked.
				ColumnScope scope = (ColumnScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					Modifier.Companion modifierRoot = Modifier.Companion;
					Modifier modifier4 = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(
							androidx.compose.foundation.layout.d.c(modifierRoot, 1.0f),
							ColorUtils.withAlpha(0.6f, ColorMath.color(4294950656L)), UiHelpers.RECTANGLE),
							12.0f, 12.0f);

					// Row: premium icon followed by the remove-ads call to action
					MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(cDensity, Alignments.centerVertically, composer, 48);
					// The key hash, local map and materialized modifier are read before
					// startReusableNode, so all three describe the slot where the row node is
					// emitted.
					int rowHash = CompositionSupport.compositeKeyHash(composer);
					CompositionLocalMap rowLocals = composer.currentLocalMap();
					Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier4);

					ComposeUiNodeDefaults.COMPANION.getClass();
					Function0 nodeFactory = ComposeNodeKeys.constructor;

					// Opens a node group that the endGroup(true) after the row's children must
					// close; dropping either call unbalances the composer's groups.
					composer.startReusableNode();

					// On first composition a new node is built from nodeFactory; on recomposition
					// the node already in this slot is reused and only updated.
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					// Policy and locals are passed through NodeUpdater.set, which receives the
					// setter and the new value for the current node.
					NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
					NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, rowLocals);

					Function2 keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;

					// The key hash is applied when inserting or when the remembered value differs
					// from rowHash, so an unchanged row does not apply it again.
					if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), rowHash)) {
						KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, keyHashSetter);
					}

					NodeUpdater.set(composer, ComposeNodeKeys.setModifier, rowModifier);

					// Children go inside the open row node in emission order: first the icon, then
					// the call-to-action text.
					PurchaseComposables.image(ComposeResources.painterResource(R.drawable.core_ui_ic_premium_flat, composer, 0),
							androidx.compose.foundation.layout.d.j(modifierRoot, 28.0f), null, null, 0.0f, composer, 432, 120);

					String ctaText = TextSupport.stringResource(R.string.core_ui_remove_ads_cta, composer);
					TextStyle bodyStyle = UiUtils.typography(composer).bodyStyle;
					// The text colour is onSurface from the colour local, while the style comes
					// separately from the body typography; both are read through the composer, so
					// they follow the provided theme.
					long textColor = UiUtils.colorScheme(composer).onSurface;
					FontWeight bold = FontWeights.BOLD;

					TextViews.text(ctaText, androidx.compose.foundation.layout.a.n(modifierRoot, 12.0f, 0.0f, 0.0f,
									0.0f, 14), textColor, 0L,
							bold, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 196656, 0, 65496);
					// Closes the row node opened by startReusableNode above.
					composer.endGroup(true);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 5: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.no_thanks, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 6: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					// Same hand-built row as case 4, but materialized from the bare root modifier
					// with no further modifier chain.
					MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(cDensity, Alignments.centerVertically, composer, 48);
					int rowHash = CompositionSupport.compositeKeyHash(composer);
					CompositionLocalMap rowLocals = composer.currentLocalMap();
					Modifier.Companion modifierRoot = Modifier.Companion;
					Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierRoot);

					ComposeUiNodeDefaults.COMPANION.getClass();
					Function0 nodeFactory = ComposeNodeKeys.constructor;

					composer.startReusableNode();

					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
					NodeUpdater.set(composer, ComposeNodeKeys.setLocalMap, rowLocals);

					Function2 keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;

					if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), rowHash)) {
						KeyHashSupport.applyKeyHash(rowHash, composer, rowHash, keyHashSetter);
					}

					NodeUpdater.set(composer, ComposeNodeKeys.setModifier, rowModifier);

					// The icon gets no modifier here; it and the following watch-ads text both sit
					// inside the row opened above.
					PurchaseComposables.image(ComposeResources.painterResource(R.drawable.ic_watch_ads, composer, 0), null, null, null,
							0.0f, composer, 48, 124);
					TextViews.text(TextSupport.stringResource(R.string.watch_ads, composer),
							androidx.compose.foundation.layout.a.n(modifierRoot, 12.0f, 0.0f,
									0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							null, composer, 48, 0, 131068);
					// Closes the row node; it must follow both children.
					composer.endGroup(true);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 7: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					// Gives the same output as cases 3, 14 and 16.
					TextViews.text(TextSupport.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 8: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.fst_ok, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 9: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.core_ui_cancel, composer), null, 0L, 0L, null,
							0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 10: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
					TextViews.text(TextSupport.stringResource(R.string.core_ui_ok, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 11: {
				// The receiver here is a PaddingValues instead of a row scope, and it feeds the
				// outer box modifier.
				PaddingValues padding = (PaddingValues) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				Function2 setterQ = ComposeNodeSetter.SPACING_ALIGNMENT;
				padding.getClass();

				int i26 = flags;

				// Record whether the receiver changed since the last composition
				if ((i26 & 6) == 0) {
					// If the padding changed, 4 is added and the render test below passes. If it
					// is unchanged, 2 is added and rendering then depends on bits 0 and 4, exactly
					// as in case 1.
					i26 |= !composer.changed(padding) ? 2 : r;
				}

				if (composer.shouldRender(i26 & 1, (i26 & 19) != 18)) {
					Modifier modifierI = androidx.compose.foundation.layout.a.i(rCenter, padding)
							.then(androidx.compose.foundation.layout.d.c);

					// Outer box filling the available space
					MeasurePolicy boxPolicy = BoxPolicies.c(Alignments.topStart, false);

					int boxHash = CompositionSupport.compositeKeyHash(composer);
					CompositionLocalMap boxLocals = composer.currentLocalMap();
					Modifier boxModifier = ModifierMaterializer.materialize(composer, modifierI);

					ComposeUiNodeDefaults.COMPANION.getClass();
					// This one nodeFactory serves all three nodes in this case: the box, the
					// icon-and-name column and the bottom column.
					Function0 nodeFactory = ComposeNodeKeys.constructor;

					composer.startReusableNode();

					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					// The setters are kept in locals because both nested columns reuse them in the
					// same order.
					Function2 measurePolicySetter = ComposeNodeKeys.setMeasurePolicy;
					NodeUpdater.set(composer, measurePolicySetter, boxPolicy);
					Function2 localMapSetter = ComposeNodeKeys.setLocalMap;
					NodeUpdater.set(composer, localMapSetter, boxLocals);

					Function2 keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;

					if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), boxHash)) {
						KeyHashSupport.applyKeyHash(boxHash, composer, boxHash, keyHashSetter);
					}

					Function2 modifierSetter = ComposeNodeKeys.setModifier;
					NodeUpdater.set(composer, modifierSetter, boxModifier);

					// Centered column with the app icon and name
					Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
					// Children of this column are spaced 16.0f apart; the bottom column below uses
					// 12.0f.
					SpacedArrangement spacedArrangementH = new SpacedArrangement(16.0f, true, setterQ);
					Alignment centerAlignment = Alignments.center;
					// Both columns get their position through boxScope.a with an alignment, which
					// is why they are emitted while the box node is still open.
					BoxScopeNames boxScope = androidx.compose.foundation.layout.b.a;

					Modifier modifierL = androidx.compose.foundation.layout.a.l(boxScope.a(rCenter, centerAlignment), 16.0f, 0.0f, 2);
					MeasurePolicy rowColumnPolicyRowColumn = ColumnLayout.columnMeasurePolicy(spacedArrangementH, centerHorizontally, composer, 54);

					int logoHash = CompositionSupport.compositeKeyHash(composer);
					CompositionLocalMap logoLocals = composer.currentLocalMap();
					Modifier logoModifier = ModifierMaterializer.materialize(composer, modifierL);

					// Opened while the box is still open, so this column becomes a child of the
					// box.
					composer.startReusableNode();

					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(composer, measurePolicySetter, rowColumnPolicyRowColumn);
					NodeUpdater.set(composer, localMapSetter, logoLocals);

					if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), logoHash)) {
						KeyHashSupport.applyKeyHash(logoHash, composer, logoHash, keyHashSetter);
					}

					NodeUpdater.set(composer, modifierSetter, logoModifier);

					// The icon is sized with 86.0f and clipped to a circle.
					PurchaseComposables.image(ComposeResources.painterResource(R.drawable.img_app_icon, composer, 0),
							UiUtils.clip(androidx.compose.foundation.layout.d.j(rCenter, 86.0f), ShapeValues.CIRCLE),
							null, null, 0.0f, composer, 48, 120);

					String appName = TextSupport.stringResource(R.string.ime_app_name, composer);
					TextStyle titleStyle = UiUtils.typography(composer).titleStyle;

					TextViews.text(appName, null, 0L, 0L, null, 0L, null, TextStyles.align(3), 0L, 0, false, 0, 0,
							null, titleStyle, composer, 0, 0, 65022);
					// Closes only the icon-and-name column; the box stays open for the bottom
					// column.
					composer.endGroup(true);

					// Bottom column with the progress indicator
					SpacedArrangement spacedArrangementH2 = new SpacedArrangement(12.0f, true, setterQ);
					// Aligned to the bottom centre of the box, with 36.0f passed to a.n.
					Modifier modifierN = androidx.compose.foundation.layout.a.n(boxScope.a(rCenter, Alignments.bottomCenter),
							0.0f, 0.0f, 0.0f, 36.0f, 7);
					MeasurePolicy rowColumnPolicyRowColumn2 = ColumnLayout.columnMeasurePolicy(spacedArrangementH2, centerHorizontally, composer, 54);

					int progressHash = CompositionSupport.compositeKeyHash(composer);
					CompositionLocalMap progressLocals = composer.currentLocalMap();
					Modifier progressModifier = ModifierMaterializer.materialize(composer, modifierN);

					composer.startReusableNode();

					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					NodeUpdater.set(composer, measurePolicySetter, rowColumnPolicyRowColumn2);
					NodeUpdater.set(composer, localMapSetter, progressLocals);

					if (composer.getInserting() || !SharedUtils.areEqual(composer.rememberedValue(), progressHash)) {
						KeyHashSupport.applyKeyHash(progressHash, composer, progressHash, keyHashSetter);
					}

					NodeUpdater.set(composer, modifierSetter, progressModifier);
					// The progress indicator gets 0.0f as its first argument, and its modifier
					// passes 300.0f to d.n.
					ProgressIndicators.linear(0.0f, 0, 6, 0L, 0L, composer,
							androidx.compose.foundation.layout.d.n(rCenter, 300.0f));
					// This call and the next one, together with the close after the app name,
					// balance the three startReusableNode calls: first the bottom column closes,
					// then the outer box.
					composer.endGroup(true);
					composer.endGroup(true);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 12: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				// forceRender is false, so this is the plain (flags & 17) != 16 test.
				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.confirm, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 13: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.download, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 14: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 15: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.delete, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 16: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 17: {
				// The receiver is a LazyItemScope; only the null check touches it.
				LazyItemScope scope = (LazyItemScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					Modifier modifierN2 = androidx.compose.foundation.layout.a.n(
							androidx.compose.foundation.layout.d.c(rCenter, 1.0f),
							16.0f, 0.0f, 16.0f, 0.0f, 10);
					// The divider colour is the theme's onSurface at 0.2 alpha, read from the
					// colour local at this point in the composition.
					Dividers.horizontalDivider(modifierN2, 1.0f,
							ColorUtils.withAlpha(0.2f, UiUtils.colorScheme(composer).onSurface),
							composer, 54, 0);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 18: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					String buttonText = TextSupport.stringResource(R.string.core_ui_remove_ads_button, composer);
					TextStyle labelStyle = UiUtils.typography(composer).labelStyle;

					// The label style from the typography is copied with ColorUtils.LABEL_COLOR as
					// the first replacement argument before it is passed to the text.
					TextViews.text(buttonText, null, 0L, 0L, null, 0L, null, null, 0L, 0,
							false, 0, 0, null,
							TextStyleSpec.copy(labelStyle, ColorUtils.LABEL_COLOR, 0L, null, null, null, 0L, 0L, null, 16777214),
							composer, 0, 0, 65534);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 19: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.delete, composer), null, 0L, 0L, null, 0L,
							null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			case 20: {
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					TextViews.text(TextSupport.stringResource(R.string.ok, composer), null, 0L, 0L, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
			default: {
				// Reached for mode 21 and above and for negative modes, since no other case
				// matches.
				RowScope scope = (RowScope) receiverArg;
				UiComposer composer = (UiComposer) composerArg;
				int flags = ((Integer) changedArg).intValue();
				scope.getClass();

				if (composer.shouldRender(flags & 1, (flags & 17) != 16 ? true : forceRender)) {
					// Remember the click callback across recompositions
					Object value = composer.rememberedValue();

					// ComposeDefaults.EMPTY means nothing has been stored in this slot yet, which
					// is the case on first composition. Later calls get back the same
					// ClickCallbacks instance, so the icon button receives a stable callback.
					if (value == ComposeDefaults.EMPTY) {
						value = new ClickCallbacks((byte) 25);
						composer.updateRememberedValue(value);
					}

					// The cast assumes the remembered slot holds a Function0; any other object
					// stored in this slot fails here with ClassCastException.
					KeyboardUi.iconButton((Function0) value, null, false, null, null,
							ComposableContents.iconContent, composer, 1572870, 62);
				} else {
					composer.skipGroup();
				}

				return wWrapContent;
			}
		}
	}
}
