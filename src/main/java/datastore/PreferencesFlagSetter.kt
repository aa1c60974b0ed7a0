package datastore

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs [upstream] and sets the flag held by the returned preferences.
 */
internal class PreferencesFlagSetter(
    private val upstream: suspend (MutablePreferences) -> MutablePreferences
) {

    /**
     * Sets the flag only after upstream returns, so a throwing upstream leaves the flag unset and
     * the exception propagates.
     */
    suspend operator fun invoke(input: MutablePreferences) =
        upstream.invoke(input).also {
            (it.b.C as AtomicBoolean).set(true)
        }

}
