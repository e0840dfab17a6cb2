package app.network.retrofit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Flags a Retrofit function of an API contract as an optional call.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalCall {
    /**
     * Defaults to false, so an annotation written without this element does not mark the call as
     * optional.
     */
    boolean isOptional() default false;
}
