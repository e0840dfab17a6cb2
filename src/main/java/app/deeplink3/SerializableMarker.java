/*
 * Marker type whose only contract is Java serialization via Serializable.
 */
package app.deeplink3;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
