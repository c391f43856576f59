/*
 * Package-private marker interface with no members, visible only inside this package.
 */
package unnamed;

interface SharedMarker {
}
