package app.configid

import sk.quarofen.worldclock.base.data.ConfigId

/** Number of clock configuration slots (AppConfigurationsRepository). */
const val CONFIGURATION_COUNT = 10

/** True for the id of one of the configuration slots (0..9). */
val ConfigId.isInRange: Boolean get() = id in 0 until CONFIGURATION_COUNT

/** True for an id that names a configuration (-1 means none). */
fun ConfigId.isValid(): Boolean = id >= 0
