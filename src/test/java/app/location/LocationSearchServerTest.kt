/*
 * Searches stations by name through the app's real network stack, built by hand from
 * NetworkServiceModule pieces, against an in-process stub server. The server's base URL is
 * published as a system property for the whole class. searchStations wires the session store, the
 * service factory, the unauthenticated client with its interceptors, and Gson. It then builds the
 * location repository, runs one station search and fails unless that search succeeds. The test
 * checks the names and types found for a known term and an empty list for an unknown one.
 */
package app.location

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.permission.PermissionPreferences
import app.repository.ConsentRepository
import app.auth.AcceptLanguageInterceptor
import app.auth.ApiKeyInterceptor
import app.auth.RefreshOn403Handler
import app.auth.ServerTimeInterceptor
import app.auth2.Base64Wrapper
import app.auth2.KundeTokenFactory
import app.correlation.CorrelationIds
import app.device.DeviceLocaleProvider
import app.device.ElapsedRealtimeClock
import app.device.LocaleRepository
import app.device.TimeProvider
import app.di3.NetworkServiceModule
import app.fehler.LegacyErrorMapper
import app.location.FavoriteLocationService.SearchLocationParams
import app.location.api.LocationRepositoryFactory
import app.location2.LocationDetailsConverter
import app.location2.LocationListConverter
import app.repository.LocalStorageRepository
import app.servertime.ServerTimeStore
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.domain.model.location.Location
import network.service.ApiClientConfigurator
import network.service.GsonFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import result.Success
import java.lang.reflect.Proxy

/**
 * A station search through the app's own network stack (NetworkServiceModule's Retrofit service on
 * an HttpClientFactory client, host rewritten by ServerConfig) and LocationRepository, answered by
 * the replacement backend in stubs/. Conscrypt is off: as a security provider it breaks the JDK TLS
 * of the in-process server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LocationSearchServerTest {

    /**
     * One server for every test in the class, started before them and stopped after them.
     */
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start returns the base URL that the app's config reads from this property, so it
            // must be set before any client is built.
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clears the property so that later test classes do not reach the stopped server.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    /** Collaborators the token interceptor only uses for logged-in or anonymous-order requests. */
    private inline fun <reified T> notUsed(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call ${method.name}")
    } as T

    /**
     * Builds a fresh stack on every call, so each search is independent of the one before.
     */
    private fun searchStations(term: String): List<Location> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val module = NetworkServiceModule()
        // This session store feeds the header interceptor, with consent and permission preferences
        // read from the application context.
        val sessionStore = LocalStorageRepository(CorrelationIds(context, ConsentRepository(PermissionPreferences(context))))
        val factory = module.provideBackendServiceFactory(
            module.provideConnectivityInterceptor(context), module.provideHeaderInterceptor(sessionStore), context
        )
        // The refresh handler gets proxies that throw on any call, so a request that needed a
        // customer token would fail the test with an AssertionError.
        val client = module.provideUnauthenticatedHttpClient(
            factory,
            module.provideHostSelectionInterceptor(context),
            RefreshOn403Handler(notUsed(), notUsed(), KundeTokenFactory(notUsed()), notUsed(), Base64Wrapper()),
            ServerTimeInterceptor(ServerTimeStore(context, ElapsedRealtimeClock(), TimeProvider())),
            ApiKeyInterceptor { null },
            AcceptLanguageInterceptor(LocaleRepository(DeviceLocaleProvider(context)))
        )
        // The same Gson instance goes to the API and, through setGson, to the repository.
        val gson = GsonFactory.instance.createGson()
        val repository = LocationRepositoryFactory.create(
            module.provideLocationApi(factory, client, gson), LocationListConverter(), LocationDetailsConverter(), LegacyErrorMapper()
        )
        ApiClientConfigurator.setGson(repository, gson)
        // Restricts the search to the station type ST.
        val result = repository.searchByName(SearchLocationParams(term, listOf(Location.LocationType.ST)))
        // The message includes the result, so a failure shows what came back.
        assertTrue("search failed: $result", result is Success<*>)
        @Suppress("UNCHECKED_CAST")
        return (result as Success<List<Location>>).value
    }

    @Test
    fun typedNameFindsMatchingStationsAndUnknownNameNone() {
        val found = searchStations("Frankfurt")
        assertEquals(
            setOf("Frankfurt(Main)Hbf", "Frankfurt(M) Flughafen Fernbf", "Frankfurt(Main)Süd"),
            found.map { it.name }.toSet()
        )
        // Every result is a station with a non-empty id.
        assertTrue(found.all { it.locationType == Location.LocationType.ST && it.locationId.isNotEmpty() })

        // An unknown term gives a Success with an empty list, not a failure.
        assertEquals(emptyList<Location>(), searchStations("Zzyzx"))
    }
}
