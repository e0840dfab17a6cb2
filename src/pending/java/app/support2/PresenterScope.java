/*
 * A coroutine scope that also exposes a map from job names to launched jobs.
 */
package app.support2;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public interface PresenterScope extends CoroutineScope {
    HashMap getJobs();
}
