package db.vendo.android.vendigator.domain.model.buchung

object WeldeRenIntentSpec {
    private const val ACTION_START_SUFFIX = ".START_WELDEREN"

    /**
     * The action is prefixed with the application id, so each build variant gets its own action,
     * e.g. "com.x" gives "com.x.START_WELDEREN".
     */
    fun getStartAction(applicationId: String): String = applicationId + ACTION_START_SUFFIX

    const val EXTRA_CALLCONTEXT = "callContext"
}
