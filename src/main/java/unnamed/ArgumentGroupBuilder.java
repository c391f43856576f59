/*
 * Collects an ordered list of named entries, plus one separately held "current" entry, where each
 * entry pairs a name with an optional ValueMap built from Value varargs. addEntry appends to the
 * list, while setCurrent and setCurrentName replace the current entry. Both map-building paths
 * turn the varargs into pairs through MapSequence over TaskRunner. They then copy the pairs into
 * an insertion-ordered LinkedHashMap before wrapping it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ArgumentGroupBuilder {
    public final ArrayList entries;
    public KeyValuePair current;

    public ArgumentGroupBuilder(ConfigurableCallbackHolder configurableCallbackHolder, String name) {
        this.entries = new ArrayList();
        // Until a setter runs, the current entry is named "V" and has a null map.
        this.current = new KeyValuePair("V", null);
    }

    public final void addEntry(String name, Value... values) {
        ValueMap entries2 = null;
        // With no values the entry keeps a null map rather than an empty one; setCurrent has no
        // such check and always builds a map, even an empty one.
        if (values.length != 0) {
            MapSequence sequence = new MapSequence(new TaskRunner(values, (byte) 1), (byte) 1);
            int expectedSize = PairMapBuilder.mapCapacity(CollectionUtils2.sizeOrDefault(sequence, 10));
            // The capacity never drops below 16, whatever mapCapacity returns for a small input.
            if (expectedSize < 16) {
                expectedSize = 16;
            }
            LinkedHashMap map = new LinkedHashMap(expectedSize);
            Iterator iterator = sequence.iterator();
            while (true) {
                MapIterator c = (MapIterator) iterator;
                if (!c.inner.hasNext()) {
                    break;
                }
                Pair2 x = (Pair2) c.next();
                // A repeated key overwrites the earlier value but keeps the key's first position
                // in the LinkedHashMap's iteration order.
                map.put(x.first, x.second);
            }
            entries2 = new ValueMap(map);
        }
        KeyValuePair x = new KeyValuePair(name, entries2);
        this.entries.add(x);
    }

    public final void setCurrentName(NameSource nameSetter) {
        String name = nameSetter.name;
        this.current = new KeyValuePair(name, null);
    }

    public final void setCurrent(String name, Value... values) {
        MapSequence sequence = new MapSequence(new TaskRunner(values, (byte) 1), (byte) 1);
        int expectedSize = PairMapBuilder.mapCapacity(CollectionUtils2.sizeOrDefault(sequence, 10));
        if (expectedSize < 16) {
            expectedSize = 16;
        }
        LinkedHashMap map = new LinkedHashMap(expectedSize);
        Iterator iterator = sequence.iterator();
        while (true) {
            MapIterator c = (MapIterator) iterator;
            if (!c.inner.hasNext()) {
                break;
            }
            Pair2 x = (Pair2) c.next();
            map.put(x.first, x.second);
        }
        ValueMap entries2 = new ValueMap(map);
        this.current = new KeyValuePair(name, entries2);
    }
}
