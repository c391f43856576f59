/*
 * Value object for where a pack is stored: a storage-method flag plus a path and an assets path,
 * either of which may be null. DEFAULT has the flag set and both paths null.
 */
package unnamed;

public final class PackLocation {
    public static final PackLocation DEFAULT = new PackLocation(1, null, null);
    public final String assetsPath;
    public final boolean packStorageMethod;
    public final String path;

    /**
     * Any nonzero method code sets the flag; only 0 clears it.
     */
    public PackLocation(int i, String str, String str2) {
        this.packStorageMethod = i != 0;
        this.path = str;
        this.assetsPath = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when the flag matches and both paths match, with null equal only
        // to null.
        if (obj == this) {
            return true;
        }
        if (obj instanceof PackLocation) {
            PackLocation packLocation = (PackLocation) obj;
            if (this.packStorageMethod == packLocation.packStorageMethod) {
                String assetsPath = packLocation.path;
                String str = this.path;
                if (str == null ? assetsPath == null : str.equals(assetsPath)) {
                    String assetsPath2 = packLocation.assetsPath;
                    String str2 = this.assetsPath;
                    if (str2 == null ? assetsPath2 == null : str2.equals(assetsPath2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        String str = this.path;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.assetsPath;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        if (true != this.packStorageMethod) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        // Starts from 1 or 0 for the flag, then multiplies by 1000003 and XORs in each path hash,
        // with null counting as 0; the int arithmetic wraps on overflow.
        return ((((i2 ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        // Prints the flag as 1 or 0 rather than true or false.
        return "AssetPackLocation{packStorageMethod=" + (this.packStorageMethod ? 1 : 0) + ", path=" + this.path + ", assetsPath=" + this.assetsPath + "}";
    }
}
