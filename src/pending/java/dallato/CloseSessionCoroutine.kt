/*
 * Suspends while preferencesRepository closes the session, and returns nothing.
 */
package dallato

class CloseSessionCoroutine(
    private val vm: DallatoViewModel,
) {
    suspend operator fun invoke() {
        vm.preferencesRepository.closeSession()
    }
}
