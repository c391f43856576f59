/*
 * An identifiable item that also reports its ItemType.
 */
package unnamed;

public interface TypedItem extends Identifiable {

    ItemType getType();
}
