package unnamed;

import android.app.Activity;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

/**
 * The purchase route's scaffold content (kind 2 of the app build's merged content class; the kind
 * picks nothing here): PurchaseUi.PurchaseScreen inside the scaffold's padding, with the options and
 * the selected option the route collected; selecting an option and purchasing go to the view model.
 * The terms text is not in the tree: it is empty. The purchase state tells the button a paid user.
 */
public final class PurchaseContent implements Function3<Object, Object, Object, Object> {
    public final LayoutDirection layoutDirection;
    public final PurchaseViewModel model;
    public final Activity activity;
    public final State productsState;
    public final State selectedState;
    public final State purchaseState;

    public PurchaseContent(LayoutDirection layoutDirection, PurchaseViewModel model, Activity activity, State productsState, State selectedState, State purchaseState, byte kind) {
        this.layoutDirection = layoutDirection;
        this.model = model;
        this.activity = activity;
        this.productsState = productsState;
        this.selectedState = selectedState;
        this.purchaseState = purchaseState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        ComposerAdapter adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        Modifier modifier = PaddingKt.padding(Modifier.Companion, (PaddingValues) padding);
        ActionCallback onPurchase = () -> {
            model.purchase(activity, (FeatureItem) selectedState.getValue());
            return kotlin.Unit.INSTANCE;
        };
        BooleanCallback onSelect = item -> {
            model.select((FeatureItem) item);
            return kotlin.Unit.INSTANCE;
        };
        Object state = purchaseState.getValue();
        boolean paid = state == PurchaseUiState.STATE_PURCHASED || state == PurchaseUiState.STATE_PURCHASED_AND_ACKNOWLEDGED;
        kotlin.jvm.functions.Function2<Object, Object, Object> screen = (c, ch) -> {
            PurchaseUi.PurchaseScreen(modifier, (ResultBase) productsState.getValue(), (FeatureItem) selectedState.getValue(),
                    TextStyles.annotated(""), onPurchase, onSelect, ComposerAdapter.of((androidx.compose.runtime.Composer) c), 0);
            return kotlin.Unit.INSTANCE;
        };
        LocalProviders.provide(PurchaseContentsKt.getLocalPurchased().provides(paid), ComposeCalls.rememberComposableLambda(-1514661041, screen, adapter), adapter, 0);
        return kotlin.Unit.INSTANCE;
    }
}
