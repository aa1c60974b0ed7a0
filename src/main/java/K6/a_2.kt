package K6

import app.configid.CONFIGURATION_COUNT

/** The valid configuration ids, first [C] to last [D]: one per configuration slot. */
class a_2(@JvmField val C: Int, @JvmField val D: Int) {
    companion object {
        /**
         * The range is inclusive: a CONFIGURATION_COUNT of 4 gives ids 0 to 3.
         */
        @JvmField
        val a = a_2(0, CONFIGURATION_COUNT - 1)
    }
}
