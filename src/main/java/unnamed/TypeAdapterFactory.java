/*
 * Gson factory that returns its single adapter only for raw types picked by a type code: code 0
 * matches Number, and any other code matches Calendar or GregorianCalendar. For every other type
 * it returns null, so Gson tries the next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
    public final byte type;
    public final TypeAdapter adapter;

    public TypeAdapterFactory(TypeAdapter adapter, byte type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        byte type = this.type;
        TypeAdapter adapter = this.adapter;
        TypeAdapter result = null;
        switch (type) {
            case 0:
                // The raw class must equal Number exactly, so subclasses such as Integer do not
                // match.
                return typeToken.getRawType() == Number.class ? adapter : result;
            default:
                {
                    Class rawType = typeToken.getRawType();
                    return rawType == Calendar.class || rawType == GregorianCalendar.class ? adapter : result;
                }
        }
    }

    @Override
    public String toString() {
        // Only code 1 gets a descriptive string. Other non-zero codes act like 1 in create, but
        // they print the default Object form.
        switch (type) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + adapter + "]";
            default:
                return super.toString();
        }
    }
}
