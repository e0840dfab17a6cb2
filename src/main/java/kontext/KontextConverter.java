package kontext;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the reconstruction context of a connection (a long opaque server string) into the short,
 * stable id the app keys the connection by: the hex SHA-256 of the context.
 */
public final class KontextConverter {

    private KontextConverter() {
    }

    public static String convert(String kontext) {
        Intrinsics.checkNotNullParameter(kontext, "kontext");
        byte[] hash = sha256(kontext);
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static byte[] sha256(String value) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
