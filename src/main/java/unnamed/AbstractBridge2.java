/*
 * Abstract base that declares no members of its own and only adds the TypedElement interface to
 * its subclasses.
 */
package unnamed;

public abstract class AbstractBridge2 implements TypedElement {
}
