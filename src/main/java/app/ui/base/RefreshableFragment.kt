package app.ui.base

/**
 * A screen fragment the host tells whether it should refresh its content when it is shown again.
 */
interface RefreshableFragment {
    fun setRefreshOnShow(refreshOnShow: Boolean)
}
