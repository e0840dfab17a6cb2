/*
 * Models what the search result area shows: a no-results message, a result list with scroll and
 * focus positions, or a loading indicator of a given kind. Base constructors are private or need a
 * DefaultConstructorMarker, so the subclasses nested here are the only variants; each passes null
 * as the marker. Every variant defines equals and hashCode over all its fields, so two separately
 * built contents with the same values compare equal. Convenience constructors take a bit mask that
 * swaps chosen arguments for defaults.
 */
package app.beldalin;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiContent {
    /**
     * The marker is ignored; this only gives nested subclasses a reachable path to the private
     * constructor.
     */
    public UiContent(DefaultConstructorMarker marker) {
        this();
    }

    private UiContent() {
    }

    /**
     * No-results variants share an int title and icon (the defaults show a string and a drawable
     * resource) and a retry option telling the screen which retry action to offer.
     */
    public abstract static class NoResults extends UiContent {
        public NoResults(DefaultConstructorMarker marker) {
            this();
        }

        private NoResults() {
            super((DefaultConstructorMarker)null);
        }

        public abstract int getTitle();

        public abstract int getIcon();

        public abstract NoResults.RetryOption getRetry();

        /**
         * Carries the message as text rather than an int, unlike DefaultNoResults.
         */
        public static final class NoResultsWithMessage extends NoResults {
            private final String message;
            private final int title;
            private final int icon;
            private final NoResults.RetryOption retry;
            /**
             * Has no getter; it only takes part in equals, hashCode and toString.
             */
            private final boolean isBestpreisSuche;

            public final String getMessage() {
                return this.message;
            }

            @Override
            public int getTitle() {
                return this.title;
            }

            @Override
            public int getIcon() {
                return this.icon;
            }

            @Override
            public NoResults.RetryOption getRetry() {
                return this.retry;
            }

            /**
             * Rejects a null message or retry; title and icon are stored as given.
             */
            public NoResultsWithMessage(boolean isBestpreisSuche, String message, int title, int icon, NoResults.RetryOption retry) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(retry, "retry");
                this.isBestpreisSuche = isBestpreisSuche;
                this.message = message;
                this.title = title;
                this.icon = icon;
                this.retry = retry;
            }

            // Bits set in mask select the default title, icon and retry option.
            public NoResultsWithMessage(boolean isBestpreisSuche, String message, int title, int icon, NoResults.RetryOption retry, int mask, DefaultConstructorMarker marker) {
                // Example: mask 12 (4 and 8) gives the no-result headline and the no-results
                // drawable but keeps the passed retry; mask 16 alone keeps title and icon and uses
                // RetryNone. Bits 1 and 2 are not read, so isBestpreisSuche and message always
                // come from the caller.
                this(isBestpreisSuche, message, (mask & 4) != 0 ? R.string.beldalinNoResultHeadline : title,
                        (mask & 8) != 0 ? R.drawable.ic_illu_error_noresults : icon,
                        (mask & 16) != 0 ? NoResults.RetryOption.RetryNone.INSTANCE : retry);
            }

            @Override
            public String toString() {
                return "WithCustomMessage(isBestpreisSuche=" + this.isBestpreisSuche + ", message=" + this.message + ", title=" + this.getTitle() + ", icon=" + this.getIcon() + ", retry=" + this.getRetry() + ')';
            }

            @Override
            public int hashCode() {
                // Folds the same five fields equals compares, each multiplied by 31, so equal
                // instances hash alike.
                int result = Boolean.hashCode(this.isBestpreisSuche);
                result = result * 31 + this.message.hashCode();
                result = result * 31 + Integer.hashCode(this.getTitle());
                result = result * 31 + Integer.hashCode(this.getIcon());
                return result * 31 + this.getRetry().hashCode();
            }

            @Override
            public boolean equals(Object object) {
                // The message is compared with a null-tolerant equals, title and icon by int
                // value, and retry through the retry option's own equals.
                if (this == object) {
                    return true;
                } else if (!(object instanceof NoResults.NoResultsWithMessage)) {
                    return false;
                } else {
                    NoResults.NoResultsWithMessage other = (NoResults.NoResultsWithMessage)object;
                    if (this.isBestpreisSuche != other.isBestpreisSuche) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.message, other.message)) {
                        return false;
                    } else if (this.getTitle() != other.getTitle()) {
                        return false;
                    } else if (this.getIcon() != other.getIcon()) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.getRetry(), other.getRetry());
                    }
                }
            }
        }

        /**
         * Retry choices for a no-results state: RetrySearch and RetryNone are single shared
         * instances, and RetryBestpreis carries an int button text.
         */
        public abstract static class RetryOption {
            public RetryOption(DefaultConstructorMarker marker) {
                this();
            }

            private RetryOption() {
            }

            public static final class RetrySearch extends NoResults.RetryOption {
                /**
                 * The private constructor leaves INSTANCE as the only instance this class creates.
                 */
                public static final NoResults.RetryOption.RetrySearch INSTANCE = new NoResults.RetryOption.RetrySearch();

                private RetrySearch() {
                    super((DefaultConstructorMarker)null);
                }

                @Override
                public String toString() {
                    return "Search";
                }

                @Override
                public int hashCode() {
                    // Fixed value, so every RetrySearch hashes the same, which matches equals
                    // accepting any RetrySearch.
                    return 959343334;
                }

                @Override
                public boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    } else {
                        return !(object instanceof NoResults.RetryOption.RetrySearch) ? false : true;
                    }
                }
            }

            public static final class RetryBestpreis extends NoResults.RetryOption {
                /**
                 * Two RetryBestpreis options are equal exactly when their buttonText ints match.
                 */
                private final int buttonText;

                public final int getButtonText() {
                    return this.buttonText;
                }

                public RetryBestpreis(int buttonText) {
                    super((DefaultConstructorMarker)null);
                    this.buttonText = buttonText;
                }

                @Override
                public String toString() {
                    return "Bestpreis(buttonText=" + this.buttonText + ')';
                }

                @Override
                public int hashCode() {
                    return Integer.hashCode(this.buttonText);
                }

                @Override
                public boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    } else if (!(object instanceof NoResults.RetryOption.RetryBestpreis)) {
                        return false;
                    } else {
                        NoResults.RetryOption.RetryBestpreis other = (NoResults.RetryOption.RetryBestpreis)object;
                        return this.buttonText == other.buttonText;
                    }
                }
            }

            public static final class RetryNone extends NoResults.RetryOption {
                /**
                 * The only instance this class creates; it is also the value bit 16 selects in the
                 * no-results constructors.
                 */
                public static final NoResults.RetryOption.RetryNone INSTANCE = new NoResults.RetryOption.RetryNone();

                private RetryNone() {
                    super((DefaultConstructorMarker)null);
                }

                @Override
                public String toString() {
                    return "None";
                }

                @Override
                public int hashCode() {
                    return -1031541770;
                }

                @Override
                public boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    } else {
                        return !(object instanceof NoResults.RetryOption.RetryNone) ? false : true;
                    }
                }
            }
        }

        /**
         * Same shape as NoResultsWithMessage, but the message is an int compared by value.
         */
        public static final class DefaultNoResults extends NoResults {
            private final int message;
            private final int title;
            private final int icon;
            private final NoResults.RetryOption retry;
            private final boolean isBestpreisSuche;

            /**
             * Returns the int message passed in; this class does not resolve it to text.
             */
            public final int getMessage() {
                return this.message;
            }

            @Override
            public int getTitle() {
                return this.title;
            }

            @Override
            public int getIcon() {
                return this.icon;
            }

            @Override
            public NoResults.RetryOption getRetry() {
                return this.retry;
            }

            /**
             * Only retry is null-checked; the int fields cannot be null.
             */
            public DefaultNoResults(boolean isBestpreisSuche, int message, int title, int icon, NoResults.RetryOption retry) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(retry, "retry");
                this.isBestpreisSuche = isBestpreisSuche;
                this.message = message;
                this.title = title;
                this.icon = icon;
                this.retry = retry;
            }

            // Bits set in mask select the default title, icon and retry option.
            public DefaultNoResults(boolean isBestpreisSuche, int message, int title, int icon, NoResults.RetryOption retry, int mask, DefaultConstructorMarker marker) {
                // Example: mask 28 (4, 8 and 16) replaces title, icon and retry with the headline,
                // the no-results drawable and RetryNone. The message and isBestpreisSuche always
                // come from the caller.
                this(isBestpreisSuche, message, (mask & 4) != 0 ? R.string.beldalinNoResultHeadline : title,
                        (mask & 8) != 0 ? R.drawable.ic_illu_error_noresults : icon,
                        (mask & 16) != 0 ? NoResults.RetryOption.RetryNone.INSTANCE : retry);
            }

            @Override
            public String toString() {
                return "Default(isBestpreisSuche=" + this.isBestpreisSuche + ", message=" + this.message + ", title=" + this.getTitle() + ", icon=" + this.getIcon() + ", retry=" + this.getRetry() + ')';
            }

            @Override
            public int hashCode() {
                // Mirrors equals field for field, with the message hashed as an int.
                int result = Boolean.hashCode(this.isBestpreisSuche);
                result = result * 31 + Integer.hashCode(this.message);
                result = result * 31 + Integer.hashCode(this.getTitle());
                result = result * 31 + Integer.hashCode(this.getIcon());
                return result * 31 + this.getRetry().hashCode();
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof NoResults.DefaultNoResults)) {
                    return false;
                } else {
                    NoResults.DefaultNoResults other = (NoResults.DefaultNoResults)object;
                    if (this.isBestpreisSuche != other.isBestpreisSuche) {
                        return false;
                    } else if (this.message != other.message) {
                        return false;
                    } else if (this.getTitle() != other.getTitle()) {
                        return false;
                    } else if (this.getIcon() != other.getIcon()) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.getRetry(), other.getRetry());
                    }
                }
            }
        }
    }

    /**
     * A list of result items plus optional positions to scroll to and to focus, and a flag asking
     * for an initial list adjustment.
     */
    public static final class ListResult extends UiContent {
        private final List list;
        private final int scrollTo;
        private final int focusOf;
        private final boolean withInitialListAdjustment;

        public final List getList() {
            return this.list;
        }

        public final int getScrollTo() {
            return this.scrollTo;
        }

        public final int getFocusOf() {
            return this.focusOf;
        }

        public final boolean isWithInitialListAdjustment() {
            return this.withInitialListAdjustment;
        }

        /**
         * Only list is null-checked; scrollTo and focusOf are stored without range checks.
         */
        public ListResult(List list, int scrollTo, int focusOf, boolean withInitialListAdjustment) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
            this.scrollTo = scrollTo;
            this.focusOf = focusOf;
            this.withInitialListAdjustment = withInitialListAdjustment;
        }

        // Bits set in mask select the defaults: no scroll target, no focus, no initial adjustment.
        public ListResult(List list, int scrollTo, int focusOf, boolean withInitialListAdjustment, int mask, DefaultConstructorMarker marker) {
            // Example: mask 14 (2, 4 and 8) yields scrollTo -1, focusOf -1 and false. Bit 1 is not
            // read, so the list always comes from the caller.
            this(list, (mask & 2) != 0 ? -1 : scrollTo, (mask & 4) != 0 ? -1 : focusOf,
                    (mask & 8) != 0 ? false : withInitialListAdjustment);
        }

        @Override
        public String toString() {
            return "Result(list=" + this.list + ", scrollTo=" + this.scrollTo + ", focusOf=" + this.focusOf + ", withInitialListAdjustment=" + this.withInitialListAdjustment + ')';
        }

        @Override
        public int hashCode() {
            // Combines list, both positions and the flag with factor 31, matching the fields
            // equals checks.
            int result = this.list.hashCode();
            result = result * 31 + Integer.hashCode(this.scrollTo);
            result = result * 31 + Integer.hashCode(this.focusOf);
            return result * 31 + Boolean.hashCode(this.withInitialListAdjustment);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof UiContent.ListResult)) {
                return false;
            } else {
                UiContent.ListResult other = (UiContent.ListResult)object;
                // Lists are compared by List.equals, so a new list with equal items in the same
                // order still counts as equal.
                if (!Intrinsics.areEqual(this.list, other.list)) {
                    return false;
                } else if (this.scrollTo != other.scrollTo) {
                    return false;
                } else if (this.focusOf != other.focusOf) {
                    return false;
                } else {
                    return this.withInitialListAdjustment == other.withInitialListAdjustment;
                }
            }
        }
    }

    /**
     * The type selects which loading presentation applies; it must be non-null.
     */
    public static final class Loading extends UiContent {
        private final UiContent.Loading.LoadingType type;

        public final UiContent.Loading.LoadingType getType() {
            return this.type;
        }

        public Loading(UiContent.Loading.LoadingType type) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        @Override
        public String toString() {
            return "Loading(type=" + this.type + ')';
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof UiContent.Loading)) {
                return false;
            } else {
                UiContent.Loading other = (UiContent.Loading)object;
                // Types are enum constants, so reference comparison gives value equality.
                return this.type == other.type;
            }
        }

        /**
         * Three kinds of loading: Default, Refresh and Bestpreis.
         */
        public static enum LoadingType {
            Default,
            Refresh,
            Bestpreis;

            /**
             * Immutable list of all constants in declaration order.
             */
            private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
        }
    }
}
