/*
 * Holds a rooted flag next to the device's OS release and codename, which are read from Build each
 * time rather than stored. The constructor only checks that both Build values are non-null.
 * Equality compares the live Build values with themselves, so two instances differ only by the
 * flag, and hashing and toString also use the live values.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String osVersion = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osVersion == null) {
            Preconditions.throwNullPointer("Null osRelease");
            throw null;
        } else if (osCodeName == null) {
            Preconditions.throwNullPointer("Null osCodeName");
            throw null;
        } else {
            this.isRooted = isRooted;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OsData)) {
            return false;
        }
        OsData osData = (OsData) obj;
        return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == osData.isRooted;
    }

    @Override
    public final int hashCode() {
        // Mixes the three parts with the 1000003 multiplier. The flag contributes 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses.
        return ((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String osVersion = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        boolean z = this.isRooted;
        return "OsData{osRelease=" + osVersion + ", osCodeName=" + codeName + ", isRooted=" + z + "}";
    }
}
