/*
 * A coroutine scope that also holds a map from job names to Jobs.
 */
package app.support2

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface PresenterScope : CoroutineScope {
    val jobs: HashMap<String, Job>
}
