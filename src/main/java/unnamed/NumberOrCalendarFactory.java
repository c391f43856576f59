/*
 * Hands out one fixed adapter only for particular requested types, chosen by kind. Kind 0 matches
 * exactly Number, and any other kind matches Calendar or GregorianCalendar. For every other type,
 * create returns null.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class NumberOrCalendarFactory
        implements ji7 {

    public final byte kind;
    public final ii7 adapter;

    public NumberOrCalendarFactory(ii7 adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final ii7 create(ot2 gson, wj7 type) {
        switch (kind) {
            case 0:
                var raw1 = type.a;
                // This is an exact class comparison, so a subclass such as Integer gets null.
                var typeIsNumber = raw1 == Number.class;
                return typeIsNumber
                        ? (lw4) adapter
                        : null;
            default:
                var raw2 = type.a;
                var typeIsCalendar = 
                    raw2 == Calendar.class 
                    || raw2 == GregorianCalendar.class;

                return typeIsCalendar
                        ? (lw4) adapter
                        : null;
        }
    }

    @Override
    public String toString() {
        return switch (kind) {
            case 1 -> "Factory[type=" + Calendar.class.getName()
                       + "+" + GregorianCalendar.class.getName()
                       + ",adapter=" + adapter + "]";
            // Only kind 1 gets a descriptive string; kind 0 and any other value fall back to
            // Object.toString.
            default -> super.toString();
        };
    }
  }
