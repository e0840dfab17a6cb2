package app.support2;

/**
 * Two-way mapping; unmap is meant to reverse map.
 */
public interface Converter {

    Object map(Object aObject);
    Object unmap(Object aObject);

}
