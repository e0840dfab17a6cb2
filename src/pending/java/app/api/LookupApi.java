package app.api;

/**
 * Looks up data for one journey id.
 */
public interface LookupApi {
    yy.c_2 lookup(String journeyId);
}
