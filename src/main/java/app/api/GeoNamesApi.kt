package app.api

import retrofit2.http.GET
import retrofit2.http.Query
import sk.quarofen.worldclock.config.ui.api.def.GeonamesSearchResult
import sk.quarofen.worldclock.config.ui.api.def.GeonamesTimezoneResult

/** The GeoNames web services the time zone search uses (base URL: the geonames.base.url setting). */
interface GeoNamesApi {
    /** Places whose name matches [query], at most [maxRows], named in [lang] (a 2-letter code). */
    @GET("searchJSON")
    suspend fun search(
        @Query("q") query: String,
        @Query("maxRows") maxRows: Int,
        @Query("lang") lang: String
    ): GeonamesSearchResult

    /** The time zone at a latitude/longitude. */
    @GET("timezoneJSON")
    suspend fun timezone(@Query("lat") lat: Float, @Query("lng") lng: Float): GeonamesTimezoneResult
}
