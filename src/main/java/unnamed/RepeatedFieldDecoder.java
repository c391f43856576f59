package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class RepeatedFieldDecoder implements FieldDecoder {
    public Object newAccumulator() {
        return new ArrayList();
    }

    public abstract void readElement(final NestedReader r, final int i, final Object list);

    public Object finish(final Object l) {
        final ArrayList al = (ArrayList) l;
        al.getClass();
        return al;
    }

    @Override
    public Object decode(final MessageReader msg) {
        return readList(msg);
    }

    public final Object readList(final MessageReader messageReader) {
        final Object acc = newAccumulator();
        final int base = sizeOf(acc);
        final NestedReader nestedReader = messageReader.nested(descriptor());
        int index;
        while ((index = nestedReader.nextTag(descriptor())) != -1) {
            this.readElement(nestedReader, base + index, acc);
        }
        nestedReader.end(descriptor());
        return finish(acc);
    }

    public Object toBuilder(final Object l) {
        throw null;
    }

    public int sizeOf(final Object l) {
        ArrayList al = (ArrayList) l;
        al.getClass();
        return al.size();
    }

    public Iterator iteratorOf(final Object l) {
        final Collection c = (Collection) l;
        c.getClass();
        return c.iterator();
    }

    public int lengthOf(final Object c) {
        final Collection coll = (Collection) c;
        coll.getClass();
        return coll.size();
    }
}
