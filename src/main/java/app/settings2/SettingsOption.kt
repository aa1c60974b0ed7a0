/*
 * Picks its behavior from an integer index. For each index, get returns a typed value from one of
 * several static holders, loadResult chooses between a local and a remote load, and getSummary
 * shows a list preference's entry. The companion object holds one shared instance for each index
 * from 11 to 29. It also has date helpers that turn each DateFormat2 entry into a pattern and then
 * into a string for the current time. getPattern maps ordinals 0 to 3 to locale date patterns, and
 * formatDate expands the skeletons of all other ordinals.
 */
package app.settings2

import android.content.Context
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.ads.tasks.FlagRegistry
import app.ads.tasks.Provider
import app.ads.tasks.StringResolver
import app.callbacks.ValueConsumer
import app.dates.DateFormat2
import app.loading.LoadPolicy
import app.loading.LoadResult
import app.loading.ResultLoader
import app.preference.PreferenceStrings
import app.preference.PreferenceSummaryProvider
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * index chooses the branch taken in get and loadResult; any index those methods don't list, such
 * as 11 or 29 in get, falls to the else branch.
 */
class SettingsOption(@JvmField val index: Int) :
  PreferenceSummaryProvider, LoadPolicy, ValueConsumer, StringResolver, Provider {

  /**
   * Inside each branch, only the last expression is returned; the values of the earlier
   * expressions are discarded. For indices 16, 20 and 28, the Long value is narrowed with toInt,
   * which keeps only its low 32 bits.
   */
  override fun get(): Any? = when (index) {
    12 -> {
      h3_2.D.C.C as i3_2
      j3_2.a.b() as Boolean
    }
    13 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.b.b() as Long
    }
    14 -> {
      FlagRegistry.flags
      a4_2.D.C.C as b4_2
      c4_2.b.b() as Boolean
    }
    15 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.l.b() as String?
    }
    16 -> {
      FlagRegistry.flags
      V2_2.D.get()
      ((X2_2.k0.b() as Long).toInt())
    }
    17 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.u0.b() as String?
    }
    18 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.N.b() as String?
    }
    19 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.U.b() as Long
    }
    20 -> {
      FlagRegistry.flags
      V2_2.D.get()
      ((X2_2.K.b() as Long).toInt())
    }
    21 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.S.b() as Long
    }
    22 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.I.b() as Long
    }
    23 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.v0.b() as Long
    }
    24 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.i.b() as Long
    }
    25 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.V.b() as Long
    }
    26 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.h.b() as String?
    }
    27 -> {
      FlagRegistry.flags
      V2_2.D.get()
      X2_2.p0.b() as Long
    }
    28 -> {
      FlagRegistry.flags
      V2_2.D.get()
      ((X2_2.t.b() as Long).toInt())
    }
    else -> {
      FlagRegistry.flags
      F3_2.D.get()
      H3_2.a.b() as Boolean
    }
  }

  override fun accept(key: Int, value: Any?) {}
  /**
   * style must be a ListPreference; passing any other Preference fails the cast with
   * ClassCastException.
   */
  override fun getSummary(style: Preference): CharSequence? {
    val listPreference = style as ListPreference
    // Returns the "not set" string when no entry is selected, otherwise the selected entry.
    return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(PreferenceStrings.not_set) else listPreference.entry
  }

  override fun resolve(level: String, message: String): String? = null
  override fun loadResult(
    context: Context,
    resultLoader: String,
    fallbackData: ResultLoader
  ): LoadResult {
    when (index) {
      // Index 5 tries the remote load first, passing true. The local load runs only when remote
      // returns 0. choice becomes 1 for a remote hit and -1 for a local one; otherwise it keeps
      // the value LoadResult gave it.
      5 -> {
        val result: LoadResult = LoadResult()
        result.remote = fallbackData.loadRemote(context, resultLoader, true)
        if (result.remote != 0) {
          result.choice = 1
        } else {
          result.local = fallbackData.loadLocal(context, resultLoader)
          if (result.local != 0) {
            result.choice = -1
          }
        }
        return result
      }

      else -> {
        val result: LoadResult = LoadResult()
        // Other indices load local first and always load remote too; the flag passed to loadRemote
        // is true only when local returned 0.
        val intValue: Int = fallbackData.loadLocal(context, resultLoader)
        result.local = intValue
        if (intValue != 0) {
          result.remote = fallbackData.loadRemote(context, resultLoader, false)
        } else {
          result.remote = fallbackData.loadRemote(context, resultLoader, true)
        }
        // Example: local 3 and remote 5 give 1 (remote), while local 4 and remote 4 give -1, so a
        // tie favors local.
        val i: Int = result.local
        val i2: Int = result.remote
        // -1 picks the local result, 1 the remote one, 0 when neither is there.
        result.choice = if (i == 0 && i2 == 0) 0 else if (i >= i2) -1 else 1
        return result
      }
    }
  }

  companion object {
    @JvmField
    var instance: SettingsOption? = null

    /**
     * OPTION_11 and OPTION_29 share get's else branch, because get lists only indices 12 to 28.
     */
    @JvmField
    val OPTION_11: SettingsOption = SettingsOption(11)

    @JvmField
    val OPTION_12: SettingsOption = SettingsOption(12)

    @JvmField
    val OPTION_13: SettingsOption = SettingsOption(13)

    @JvmField
    val OPTION_14: SettingsOption = SettingsOption(14)

    @JvmField
    val OPTION_15: SettingsOption = SettingsOption(15)

    @JvmField
    val OPTION_16: SettingsOption = SettingsOption(16)

    @JvmField
    val OPTION_17: SettingsOption = SettingsOption(17)

    @JvmField
    val OPTION_18: SettingsOption = SettingsOption(18)

    @JvmField
    val OPTION_19: SettingsOption = SettingsOption(19)

    @JvmField
    val OPTION_20: SettingsOption = SettingsOption(20)

    @JvmField
    val OPTION_21: SettingsOption = SettingsOption(21)

    @JvmField
    val OPTION_22: SettingsOption = SettingsOption(22)

    @JvmField
    val OPTION_23: SettingsOption = SettingsOption(23)

    @JvmField
    val OPTION_24: SettingsOption = SettingsOption(24)

    @JvmField
    val OPTION_25: SettingsOption = SettingsOption(25)

    @JvmField
    val OPTION_26: SettingsOption = SettingsOption(26)

    @JvmField
    val OPTION_27: SettingsOption = SettingsOption(27)

    @JvmField
    val OPTION_28: SettingsOption = SettingsOption(28)

    @JvmField
    val OPTION_29: SettingsOption = SettingsOption(29)

    @JvmStatic
    fun formatAllDates(option: SettingsOption): Array<String> {
      // A single timestamp is taken before the loop, so every entry formats the same moment; the
      // result keeps DateFormat2's entry order.
      val currentTimeMillis: Long = System.currentTimeMillis()
      val dates: MutableList<String> = ArrayList(DateFormat2.entries.size)
      for (next in DateFormat2.entries) {
        dates.add(formatDate(next, currentTimeMillis))
      }
      return dates.toTypedArray()
    }

    @JvmStatic
    fun formatDate(dateFormat: DateFormat2, time: Long): String {
      // getPattern already returns a full locale pattern for ordinals 0 to 3. For every other
      // ordinal it returns a skeleton, which getBestDateTimePattern must first turn into a
      // locale-ordered pattern.
      val i: Int = dateFormat.ordinal
      val s: String =
        if (!(i == 0 || i == 1 || i == 2 || i == 3))
          android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), getPattern(dateFormat))
        else getPattern(dateFormat)
      return android.text.format.DateFormat.format(s, time).toString()
    }

    @JvmStatic
    fun getDatePattern(style: Int): String {
      // The cast assumes the default locale's date instance is a SimpleDateFormat. style is a
      // java.text.DateFormat style constant, where 3 is SHORT, 2 MEDIUM, 1 LONG and 0 FULL.
      return (DateFormat.getDateInstance(style, Locale.getDefault()) as SimpleDateFormat).toPattern()
    }

    @JvmStatic
    fun getPattern(dateFormat: DateFormat2): String {
      // Ordinal 0 maps to style 3 (SHORT), 1 to 2 (MEDIUM), 2 to 1 (LONG) and 3 to 0 (FULL); any
      // later ordinal returns its own skeleton unchanged.
      val i: Int = dateFormat.ordinal
      if (i != 0) {
        if (i == 1) {
          return getDatePattern(2)
        }
        return if (i != 2)
          (if (i != 3) dateFormat.skeleton
          else getDatePattern(0))
        else getDatePattern(1)
      }
      return getDatePattern(3)
    }
  }
}
