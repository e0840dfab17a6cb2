package app.api;

/**
 * Fetches a result keyed by two strings together.
 */
public interface PairedCallApi {
    yy.c_2 fetchPairing(String first, String second);
}
