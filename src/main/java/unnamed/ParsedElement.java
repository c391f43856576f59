/*
 * Base for elements parsed out of a shared char buffer, each marking its span with an inclusive
 * start and end offset and an optional container. An end of Long.MAX_VALUE marks an unfinished
 * span: getText then returns only the character at start, and toString reports the element as
 * invalid. The numeric getters defer to NumberElement and give NaN or 0 for any other kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class ParsedElement implements Cloneable {
    public final char[] content;
    /**
     * Stays -1 until it is set, and getText casts it straight to an int index, so it must be set
     * before getText is called.
     */
    public long start = -1;
    public long end = Long.MAX_VALUE;
    public ContainerElement container = null;

    public ParsedElement(char[] content) {
        this.content = content;
    }

    @Override
    public ParsedElement clone() {
        try {
            // Object.clone is shallow, so a copy shares the content array and the container with
            // its source.
            return (ParsedElement) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Returns the parsed text as it appeared in the input.
     *
     * @return the parsed text, as it was in the input without any sanitization
     */
    public final String getText() {
        final String wholeText = new String(content);
        if (wholeText.length() < 1) {
            return "";
        }
        // Adding one turns the inclusive end into substring's exclusive bound: start 2 and end 4
        // yield the three characters at 2, 3 and 4.
        if (end != Long.MAX_VALUE && end >= start) {
            return wholeText.substring((int) start, ((int) end) + 1);
        } else {
            return wholeText.substring((int) start, (int) start + 1);
        }
    }

    public float getFloat() {
        return this instanceof NumberElement ? ((NumberElement) this).getFloat() : Float.NaN;
    }

    public int getInt() {
        return this instanceof NumberElement ? ((NumberElement) this).getInt() : 0;
    }

    public final String getSimpleName() {
        String name = getClass().toString();
        // getClass().toString() gives "class a.b.Name", so cutting after the last dot leaves
        // "Name".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public String toString() {
        if (start > end || end == Long.MAX_VALUE) {
            return getClass() + " (INVALID, " + start + "-" + end + ")";
        }
        String text = new String(content).substring((int) start, ((int) end) + 1);
        return getSimpleName() + " (" + start + " : " + end + ") <<" + text + ">>";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParsedElement)) return false;

        ParsedElement that = (ParsedElement) o;

        if (start != that.start) return false;
        if (end != that.end) return false;
        if (!Arrays.equals(content, that.content)) return false;
        return Objects.equals(container, that.container);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(content);
        result = 31 * result + (int) (start ^ (start >>> 32));
        result = 31 * result + (int) (end ^ (end >>> 32));
        result = 31 * result + (container != null ? container.hashCode() : 0);
        return 31 * result;
    }
}
