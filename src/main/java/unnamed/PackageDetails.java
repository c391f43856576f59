/*
 * Formats a PackageInfo's application name, package name and target SDK as three labelled lines.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageDetails {

    public final PackageInfo packageInfo;

    public PackageDetails(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public final String toString() {
        String applicationName;
        String packageName;
        int targetSdk;
        // A null packageInfo or applicationInfo gives an empty string; otherwise, for a
        // targetSdkVersion of 33, the last line reads "Target app sdk version : 33" with no
        // trailing newline.
        if (this.packageInfo != null && this.packageInfo.applicationInfo != null) {
            applicationName = this.packageInfo.applicationInfo.name;
            packageName = this.packageInfo.applicationInfo.packageName;
            targetSdk = this.packageInfo.applicationInfo.targetSdkVersion;
        } else {
            return "";
        }

        return "Target application : "
                + applicationName
                + "\n"
                + "Package : "
                + packageName
                + "\n"
                + "Target app sdk version : "
                + targetSdk;
    }
}
