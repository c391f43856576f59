/*
 * Iterates either a ViewSequence or a view tree, chosen by the constructor. Mode 0 walks the
 * sequence's items and returns each one mapped through its transform. Mode 1 starts from a
 * ChildViewIterator and walks the hierarchy depth-first in pre-order. It keeps the parent levels'
 * iterators on an ArrayList stack and always advances current to an iterator that still has items.
 * remove is refused in both modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, IteratorMarker {
    /**
     * 0 for the ViewSequence constructor and 1 for the ChildViewIterator one; each method switches
     * on it.
     */
    public final byte mode;
    /**
     * Holds the ViewSequence in mode 0, and in mode 1 the stack of parent iterators waiting to
     * resume.
     */
    public final Object source;
    public Iterator current;

    public ViewHierarchyIterator(ViewSequence source) {
        this.mode = 0;
        this.source = source;
        current = source.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((ViewSequence) this.source).transform.draw(this.current.next());
            default: {
                Object item = this.current.next();
                ArrayList stack = (ArrayList) this.source;
                View view = (View) item;
                Iterator iterator = null;
                if (view instanceof ViewGroup) {
                    iterator = new ChildViewIterator((ViewGroup) view, (byte) 7);
                }

                // descend into children depth-first, climb back up when a level is exhausted
                if (iterator != null && iterator.hasNext()) {
                    stack.add(this.current);
                    this.current = iterator;
                } else {
                    // After a leaf or an empty group, exhausted levels are popped until one with
                    // items remains or the stack is empty. For example, after the last child of a
                    // last child, two levels are popped and hasNext then reports false.
                    while (!this.current.hasNext()) {
                        if (!stack.isEmpty()) {
                            this.current = (Iterator) ListConverter.last(stack);
                            ListUtils.removeLast(stack);
                            continue;
                        }
                        break;
                    }
                }

                return item;
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Starts the tree walk with an empty stack, so the walk covers the views this iterator yields
     * and their descendants.
     */
    public ViewHierarchyIterator(ChildViewIterator fromJavaIterator) {
        mode = 1;
        source = new ArrayList<>();
        current = fromJavaIterator;
    }
}
