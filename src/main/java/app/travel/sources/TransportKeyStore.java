/*
 * Declares saving a raw list of transport keys and loading one back.
 */
package app.travel.sources;

import java.util.List;

public interface TransportKeyStore {
    void saveTransportKeys(List keys);
    List loadTransportKeys();
}
