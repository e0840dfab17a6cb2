/*
 * Marker type shared by the row models of the catalog selection list.
 */
package app.katalog3;

public interface KatalogAuswahlItem {
}
