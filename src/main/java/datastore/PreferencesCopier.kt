package datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Applies [upstream] to a fresh mutable copy of the input preferences and returns that copy.
 */
internal class PreferencesCopier(
    private val upstream: suspend (MutablePreferences) -> MutablePreferences
) {

    /**
     * Upstream's return value is ignored; only its edits to the copy count, so the input is never
     * modified.
     */
    suspend operator fun invoke(input: MutablePreferences) =
        MutablePreferences(input.asMap().toMutableMap(), false).also {
            upstream.invoke(it)
        }

}
