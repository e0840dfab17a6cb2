/*
 * Builds a LoginPresenter by reflection over its single constructor. It supplies a recording view,
 * session store proxies that answer a fixed correlation id to every String method, real
 * AuthUrlBuilder and CorrelationIdManager objects, and inert proxies or uninitialised instances
 * for the rest. Each test feeds one redirect or token response and compares the exact sequence of
 * view calls.
 */
package app.login

import android.util.Base64
import app.api.TimedSessionStore
import auth.AuthUrlBuilder
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext
import versioncheck.CorrelationIdManager

/**
 * The login presenter checks what comes back from the sign-in page before it exchanges or stores
 * anything: the returned state must be the one it sent, and the access token must name a customer
 * account (a business number alone opens the business dialog instead).
 */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    /**
     * Records each view call as a string, in order.
     */
    private val view = RecordingView()
    private val presenter = newPresenter(view)

    @Test
    fun redirectWithForeignStateIsRejectedWithoutExchange() {
        val model = presenter.createAuthRequest()

        // The returned state differs from the sent state by one character. The only recorded call
        // is setLastName with the short id, with no loading calls.
        presenter.onAuthCodeReceived("code", model.state + "x", model)

        assertEquals(listOf("setLastName:$SHORT_ID"), view.calls)
    }

    @Test
    fun tokenWithBusinessNumberOnlyOpensBusinessDialog() {
        // The payload has a business number but no account id, which gives hideLoading followed by
        // clearErrors.
        presenter.handleTokenResponse(token("""{"bd_knr":"4711"}"""))

        assertEquals(listOf("hideLoading", "clearErrors"), view.calls)
    }

    @Test
    fun tokenWithAccountIdTextNullIsTreatedAsMissingAccount() {
        // The text "null" as account id gives hideLoading followed by setPhone with the short id.
        presenter.handleTokenResponse(token("""{"kundenkontoid":"null"}"""))

        assertEquals(listOf("hideLoading", "setPhone:$SHORT_ID"), view.calls)
    }

    @Test
    fun tokenWithoutRefreshTokenAbortsLogin() {
        // The copy removes only the refresh token from an otherwise valid response.
        presenter.handleTokenResponse(token("""{"kundenkontoid":"k1"}""").copy(refreshToken = null))

        assertEquals(listOf("hideLoading", "setLastName:$SHORT_ID"), view.calls)
    }

    private fun token(payload: String): TokenResponse {
        // Encodes the payload URL-safe, without padding or line breaks. The header and signature
        // parts are literal text, so only the middle part carries data.
        val encoded = Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The remaining fields are fixed; a test that needs a different refresh token changes it
        // with copy.
        return TokenResponse("header.$encoded.signature", "Bearer", 300, "refresh", 1800, null)
    }

    /**
     * Each method appends its name and arguments, and isValid always answers true.
     */
    class RecordingView : SignupScreen {
        val calls = mutableListOf<String>()
        override fun clearErrors() { calls += "clearErrors" }
        override fun setFirstName(first: String) { calls += "setFirstName:$first" }
        override fun setLastName(last: String) { calls += "setLastName:$last" }
        override fun setPhone(phone: String) { calls += "setPhone:$phone" }
        override fun setFlags(tos: Boolean, privacy: Boolean, adult: Boolean) { calls += "setFlags:$tos,$privacy,$adult" }
        override fun isValid(): Boolean = true
        override fun submit() { calls += "submit" }
        override fun showHelp() { calls += "showHelp" }
        override fun showTitle(signup: String) { calls += "showTitle:$signup" }
        override fun showLoading() { calls += "showLoading" }
        override fun hideLoading() { calls += "hideLoading" }
        override fun openLoginPage(url: String, c: AuthRequestModel) { calls += "openLoginPage" }
    }

    private companion object {
        const val CORRELATION_ID = "abcdef12-3456-7890-abcd-ef1234567890"
        /**
         * Lazy, and built over a store answering the same fixed id, so it equals the short id the
         * presenter's own manager derives.
         */
        val SHORT_ID: String by lazy { CorrelationIdManager(sessionStore()).shortCorrelationId }

        /**
         * Every String-returning method answers CORRELATION_ID, and every other method answers
         * null.
         */
        fun sessionStore(): TimedSessionStore = Proxy.newProxyInstance(
            TimedSessionStore::class.java.classLoader, arrayOf(TimedSessionStore::class.java),
        ) { _, method, _ -> if (method.returnType == String::class.java) CORRELATION_ID else null } as TimedSessionStore

        fun newPresenter(view: SignupScreen): LoginPresenter {
            // single throws if the presenter has more than one public constructor.
            val ctor = LoginPresenter::class.java.constructors.single()
            // Matches each parameter by its exact class; every other type goes to make.
            val args = ctor.parameterTypes.map { type ->
                when (type) {
                    SignupScreen::class.java -> view
                    TimedSessionStore::class.java -> sessionStore()
                    AuthUrlBuilder::class.java -> AuthUrlBuilder()
                    CorrelationIdManager::class.java -> CorrelationIdManager(sessionStore())
                    else -> make(type)
                }
            }
            return ctor.newInstance(*args.toTypedArray()) as LoginPresenter
        }

        /** The collaborators these checks never reach: inert interface parts, and uninitialised shells of classes. */
        fun make(type: Class<*>): Any = when {
            // Coroutine contexts answer Unconfined so launched work runs at once on the calling
            // thread. Boolean returns answer false, and anything else answers null.
            type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                when {
                    CoroutineContext::class.java.isAssignableFrom(method.returnType) -> Dispatchers.Unconfined
                    method.returnType == Boolean::class.javaPrimitiveType -> false
                    else -> null
                }
            }
            else -> unsafe.allocateInstance(type)
        }

        /**
         * Reads the Unsafe singleton reflectively. allocateInstance creates objects without
         * running any constructor, so all of their fields stay at default values.
         */
        private val unsafe: sun.misc.Unsafe by lazy {
            sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        }
    }
}
