/*
 * Immutable value for one thread's name, importance and frame list, with equality, hashing and a
 * readable string built from all three.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadEntry {

    public final String name;

    public final int importance;

    public final List frames;

    public ThreadSnapshot(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadEntry) {
            ThreadSnapshot other = (ThreadSnapshot) obj;
            if (this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the fields with multiplier 1000003 and XOR: a name hash h gives ((h ^ 1000003) ×
        // 1000003 ^ importance) × 1000003 ^ frames hash, wrapping on int overflow.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
