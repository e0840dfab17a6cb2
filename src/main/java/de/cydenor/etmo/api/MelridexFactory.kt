/*
 * Hands out cached Melridex instances, and when no cached entry matches the org ID and environment
 * it builds a MelridexImpl with a fresh MelridexStore and an IO-dispatcher coroutine scope. The
 * store is set up and checked for migration before the new instance is built. Version and device
 * details come back as plain strings.
 */
package de.cydenor.etmo.api

import android.content.Context
import app.cert.MelridexImpl
import app.cert.MelridexStore
import de.cydenor.etmo.api.error.AndroidKeyStoreException
import de.cydenor.etmo.api.error.MigrationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException
import kotlin.Pair

object MelridexFactory {

    private const val TAG = "MelridexF"

    // Debug output is not emitted.
    private fun debug(message: String) {
    }

    /**
     * Cache keyed by org ID plus environment; getMelridex is synchronized, so concurrent calls share
     * one instance.
     */
    internal val melridexList = ArrayList<Pair<Melridex, MelridexEnvironment>>()

    fun getLibraryVersion(): String {
        return "1.6.2.185644"
    }

    fun getRuntimeInformation(): String {
        val runtimeInformation = RuntimeInformation()
        return "Device: ${runtimeInformation.deviceModel}, AndroidVersion: ${runtimeInformation.androidVersionRelease}, Build: ${runtimeInformation.buildDisplay}"
    }

    /**
     * Get Melridex instance.
     */
    @Throws(
        AndroidKeyStoreException::class,
        MigrationException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Synchronized on the object, so the lookup and the insertion happen together and two threads
     * cannot both add an entry for the same key.
     */
    @Synchronized
    fun getMelridex(orgId: Int, context: Context, environment: MelridexEnvironment = MelridexEnvironment.PROD): Melridex {
        debug("Get Melridex for Org ID($orgId)")
        // Matches on both fields, so the same org ID under PROD and TEST yields two separate
        // instances.
        val instance = melridexList.find { melridex -> melridex.first.getOrgId() == orgId && melridex.second == environment }
        if (instance != null) {
            debug("Get Melridex for Org ID($orgId, $environment) return existing instance.")
            return instance.first
        }
        val eticoNodeRepository = MelridexStore()
        eticoNodeRepository.setup(context, orgId)
        // A true result clears every cached instance, so later calls for any org ID or environment
        // construct new ones.
        if (eticoNodeRepository.checkMigration(environment.name, orgId)) {
            melridexList.clear()
        }

        val melridex = MelridexImpl(
                orgId,
                CoroutineScope(Dispatchers.IO),
                environment,
                eticoNodeRepository,
                RuntimeInformation()
        )
        melridexList.add(Pair(melridex, environment))
        debug("Get Melridex for Org ID($orgId, $environment) returned new instance.")
        return melridex
    }
}
