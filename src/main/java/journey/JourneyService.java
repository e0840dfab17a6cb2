/*
 * Declares two fetch operations on the same VerbindungSuchParams, each returning a Result.
 */
package journey;

import app.melronex.VerbindungSuchRepository.VerbindungSuchParams;

import result.Result;

public interface JourneyService {
    Result fetchSecond(VerbindungSuchParams params);

    Result fetchFirst(VerbindungSuchParams params);
}
