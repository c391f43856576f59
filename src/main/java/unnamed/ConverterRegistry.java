/*
 * Registry of ClassMapping entries that answers, under the instance lock, which target classes a
 * source class can be converted to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConverterRegistry {
    public final ArrayList converters;

    public ConverterRegistry(byte b) {
        switch (b) {
            case 1:
                this.converters = new ArrayList();
                return;
            default:
                this.converters = new ArrayList();
                return;
        }
    }

    public synchronized ArrayList findConverters(Class cls, Class cls2) {
        ArrayList result;
        result = new ArrayList();
        // A direct subtype match short-circuits, so Integer to Number returns just [Number].
        // Otherwise each mapping whose source accepts cls and whose target fits cls2 adds its
        // target once, in list order.
        if (cls2.isAssignableFrom(cls)) {
            result.add(cls2);
        } else {
            Iterator it = this.converters.iterator();
            while (it.hasNext()) {
                ClassMapping mapping = (ClassMapping) it.next();
                if (mapping.source.isAssignableFrom(cls) && cls2.isAssignableFrom(mapping.target) && !result.contains(mapping.target)) {
                    result.add(mapping.target);
                }
            }
        }
        return result;
    }
}
