/*
 * Declares search caching: KeyValueMap caches chosen per ReisewunschContext, plus default and
 * search caches. It also looks up remembered Verbindung values and creates an AngebotsPosition;
 * clearCacheFor and reset clear state.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

public interface SearchCacheRepository {
    AngebotsPosition createPosition(String text, int radius, int index, int count);

    Verbindung getLastVerbindung();

    KeyValueMap getCache(ReisewunschContext context);

    void clearCacheFor(String id);

    KeyValueMap getDefaultCache();

    Verbindung getSelectedVerbindung();

    Verbindung findVerbindung(String angebotsId);

    void removeVerbindung(String id);

    KeyValueMap getSearchCache();

    void reset();

    /**
     * A non-null handler always throws before getCache is reached.
     */
    abstract class DefaultImpls {
        // Uses EINZELFAHRT as context when bit 1 of the mask is set.
        public static KeyValueMap getCache$default(SearchCacheRepository repository, ReisewunschContext context,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCache");
            }
            // Example: mask 1 asks for the EINZELFAHRT cache whatever context was given; mask 0
            // passes context through unchanged.
            return repository.getCache((mask & 1) != 0 ? ReisewunschContext.EINZELFAHRT : context);
        }
    }
}
