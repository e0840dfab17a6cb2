/*
 * Reads claims from a JWT. decodeJwtPayload takes the second dot-separated segment, decodes it as
 * URL-safe Base64, builds a UTF-8 string from it and parses that as a JSON object. getStringClaim
 * then reads single claims from the resulting object. The decoding and parsing failures caught
 * here are logged through AppLogger and turned into null, so callers test the result for null.
 */
package app.auth2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class JwtParser {
    public static final JsonObject decodeJwtPayload(String str, Base64Wrapper base64Wrapper) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(base64Wrapper, "base64Wrapper");
        JsonObject jsonObject = null;
        String str2;
        try {
            // The payload is the second dot-separated part; flag 8 is Base64.URL_SAFE.
            byte[] payload = base64Wrapper.decodeBase64((String) StringsKt.split(str, new char[]{'.'}, false, 0).get(1), 8);
            Charset charset = Charsets.UTF_8;
            str2 = new String(payload, charset);
        } catch (IllegalArgumentException e) {
            AppLogger.Forest.error(e, "Unable to base64 decode jwt, invalid input!");
            return null;
        } catch (IndexOutOfBoundsException e2) {
            AppLogger.Forest.error(e2, "Unable to base64 decode jwt, didn't contain payload!");
            return null;
        }
        try {
            // A payload that is not valid JSON is logged and leaves jsonObject null, which is then
            // returned.
            jsonObject = JsonParser.parseString(str2).getAsJsonObject();
        } catch (JsonParseException e3) {
            AppLogger.Forest.error(e3, "Unable to parse jwt!");
        }
        return jsonObject;
    }

    public static final String getStringClaim(JsonObject jsonObject, String attribute) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        try {
            JsonElement child = jsonObject.get(attribute);
            if (child != null) {
                // An absent attribute gives null from get. A one-element JSON array is read as its
                // single string, while an array with several elements throws the
                // IllegalStateException caught below.
                return child.getAsString();
            }
            return null;
        } catch (ClassCastException e) {
            AppLogger.Forest.error(e, attribute + " in jwt is not a valid string!");
            return null;
        } catch (IllegalStateException e2) {
            AppLogger.Forest.error(e2, attribute + " in jwt is not a single string!");
            return null;
        }
    }
}
