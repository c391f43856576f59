/*
 * Two states telling whether something is Shown or Hidden.
 */
package unnamed;

public enum Visibility {
        Shown,
        Hidden,
}
