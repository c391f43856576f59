/*
 * Binding for two fragment containers, where the first serves as the layout root and the second is
 * reached only through its field.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding implements BindingHolder {
    public final FragmentContainerView topContainer;
    public final FragmentContainerView bottomContainer;

    public FragmentContainerBinding(FragmentContainerView paletteContainer, FragmentContainerView stylesContainer) {
        this.topContainer = paletteContainer;
        this.bottomContainer = stylesContainer;
    }

    @Override
    public final View getRoot() {
        // The root is topContainer, so the binding treats it as the view that holds
        // bottomContainer.
        return this.topContainer;
    }
}
