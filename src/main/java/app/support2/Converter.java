package app.support2;

/**
 * Two-way mapping; unmap is meant to reverse map.
 * Implementations override either map/unmap or toModel/toDomain (from domain type
 * A to model type B); each pair answers through the other.
 */
public interface Converter<A, B> {

    default B map(A aObject) {
        return toModel(aObject);
    }

    default A unmap(B aObject) {
        return toDomain(aObject);
    }

    default B toModel(A type) {
        return map(type);
    }

    default A toDomain(B type) {
        return unmap(type);
    }

}
