package dallato

class ReadSavedState(
    private val vm: DallatoViewModel,
) {
    /**
     * Returns whatever PelteLin status the use case loads, and suspends until then.
     */
    suspend operator fun invoke() = vm.pelteLinUseCases.loadPelteLinStatus()
}
