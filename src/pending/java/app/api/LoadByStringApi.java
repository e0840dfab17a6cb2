package app.api;

/**
 * Loads a record by a number or by a code.
 */
public interface LoadByStringApi {
    yy.c_2 loadByNumber(String number);

    yy.c_2 loadByCode(String code);
}
