package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's favourites service (mob/kundendatensatz/{kundendatensatzId}/favoriten), which cannot be
 * had here: the favourite locations of each customer record, kept in memory for the life of the server. Each favourite
 * has an id and a version that every change raises; a change or removal must name the version it was read at (an
 * older one is refused as inconsistent, HTTP 400), and a location is a favourite of a record only once. Every answer is
 * the record's whole list, with an ETag over it; a list read with that ETag in If-None-Match is not modified.
 */
final class Favorites {

    private static final Set<String> LOCATION_TYPES = Set.of("ALL", "ADR", "ST", "POI");

    /** An answer: the HTTP status and the body (the list, or the error), and the list's ETag. */
    static final class Result {
        final int status;
        final Object body;
        final String eTag;

        Result(int status, Object body, String eTag) {
            this.status = status;
            this.body = body;
            this.eTag = eTag;
        }
    }

    private static final class Favorite {
        final String id;
        String locationId;
        String locationName;
        String locationType;
        String name;
        int version = 1;

        Favorite(String id) {
            this.id = id;
        }
    }

    private final Map<String, List<Favorite>> byRecord = new LinkedHashMap<>();
    private int next = 1;

    /** The record's favourites; 304 when ifNoneMatch is their current ETag. */
    synchronized Result list(String recordId, String ifNoneMatch) {
        String eTag = eTag(recordId);
        return eTag.equals(ifNoneMatch) ? new Result(304, null, eTag) : answer(recordId);
    }

    /** Saves a location as a new favourite of the record (FavoritCreateModel). */
    synchronized Result create(String recordId, JsonObject request) {
        List<Favorite> favorites = byRecord.computeIfAbsent(recordId, id -> new ArrayList<>());
        String locationId = PaymentMethods.text(request, "locationId");
        for (Favorite favorite : favorites) {
            if (favorite.locationId.equals(locationId)) {
                return error(409, "FACHLICH", "FAVORIT_EXISTIERT");
            }
        }
        Favorite favorite = new Favorite("F" + next++);
        String invalid = fill(favorite, request);
        if (invalid != null) {
            return error(422, "VALIDIERUNG", invalid);
        }
        favorites.add(favorite);
        return answer(recordId);
    }

    /** Changes a favourite of the record (FavoritUpdateModel), which must carry the favourite's current version. */
    synchronized Result update(String recordId, String favoriteId, JsonObject request) {
        Favorite favorite = find(recordId, favoriteId);
        if (favorite == null) {
            return error(404, "FACHLICH", "FAVORIT_NICHT_GEFUNDEN");
        }
        JsonElement version = request.get("version");
        if (version == null || version.isJsonNull() || version.getAsInt() != favorite.version) {
            return error(400, "INKONSISTENT", "VERSION_INKONSISTENT");
        }
        Favorite changed = new Favorite(favorite.id);
        String invalid = fill(changed, request);
        if (invalid != null) {
            return error(422, "VALIDIERUNG", invalid);
        }
        favorite.locationId = changed.locationId;
        favorite.locationName = changed.locationName;
        favorite.locationType = changed.locationType;
        favorite.name = changed.name;
        favorite.version++;
        return answer(recordId);
    }

    /** Removes a favourite from the record. */
    synchronized Result delete(String recordId, String favoriteId) {
        Favorite favorite = find(recordId, favoriteId);
        if (favorite == null) {
            return error(404, "FACHLICH", "FAVORIT_NICHT_GEFUNDEN");
        }
        byRecord.get(recordId).remove(favorite);
        return answer(recordId);
    }

    /** Fills the favourite from a create or update request; the name of the invalid field, or null. */
    private static String fill(Favorite favorite, JsonObject request) {
        favorite.locationId = PaymentMethods.text(request, "locationId");
        favorite.locationName = PaymentMethods.text(request, "locationName");
        favorite.locationType = PaymentMethods.text(request, "locationTyp");
        favorite.name = PaymentMethods.text(request, "name");
        if (favorite.locationId == null || favorite.locationId.isBlank()) {
            return "locationId";
        }
        if (favorite.locationName == null || favorite.locationName.isBlank()) {
            return "locationName";
        }
        return LOCATION_TYPES.contains(favorite.locationType) ? null : "locationTyp";
    }

    private Favorite find(String recordId, String favoriteId) {
        for (Favorite favorite : byRecord.getOrDefault(recordId, List.of())) {
            if (favorite.id.equals(favoriteId)) {
                return favorite;
            }
        }
        return null;
    }

    private Result answer(String recordId) {
        List<Object> list = new ArrayList<>();
        for (Favorite favorite : byRecord.getOrDefault(recordId, List.of())) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", favorite.id);
            json.put("locationId", favorite.locationId);
            json.put("locationName", favorite.locationName);
            json.put("locationTyp", favorite.locationType);
            json.put("version", favorite.version);
            json.put("name", favorite.name);
            list.add(json);
        }
        return new Result(200, list, eTag(recordId));
    }

    /** The ETag of the record's list: its favourites' ids and versions. */
    private String eTag(String recordId) {
        StringBuilder state = new StringBuilder(recordId);
        for (Favorite favorite : byRecord.getOrDefault(recordId, List.of())) {
            state.append('|').append(favorite.id).append(':').append(favorite.version);
        }
        return "\"" + Integer.toHexString(state.toString().hashCode()) + "\"";
    }

    private static Result error(int status, String code, String type) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("typ", type);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status", String.valueOf(status));
        error.put("code", code);
        error.put("details", details);
        return new Result(status, error, null);
    }
}
