/*
 * Models the four outcomes a request can end in, and CallExecutor.execute picks one of them.
 * Success and Error carry any content object. NoContent and NotModified carry nothing, and each
 * exists as one shared instance. The sealed permits list fixes the subtypes, so converters such as
 * toResult can branch over exactly these four. Values are built through the Companion factories.
 * Success and Error compare by content, while an empty kind equals any instance of its own class.
 */
package network.service;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a service request: a success or an error with content,
 * no content, or not modified.
 */
public sealed abstract class ServiceResult permits ServiceResult.Error, ServiceResult.Success, ServiceResult.NoContent, ServiceResult.NotModified {

    public static final Companion Companion = new Companion();

    /**
     * represents a successful service result with contents.
     * @param content : the specific contents
     */
    public static final class Success extends ServiceResult {
        /**
         * May be null; equals and hashCode below both accept a null content.
         */
        private final Object content;

        public Success(Object content) {
            this.content = content;
        }

        public final Object getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ServiceResult.Success)) {
                return false;
            } else {
                ServiceResult.Success that = (ServiceResult.Success)other;
                // areEqual is null-safe, so two Success values that both hold null are equal.
                return Intrinsics.areEqual(this.content, that.content);
            }
        }

        @Override
        public int hashCode() {
            // Null content hashes to 0, which keeps hashCode consistent with the null-safe equals.
            return this.content == null ? 0 : this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Success(content=" + this.content + ")";
        }
    }

    /**
     * represents an error service result with its error content.
     */
    public static final class Error extends ServiceResult {
        /**
         * CallExecutor stores a ServiceError here, but the factory accepts any Object, including
         * null.
         */
        private final Object content;

        public Error(Object content) {
            this.content = content;
        }

        public final Object getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ServiceResult.Error)) {
                return false;
            } else {
                ServiceResult.Error that = (ServiceResult.Error)other;
                return Intrinsics.areEqual(this.content, that.content);
            }
        }

        @Override
        public int hashCode() {
            return this.content == null ? 0 : this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Error(content=" + this.content + ")";
        }
    }

    /**
     * utility for wrapping HTTP 204 NO CONTENT responses
     */
    public static final class NoContent extends ServiceResult {
        /**
         * The constructor is private, so this instance is the only one the class itself creates.
         */
        public static final NoContent instance = new NoContent();

        private NoContent() {
        }

        @Override
        public String toString() {
            return "NoContent";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof ServiceResult.NoContent;
            }
        }

        @Override
        public int hashCode() {
            // Fixed value, so every NoContent hashes alike, as equals requires.
            return -746439450;
        }
    }

    /**
     * be used with a conditional GET request, if the response is "not modified
     */
    public static final class NotModified extends ServiceResult {
        public static final NotModified instance = new NotModified();

        private NotModified() {
        }

        @Override
        public String toString() {
            return "NotModified";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Holds no state, so any NotModified equals any other.
            if (!(o instanceof ServiceResult.NotModified)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1427819350;
        }
    }

    public static final class Companion {

        /** @param content : the specific contents */
        public final ServiceResult success(Object content) {
            // A new wrapper on each call, so compare results with equals, not ==.
            return new Success(content);
        }

        /** @param content : the specific contents */
        public final ServiceResult error(Object content) {
            return new Error(content);
        }

        public final NoContent noContent() {
                // Returns the shared instance, so the empty kinds can also be matched by identity.
                return ServiceResult.NoContent.instance;
        }

        public final NotModified notModified() {
            return ServiceResult.NotModified.instance;
        }

        private Companion() {
        }
    }
}
