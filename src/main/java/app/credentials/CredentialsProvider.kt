package app.credentials

/** Hands out the basic-auth credentials of the environment the app talks to; null where it needs none. */
fun interface CredentialsProvider {
    fun getCredentials(): app.common.Pair?
}
