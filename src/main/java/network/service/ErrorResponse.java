package network.service;


import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import retrofit2.Response;

/**
 * This data class represents a remote error response retrived from a service call.
 */
public final class ErrorResponse {
    public static final Companion Companion = new Companion();
    private final int statusCode;

    private final Headers headers;

    private final Object errorModel;

    private final String errorBody;
    private final String message;

    /**
     * public constructor for DataClass, which gets to know by all
     * parameters of response which caused Exception.
     * @param statusCode HTTP-Response-Code
     * @param header  - Headers of the [response], Contains additional information about the HTTP-status-code.
     * @param errorModel : Object which has been parsed from the body of the response, if [errorBody] was set.
     * @param errorBody : String-Object that responebody in fact was containing
     * @param message String which gives more information about why Exception has occured.
     */
    public ErrorResponse(int statusCode, Headers header, Object errorModel, String errorBody, String message) {
        super();
        this.statusCode = statusCode;
        this.headers = header;
        this.errorModel = errorModel;
        this.errorBody = errorBody;
        this.message = message;
    }

    public final Object getErrorModel() {
        return this.errorModel;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResponse)) {
            return false;
        } else {
            ErrorResponse that = (ErrorResponse) other;
            if (this.statusCode != that.statusCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.headers, that.headers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorModel, that.errorModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorBody, that.errorBody)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    @Override
    public int hashCode() {
        int statusHash = Integer.hashCode(this.statusCode);
        // Standard 31-multiplier combination in field order: statusCode, headers, errorModel,
        // errorBody, message. Headers must not be null here, while the other object fields may be
        // null and count as 0.
        int result = (31 * statusHash + this.headers.hashCode()) * 31;
        int messageHash = 0;
        int fieldHash;
        if (this.errorModel == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.errorModel.hashCode();
        }


        result = (result + fieldHash) * 31;
        if (this.errorBody == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.errorBody.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.message != null) {
            messageHash = this.message.hashCode();
        }
        return result + messageHash;
    }

    @Override
    public String toString() {
        return "ErrorResponse(statusCode=" + this.statusCode + ", header=" + this.headers + ", errorModel=" + this.errorModel + ", errorBody=" + this.errorBody + ", message=" + this.message + ")";
    }


    public static final class Companion {
        private Companion() {
        }

        /** errorBody is the text already read from the response's error body, which can be read only once. */
        public final ErrorResponse fromResponse(Response response, Object errorModel, String errorBody) {
            // Throws if response is null.
            Intrinsics.checkNotNullParameter(response, "<this>");
            int statusCode = response.code();
            Headers header = response.headers();
            return new ErrorResponse(statusCode, header, errorModel, errorBody, response.message());
        }

    }
}
