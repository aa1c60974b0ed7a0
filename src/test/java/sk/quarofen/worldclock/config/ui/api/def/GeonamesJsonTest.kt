/*
 * Parses literal GeoNames JSON with a plain Moshi instance through the adapters for
 * GeonamesSearchResult and GeonamesTimezoneResult. It checks that string coordinates become
 * Floats, that a missing name stays null while toponymName is kept, and that a time zone answer
 * without a country is rejected.
 */
package sk.quarofen.worldclock.config.ui.api.def

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The GeoNames answers as the service sends them, read by the app's JSON adapters. */
class GeonamesJsonTest {
    /**
     * No adapters or factories are added to the builder.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun readsPlacesWithCoordinatesAsStringsAndWithoutLocalName() {
        val json = """{"totalResultsCount":2,"geonames":[
            {"adminCode1":"02","lng":"21.25808","geonameId":724443,"toponymName":"Košice","countryId":"3057568","fcl":"P",
             "population":242066,"countryCode":"SK","name":"Košice","countryName":"Slovakia","lat":"48.71395","fcode":"PPLA"},
            {"lng":"8.55","geonameId":2657896,"toponymName":"Zürich","countryName":"Switzerland","lat":"47.36667"}]}"""
        val result = moshi.adapter(GeonamesSearchResult::class.java).fromJson(json)!!

        // totalResultsCount is read as a Long.
        assertEquals(2L, result.totalResultsCount)
        // Arguments are the id, the two names, the country, then lng before lat. The JSON gives
        // both coordinates as strings, yet they must equal these Float values.
        assertEquals(GeoName(724443, "Košice", "Košice", "Slovakia", 21.25808f, 48.71395f), result.geonames[0])
        // The second entry has no "name" key, so name is null while toponymName is still filled.
        assertNull(result.geonames[1].name)
        assertEquals("Zürich", result.geonames[1].toponymName)
    }

    /**
     * The JsonDataException is the pass condition: the answer has every field except the country.
     */
    @Test(expected = JsonDataException::class)
    fun aZoneWithoutCountryIsNotAnAnswer() {
        // GeoNames leaves out the country at sea
        moshi.adapter(GeonamesTimezoneResult::class.java)
            .fromJson("""{"lng":-30,"lat":0,"timezoneId":"Etc/GMT+2","gmtOffset":-2,"rawOffset":-2,"dstOffset":-2}""")
    }
}
