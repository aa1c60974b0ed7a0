package app.config

import sk.quarofen.worldclock.base.data.ClickAction

/** Reads the stored click action back from its string; null when the string is unknown. */
class SettingValueReader(private val kind: Int) : (String, Any?) -> Any? {
    /**
     * default and kind are ignored. An unknown string yields null, not the default.
     */
    override fun invoke(stored: String, default: Any?): Any? = ClickAction.map[stored]
}
