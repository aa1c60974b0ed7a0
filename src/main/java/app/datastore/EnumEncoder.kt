package app.datastore

import sk.quarofen.worldclock.base.data.EnumAppTheme

/** Reads the stored app theme back from its string ("light", "dark", "system"); null when unknown. */
class EnumEncoder(private val kind: Int) : (String, Any?) -> Any? {
    /**
     * The default argument is ignored. An unknown string gives null, and the caller then falls
     * back to its default.
     */
    override fun invoke(stored: String, default: Any?): Any? = EnumAppTheme.map[stored]
}
