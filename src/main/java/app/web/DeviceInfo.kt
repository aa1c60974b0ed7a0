package app.web

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity

/**
 * The device block of the support mail: Android release, SDK and security patch, brand and model,
 * and the default launcher's package. (The app part of WebDeviceUtils.kt, an R8 merge of library
 * classes that stays out of the build.)
 */
object DeviceInfo {
    @JvmStatic
    fun getDeviceInfo(activity: FragmentActivity): String {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val packageManager = activity.applicationContext.packageManager
        // The ResolveInfoFlags overload exists from Android 13; the int overload is deprecated
        // there, so older releases keep using it.
        val launcher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.resolveActivity(home, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        }
        return StringBuilder("------------------------------------------\n")
            .append("Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}) ${Build.VERSION.SECURITY_PATCH}\n")
            .append("${Build.BRAND} (${Build.MODEL})\n")
            .append(launcher?.activityInfo?.packageName.orEmpty() + "\n")
            .append("------------------------------------------\n")
            .toString()
    }
}
