/*
 * Common view of an option entry: each implementation reports the OptionType it belongs to.
 */
package app.options;

import app.searchoptions.OptionType;

public interface OptionUiModel {
    OptionType getOption();
}
