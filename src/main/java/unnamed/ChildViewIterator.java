package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

/** The children of a view group in order: androidx.core's ViewGroup iterator under the tree's name. */
public final class ChildViewIterator implements Iterator<View> {
    public final Iterator<View> children;

    public ChildViewIterator(ViewGroup group, byte kind) {
        this.children = ViewGroupKt.iterator(group);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
