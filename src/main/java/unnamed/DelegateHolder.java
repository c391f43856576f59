/*
 * Wraps one GradientModifier so that it can be passed around as a ModifierHolder.
 */
package unnamed;

public final class DelegateHolder implements ModifierHolder {

    public final GradientModifier delegate;

    public DelegateHolder(GradientModifier gradientModifier) {
        this.delegate = gradientModifier;
    }
}
