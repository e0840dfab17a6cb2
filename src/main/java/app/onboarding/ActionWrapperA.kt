package app.onboarding

// Invokes the wrapped action and discards its result
class ActionWrapperA(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped action every time it is invoked, with no guard against repeats.
     */
    override fun invoke() {
        action()
    }
}
