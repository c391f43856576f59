/*
 * A key identified only by its handle: equals compares handles by reference and ignores owner,
 * while h builds a jw0 from both owner and handle.
 */
package unnamed;

public final class ScopedKey
        extends vnb
        implements z45 {

    public final mj2 handle;
    public final yv0 owner;

    public ScopedKey(yv0 owner, mj2 handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object other) {
        ScopedKey thiz = other instanceof ScopedKey
                ? (ScopedKey) other
                : null;
        return handle == (thiz != null
                ? thiz.handle
                : null);
    }

    @Override
    public final int hashCode() {
        // Uses the handle's own hashCode; a null handle throws NullPointerException here.
        return handle.hashCode();
    }

    @Override
    public final Object h() {
        return new jw0(owner, handle);
    }
}
