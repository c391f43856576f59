/*
 * Pool that keeps objects in a linked list, limited by the sizes given at construction. take hands
 * out the head of the list.
 */
package unnamed;

import java.util.LinkedList;

public class ObjectPool {
    public final LinkedList items;
    public final int maxSize;
    public final int minSize;
    public int initialCount;


    /**
     * checkArgument throws IllegalArgumentException unless maxSize is positive and minSize and
     * initialCount are zero or more.
     */
    public ObjectPool(int maxSize, int minSize, int initialCount) {
        com.facebook.common.internal.Preconditions.checkArgument(maxSize > 0);
        com.facebook.common.internal.Preconditions.checkArgument(minSize >= 0);
        com.facebook.common.internal.Preconditions.checkArgument(initialCount >= 0);
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.items = new LinkedList<>();
        this.initialCount = initialCount;
    }

    public Object take() {
        // On an empty pool poll returns null rather than throwing.
        return this.items.poll();
    }
}
