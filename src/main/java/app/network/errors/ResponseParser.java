/*
 * Turns a response model, together with its headers and status code, into a result.
 */
package app.network.errors;

import okhttp3.Headers;

public interface ResponseParser<ResponseModelType, ResultType> {
    ResultType parseResponse(ResponseModelType model, Headers header, int statusCode);
}
