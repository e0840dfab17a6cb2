package app.location

import app.api.CustomerApi
import app.api.KeyValueMap
import app.api.LocationStore
import app.api.SettingsStore
import db.vendo.android.vendigator.domain.model.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Failure
import result.Success
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** Station lookup by name and favourites of a user without a customer account. */
class FavoriteLocationServiceTest {

    private val saved = mutableListOf<Location>()
    private var stations: Any = Success(emptyList<Location>())

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val service = FavoriteLocationService(
        fake<LocationStore> { name, args ->
            when (name) {
                "loadStations" -> stations
                "saveLocation" -> saved.add(args[0] as Location).let { null }
                else -> null
            }
        },
        fake<KeyValueMap> { _, _ -> null },
        fake<CustomerApi> { _, _ -> null }, // no customer record: nothing is sent to the server
        fake<SettingsStore> { _, _ -> null },
        Clock.fixed(Instant.parse("2026-01-01T10:00:00Z"), ZoneOffset.UTC),
    )

    private fun station(id: String, name: String) = Location(locationId = id, locationType = Location.LocationType.ST, name = name)

    @Test
    fun stationSearchPrefersExactNameAndOfflineFavoriteIsKeptLocally() {
        stations = Success(listOf(station("1", "Berlin Hbf (tief)"), station("2", "Berlin Hbf")))
        assertEquals("2", (service.searchStation("Berlin Hbf") as Success).value?.locationId)
        assertEquals("1", (service.searchStation("Berlin") as Success).value?.locationId)
        stations = Failure("offline")
        assertEquals(Failure("offline"), service.searchStation("Berlin"))

        val home = station("3", "Hamburg Hbf")
        assertNull(service.saveLocation(home))
        assertTrue(home.isFavorite)
        assertEquals(listOf(home), saved)
    }
}
