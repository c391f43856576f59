/*
 * Event value carrying a pack name: two instances are equal when their names match through
 * Preconditions.areEqual, and the hash comes straight from the name, so hashCode needs a non-null
 * packName. toString wraps the name as FetchAssetsPackComplete(packName=...).
 */
package unnamed;

public final class PackCompleteEvent implements PackEvent {
    
    public final String packName;
    
    public PackCompleteEvent(String packName) {
        this.packName = packName;
    }
    
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackCompleteEvent)) {
            return false;
        }
        PackCompleteEvent other = (PackCompleteEvent)o;
        return Preconditions.areEqual(this.packName, other.packName);
    }
    
    public final int hashCode() {
        return this.packName.hashCode();
    }
    
    public final String toString() {
        return Bezier.concat("FetchAssetsPackComplete(packName=", this.packName, ")");
    }
}
