package unnamed

import android.content.Context
import android.os.Build

/** Which store installed the app: the installer's package name, or "" when none is known. */
object InstallSourceResolver {
    @JvmStatic
    fun getInstallSource(context: Context): String {
        val packageManager = context.packageManager
        val installer = if (Build.VERSION.SDK_INT >= 30) {
            packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(context.packageName)
        }
        return installer ?: ""
    }
}
