/*
 * Exposes the shared DefaultsCompanion instance to implementers as the constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder {

    DefaultsCompanion DEFAULT = DefaultsCompanion.INSTANCE;
}
