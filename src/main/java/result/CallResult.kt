package result

/** The outcome of a call whose value the caller does not read (ReiseDispatchLambda: deleting a journey). */
typealias CallResult = Result<*>
