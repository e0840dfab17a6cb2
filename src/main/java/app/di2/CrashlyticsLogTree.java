/*
 * Timber tree that passes only events with priority above 5 to a CrashlyticsWrapper. For each
 * event it writes priority, tag and message as custom keys, then records the given throwable. When
 * no throwable is given, it records a LogStackTraceException built from the message instead. That
 * exception rewrites its own stack trace: it drops the first frame and any following frames from
 * Timber classes, so the recorded trace starts nearer the code that logged.
 */
package app.di2;

import kotlin.collections.ArraysKt;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tracking2.CrashlyticsWrapper;

import java.util.Collection;

public final class CrashlyticsLogTree extends Timber.Tree {

    public static final Companion companion = new Companion(null);

    public static final int MAX_DEPTH = 8;

    private final CrashlyticsWrapper crashlytics;

    public CrashlyticsLogTree(CrashlyticsWrapper crashlyticsWrapper) {
        Intrinsics.checkNotNullParameter(crashlyticsWrapper, "crashlyticsWrapper");
        this.crashlytics = crashlyticsWrapper;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (priority <= 5) {
            return; // only pass on error and assert events for logging in firebase events
        }
        // All keys are written before recordException, so they are set when the exception is
        // recorded. A null tag skips the tag key rather than writing null.
        crashlytics.setCustomKey("priority", priority);
        if (tag != null) {
            crashlytics.setCustomKey("tag", tag);
        }
        crashlytics.setCustomKey("message", message);
        if (throwable == null) {
            crashlytics.recordException(new LogStackTraceException(message));
        } else {
            crashlytics.recordException(throwable);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static final class LogStackTraceException extends Exception {
        public LogStackTraceException(String message) {
            super(message);
            Intrinsics.checkNotNullParameter(message, "message");
            // With fewer than two frames there is nothing to trim, so the trace stays as captured.
            if (super.getStackTrace().length >= 2) {
                String className = Reflection.getOrCreateKotlinClass(Timber.class).getQualifiedName();
                StackTraceElement[] stackTrace;
                if (className == null) {
                    stackTrace = getStackTrace();
                } else {
                    // Example: frames A, timber.log.Timber$Tree.e, timber.log.Timber$Forest.e,
                    // app.Caller.run end up starting at app.Caller.run. drop(1) removes A,
                    // dropWhile removes the two Timber frames, and dropping stops at the first
                    // frame that does not match.
                    StackTraceElement[] stackTrace2 = getStackTrace();
                    Intrinsics.checkNotNullExpressionValue(stackTrace2, "getStackTrace(...)");
                    // Skips the first frame, then drops the leading frames that pass the
                    // class-name predicate.
                    stackTrace = (StackTraceElement[]) ((Collection) SequencesKt.toList(
                        SequencesKt.dropWhile(
                            SequencesKt.drop(
                                ArraysKt.asSequence(stackTrace2), 1
                            ),
                            element -> {
                                // The prefix test is case-sensitive and also matches nested
                                // classes such as Timber$Tree.
                                String className2 = element.getClassName();
                                return className2 != null ? StringsKt.startsWith(className2, className, false) : false;
                            }
                        )
                    )).toArray(new StackTraceElement[0]);
                }
                setStackTrace(stackTrace);
            }
        }
    }
}
