/*
 * Factory that builds a JourneyOverviewRepository from an OverviewService and the list and error
 * mappers, passing them to the constructor unchanged, so each call returns a new repository.
 */
package app.overview;

import app.di.ComponentFactory;
import app.net.reisenuebersicht.ReisenuebersichtErrorMapper;
import app.net.reisenuebersicht.ReisenuebersichtsListMapper;

public abstract class JourneyOverviewModule implements ComponentFactory {
    public static JourneyOverviewRepository createJourneyOverviewRepository(OverviewService service, ReisenuebersichtsListMapper reisenuebersichtMapper, ReisenuebersichtErrorMapper reisenuebersichtServiceErrorMapper) {
        return new JourneyOverviewRepository(service, reisenuebersichtMapper, reisenuebersichtServiceErrorMapper);
    }
}
