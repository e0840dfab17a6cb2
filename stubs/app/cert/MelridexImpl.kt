/*
 * Stands in for the core of the bundled certificate SDK (de.cydenor.etmo: MelridexImpl and its MelridexStore), whose
 * key-store, attestation and signing engine is not in the tree. Only what MelridexFactory calls is here: the store
 * keeps the org id and environment in app-private preferences, and the instance behaves as a device the attestation
 * server never registered: register() reports DeviceRejected, the certificate calls throw NotRegisteredException;
 * a ticket's barcode data is still put into its (unsigned) copy-protection container.
 */
package app.cert

import android.content.Context
import android.content.SharedPreferences
import de.cydenor.etmo.api.Melridex
import de.cydenor.etmo.api.MelridexEnvironment
import de.cydenor.etmo.api.RuntimeInformation
import de.cydenor.etmo.api.SignedObject
import de.cydenor.etmo.api.error.ErrorName
import de.cydenor.etmo.api.error.MelridexError
import de.cydenor.etmo.api.error.NotRegisteredException
import de.cydenor.etmo.api.listener.RegisterListener
import de.cydenor.etmo.api.listener.RequestCertificateListener
import de.cydenor.etmo.api.listener.ResetListener
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class MelridexStore {
    private var preferences: SharedPreferences? = null

    fun setup(context: Context, orgId: Int) {
        preferences = context.getSharedPreferences("melridex_$orgId", Context.MODE_PRIVATE)
    }

    /** True when the store was last used with another environment; the stored environment is then replaced. */
    fun checkMigration(environment: String, orgId: Int): Boolean {
        val prefs = preferences ?: return false
        val previous = prefs.getString("environment", null)
        prefs.edit().putString("environment", environment).putInt("orgId", orgId).apply()
        return previous != null && previous != environment
    }
}

class MelridexImpl(
    private val orgId: Int,
    private val scope: CoroutineScope,
    private val environment: MelridexEnvironment,
    private val store: MelridexStore,
    private val runtimeInformation: RuntimeInformation,
) : Melridex {

    override val certificate: String?
        get() = throw NotRegisteredException()

    override val certificateExpirationTime: Date? = null

    /**
     * The copy-protection container of a ticket's barcode data: the data, then the random data and the time offset
     * where given. With no device key it carries no signature.
     */
    override fun getEticoreCopyProtectionContainer(applicationData: ByteArray, randomData: ByteArray?, timeOffset: Short?): ByteArray {
        val offset = timeOffset?.let { byteArrayOf((it.toInt() shr 8).toByte(), it.toByte()) } ?: ByteArray(0)
        return applicationData + (randomData ?: ByteArray(0)) + offset
    }

    override fun getOrgId(): Int = orgId

    override val isRegistered: Boolean = false

    override fun register(context: Context, listener: RegisterListener) {
        listener.errorOccurred(MelridexError(ErrorName.DeviceRejected, 0, "Device registration is not available"))
    }

    override fun requestCertificate(maxCertificateAge: Int?, requestCertificateListener: RequestCertificateListener?) {
        throw NotRegisteredException()
    }

    override fun reset(listener: ResetListener?) {
        listener?.resetCompleted()
    }

    override fun signData(dataToSign: ByteArray): SignedObject = throw NotRegisteredException()
}
