package util

import app.configid.CONFIGURATION_COUNT
import sk.quarofen.worldclock.base.data.ConfigId

/** True for the id of one of the configuration slots. */
fun ConfigId.isInRange(): Boolean = id in 0 until CONFIGURATION_COUNT
