package app.startup2

/*
 * Stand-ins for DataStore's internal state classes (androidx.datastore.core.State and its
 * subclasses are internal to the library, so code outside it cannot name them). The merged map
 * step PremiumFlowTransform case 7 and the library piece app/input/ComponentHolder name them.
 */

/** State. */
abstract class f0_2

/** UnInitialized (singleton b). */
class g0_2 private constructor() : f0_2() {
    /**
     * The constructor is private, so b is the only UnInitialized instance and identity checks
     * against it hold.
     */
    companion object {
        @JvmField
        val b = g0_2()
    }
}

/** ReadException(b = the read error). */
class Y_2(@JvmField val b: Throwable) : f0_2()

/** Final(b = the final error). */
class W_2(@JvmField val b: Throwable) : f0_2()
