/*
 * Keeps one mutable list that holds either eight objects built from the fields of a j, or name and
 * value strings. The no-argument constructor starts it empty for the string use: addHeader and
 * addHeaderLenient pass the list and strings on through H2.f_2.j, build copies the list into a
 * String array for q_2, and removeHeader drops matching pairs.
 */
package app.network.constraints

import android.content.Context
import android.net.ConnectivityManager
import app.timezone.state.d_2
import app.timezone.state.f_2
import app.timezone.state.g_2
import app.work.constraints.j
import Y5.q_2

class ConstraintControllers {

    val controllers: ArrayList<Any>

    constructor(
        trackers: j
    ) {
        val batteryChargingController: d_2 = d_2(trackers.b, 0)
        val batteryNotLowController: d_2 = d_2(trackers.c)
        val storageNotLowController: d_2 = d_2(trackers.e, 4)
        val networkConnectedController = d_2(trackers.d, 2)
        val networkMeteredController = d_2(trackers.d, 3)
        val networkNotMeteredController = g_2(trackers.d)
        val networkNotRoamingController = f_2(trackers.d)

        // The eighth entry wraps the ConnectivityManager taken from the context held in
        // trackers.a.
        val trackerConn = v1.g_2(trackers.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        controllers = arrayListOf(
            batteryChargingController,
            batteryNotLowController,
            storageNotLowController,
            networkConnectedController,
            networkMeteredController,
            networkNotMeteredController,
            networkNotRoamingController,
            trackerConn

        )
    }

    constructor() {
        controllers = ArrayList(20)
    }

    fun addHeader(name: String, value: String) {
        H2.f_2.q(name)
        H2.f_2.r(value, name)
        H2.f_2.j(this, name, value)
    }

    fun addHeaderLenient(name: String, value: String) {
        H2.f_2.j(this, name, value)
    }

    fun build(): q_2 {
        return controllers.toArray(arrayOfNulls<String>(0)).let(::q_2)
    }

    fun removeHeader(name: String) {
        var i = 0
        var n = controllers.size
        while (i < n) {
            // A match removes the name and the value after it, and i and n each drop by 2 so the i
            // += 2 below rereads the slot that slid into i; removing "a" from [A, 1, B, 2, a, 3]
            // leaves [B, 2].
            if (name.equals(controllers[i] as String, ignoreCase = true)) {
                controllers.removeAt(i) // name.
                controllers.removeAt(i) // value.
                i -= 2
                n -= 2
            }
            i += 2
        }
    }
}
