package fragmentutil

import android.content.Context
import android.content.Intent
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity

/** Fragment helpers of the click tab. */
object ErrorResults {
    /**
     * The intent of the app picker: it answers with the same result key ("res_key") and the picked
     * package ("res_package"); the package selected so far goes with it under "res_package".
     */
    @JvmStatic
    fun createAppPickerIntent(context: Context, selectedPackage: String?, resultKey: String): Intent =
        Intent(context, ApplicationPickerActivity::class.java)
            .putExtra("res_key", resultKey)
            .putExtra("res_package", selectedPackage)
}
