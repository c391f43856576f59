/*
 * Marks BaseListener implementations as settings observers without adding any members.
 */
package unnamed;

public interface SettingsObserver extends BaseListener {
}
