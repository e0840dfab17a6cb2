/*
 * Declares an empty marker interface that adds no methods to implementers.
 */
package app.basket.model;

public interface OfferMarker {
}
