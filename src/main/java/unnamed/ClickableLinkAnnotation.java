/*
 * Holds a tag and an optional LinkListener as an immutable link annotation whose equality and hash
 * are defined by both values.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final LinkListener linkListener;
    public final String tag;

    public ClickableLinkAnnotation(String str, LinkListener linkListener) {
        this.tag = str;
        this.linkListener = linkListener;
    }

    @Override
    public final LinkListener getLinkListener() {
        return this.linkListener;
    }

    /**
     * Equal only to another ClickableLinkAnnotation with an equal tag and a matching listener; tag
     * must be non-null or this throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        return this.tag.equals(clickableLinkAnnotation.tag) && Preconditions.areEqual(this.linkListener, clickableLinkAnnotation.linkListener);
    }

    /**
     * A null listener counts as 0, so with tag hash h and no listener the result is (h*31 + 0)*31
     * + 0; the trailing + 0 changes nothing.
     */
    @Override
    public final int hashCode() {
        return (((this.tag.hashCode() * 31) + (this.linkListener == null ? 0 : this.linkListener.hashCode())) * 31) + 0;
    }

    @Override
    public final String toString() {
        return StringFormatKt.formatClosing(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
