package tagging;

/**
 * Load stages of tag management; the declaration order fixes each constant's ordinal.
 */
public enum LoadState {
    /**
     * Loaded success
     */
    LOADED_SUCCESS,
    /**
     * Loaded with error
     */
    LOADED_ERROR,
    /**
     * Loading
     */
    LOADING,
    /**
     * Initial state
     */
    INIT,
    /**
     * Initializing
     */
    INITIALIZING,
    /**
     * Initialized
     */
    INITIALIZED;
}
