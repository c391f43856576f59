/*
 * Compares two SortableItems within a context and exposes an ordering value.
 */
package unnamed;

public interface ItemComparator {
    int getOrder();

    int compare(SortableItem first, SortableItem second, CompareContext context);
}
