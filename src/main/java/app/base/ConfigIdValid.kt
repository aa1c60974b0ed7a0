package app.base

import sk.quarofen.worldclock.base.data.ConfigId
import app.configid.isValid as isConfigIdValid

/** True for an id that names a configuration. */
fun ConfigId.isValid(): Boolean = isConfigIdValid()
