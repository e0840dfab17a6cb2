package app.buchung

import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONObject

/**
 * Tells whether a point lies inside the area a GeoJSON object describes. Polygon and MultiPolygon
 * geometries count (holes excluded), also inside a Feature or FeatureCollection; other geometry
 * types cover no area. GeoJSON positions are [longitude, latitude].
 */
object GeoJsonPointMatcher {

    fun containsPoint(point: LatLng, geoJson: JSONObject): Boolean =
        when (geoJson.optString("type")) {
            "FeatureCollection" -> {
                val features = geoJson.optJSONArray("features") ?: JSONArray()
                (0 until features.length()).any { containsPoint(point, features.getJSONObject(it)) }
            }
            "Feature" -> geoJson.optJSONObject("geometry")?.let { containsPoint(point, it) } ?: false
            "GeometryCollection" -> {
                val geometries = geoJson.optJSONArray("geometries") ?: JSONArray()
                (0 until geometries.length()).any { containsPoint(point, geometries.getJSONObject(it)) }
            }
            "Polygon" -> polygonContains(point, geoJson.getJSONArray("coordinates"))
            "MultiPolygon" -> {
                val polygons = geoJson.getJSONArray("coordinates")
                (0 until polygons.length()).any { polygonContains(point, polygons.getJSONArray(it)) }
            }
            else -> false
        }

    // The first ring is the outer boundary, the others are holes.
    private fun polygonContains(point: LatLng, rings: JSONArray): Boolean {
        if (rings.length() == 0 || !ringContains(point, rings.getJSONArray(0))) return false
        return (1 until rings.length()).none { ringContains(point, rings.getJSONArray(it)) }
    }

    // Ray casting: a ray from the point crosses the ring's edges an odd number of times when the
    // point is inside.
    private fun ringContains(point: LatLng, ring: JSONArray): Boolean {
        var inside = false
        var j = ring.length() - 1
        for (i in 0 until ring.length()) {
            val xi = ring.getJSONArray(i).getDouble(0)
            val yi = ring.getJSONArray(i).getDouble(1)
            val xj = ring.getJSONArray(j).getDouble(0)
            val yj = ring.getJSONArray(j).getDouble(1)
            if ((yi > point.latitude) != (yj > point.latitude) &&
                point.longitude < (xj - xi) * (point.latitude - yi) / (yj - yi) + xi
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
