package app.util

import app.configid.isInRange
import sk.quarofen.worldclock.base.data.ConfigId

/** True for the id of one of the configuration slots (0..9). */
val ConfigId.isValueInRange: Boolean get() = isInRange
