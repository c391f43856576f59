/*
 * Immutable record of a work spec id, its generation and an int system id, with field-by-field
 * equality, a matching hash and a readable string form.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // getClass() makes a null workSpecId fail here with NullPointerException rather than later
        // in hashCode.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Preconditions.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        if (this.systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the generation into the id's hash times 31, then adds systemId, which
        // Integer.hashCode returns unchanged.
        int b = IntHash.combine(this.generation, this.workSpecId.hashCode() * 31, 31);
        return Integer.hashCode(this.systemId) + b;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return PanelTypeMapper.format(sb, this.systemId, ')');
    }
}
