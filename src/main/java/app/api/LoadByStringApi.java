package app.api;

/**
 * Loads a record by a number or by a code.
 */
public interface LoadByStringApi {
    result.Result loadByNumber(String number);

    result.Result loadByCode(String code);
}
