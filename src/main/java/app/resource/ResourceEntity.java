/*
 * Pairs a cached response body with its etag as an immutable value. Either field may be null, and
 * equals, hashCode and toString all handle null in each field.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceEntity {
    private final String response;

    private final String etag;

    public ResourceEntity(String response, String etag) {
        this.response = response;
        this.etag = etag;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getResponse() {
        return this.response;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResourceEntity)) return false;
        ResourceEntity resourceEntity = (ResourceEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two entities with both fields null are
        // equal.
        if (!Intrinsics.areEqual(this.response, resourceEntity.response)) return false;
        if (!Intrinsics.areEqual(this.etag, resourceEntity.etag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; e.g. a null response and an etag with hash 5 give 0*31+5 = 5.
        int result = (this.response == null ? 0 : this.response.hashCode());
        result = result * 31 + (this.etag != null ? this.etag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResourceEntity(response=" + this.response + ", etag=" + this.etag + ")";
    }
}
