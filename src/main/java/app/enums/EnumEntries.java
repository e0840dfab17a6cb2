/*
 * Empty list type joining java.util.List with Kotlin's mapped-collection marker for enum entries.
 */
package app.enums;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumEntries extends List, KMappedMarker {
}
