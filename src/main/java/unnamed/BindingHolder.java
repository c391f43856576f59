package unnamed;

import androidx.viewbinding.ViewBinding;

/** A view binding (the generated bindings' common type): its root view. */
public interface BindingHolder extends ViewBinding {
}
