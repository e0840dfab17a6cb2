package db.vendo.android.vendigator.view.quameza

/** A screen that embeds the connection details in its trip (Quameza) and follows the expanded section. */
interface QuamezaHostFragment {
    fun onAbschnittSelected(abschnittIndex: Int, expanded: Boolean, verbindungsId: String)
}
