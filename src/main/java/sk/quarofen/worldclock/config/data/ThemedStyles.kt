/*
 * Parcelable bundle of configuration snapshots with an int title and a flag for inserting a
 * custom-theme offer.
 */
package sk.quarofen.worldclock.config.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

@Parcelize
data class ThemedStyles(
	val title: Int,
	val insertCustomThemeOffer: Boolean,
	val configurationSnapshots: List<ConfigurationSnapshot>
) : Parcelable
