/*
 * Forwards a loading flag to the view model's pending value through postValue.
 */
package dallato

class RbLoadingUpdater(
    private val vm: DallatoViewModel,
) {
    fun updateLoading(b: Boolean) {
        vm.pending.postValue(b)
    }
}
