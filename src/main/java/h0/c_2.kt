package h0

/** Stand-in for DataStore's internal Data state (b = the value); see app/startup2/DataStoreStates.kt. */
class c_2(@JvmField val b: Any?) : app.startup2.f0_2()
