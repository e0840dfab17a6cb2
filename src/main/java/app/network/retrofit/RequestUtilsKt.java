package app.network.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import retrofit2.Invocation;

/**
 * Looks up annotations attached to the declaring HTTP function of a Retrofit API contract
 * that created a request.
 */
public abstract class RequestUtilsKt {
    // Returns null when the request carries no Retrofit invocation tag.
    public static final Annotation findAnnotation(Request request, Class annotationClass) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(annotationClass, "annotationClass");
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            Method method = invocation.method();
            if (method != null) {
                return method.getAnnotation(annotationClass);
            }
        }
        return null;
    }

    /**
     * True only when the declaring method carries OptionalCall with isOptional set; a missing tag,
     * a missing annotation or the default false all give false.
     */
    public static final boolean isOptionalRequest(Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        OptionalCall annotation = (OptionalCall) findAnnotation(request, OptionalCall.class);
        return annotation != null && annotation.isOptional();
    }

    /**
     * Checks only that OptionalCall is present, so an annotation with isOptional false still
     * counts.
     */
    public static final boolean hasAnnotation(Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        return findAnnotation(request, OptionalCall.class) != null;
    }
}
