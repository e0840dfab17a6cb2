package app.searchoptions;

/**
 * The rows of the search options screen; a click on a row is dispatched by this type.
 */
public enum OptionType {
    GARNETIA,
    FAHRRADMITNAHME,
    DIREKTVERBINDUNGEN,
    PRISAVEL,
    ZWISCHENHALTE
}
