/*
 * Runs connection searches through JourneyService for the TicketObserver interface. observeJourney
 * calls fetchSecond and observeFare calls fetchFirst, both with the same null-checked search
 * params, and each returns the service's Result unchanged.
 */
package app.repository;

import app.api.TicketObserver;
import app.melronex.VerbindungSuchRepository.VerbindungSuchParams;
import kotlin.jvm.internal.Intrinsics;
import result.Result;
import journey.JourneyService;

public class RemoteSearchRepository implements TicketObserver {

    private final JourneyService remoteDataStore;

    public RemoteSearchRepository(JourneyService remoteDataStore) {
        Intrinsics.checkNotNullParameter(remoteDataStore, "remoteDataStore");
        this.remoteDataStore = remoteDataStore;
    }

    @Override
    public Result observeJourney(VerbindungSuchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return remoteDataStore.fetchSecond(params);
    }

    @Override
    public Result observeFare(VerbindungSuchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return remoteDataStore.fetchFirst(params);
    }
}
