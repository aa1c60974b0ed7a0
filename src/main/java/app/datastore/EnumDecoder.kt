package app.datastore

import sk.quarofen.worldclock.base.data.EnumAppTheme

/** Gives the string the app theme is stored as (its value). */
class EnumDecoder(private val kind: Int) : (Any?) -> String {
    /**
     * Any other type, null included, throws at the cast.
     */
    override fun invoke(theme: Any?): String = (theme as EnumAppTheme).value
}
