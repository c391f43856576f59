/*
 * Base kotlinx deserializer that reads a list. readList creates an accumulator, opens a structure
 * for the descriptor and hands each decoded element index to the subclass's readElement. It then
 * closes the structure and returns what finish gives back. The accumulator is an ArrayList by
 * default, and the getClass() calls in the helpers only serve to throw on null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class RepeatedFieldDecoder implements DeserializationStrategy {
    public Object newAccumulator() {
        return new ArrayList();
    }

    public abstract void readElement(final CompositeDecoder r, final int i, final Object list);

    public Object finish(final Object l) {
        final ArrayList al = (ArrayList) l;
        al.getClass();
        return al;
    }

    @Override
    public Object deserialize(final Decoder msg) {
        return readList(msg);
    }

    public final Object readList(final Decoder messageReader) {
        final Object acc = newAccumulator();
        // Element indices are offset by the accumulator's starting size, which is 0 for the fresh
        // ArrayList from newAccumulator, so index 2 lands at 2.
        final int base = sizeOf(acc);
        final CompositeDecoder nestedReader = messageReader.beginStructure(getDescriptor());
        int index;
        // The loop ends at -1, the value kotlinx defines as CompositeDecoder.DECODE_DONE.
        while ((index = nestedReader.decodeElementIndex(getDescriptor())) != -1) {
            this.readElement(nestedReader, base + index, acc);
        }
        // endStructure runs only after every element is read, closing the structure opened by
        // beginStructure.
        nestedReader.endStructure(getDescriptor());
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
