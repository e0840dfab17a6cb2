package app.resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the bonus-collection switch on the bonus-status screen (app.peltelin.compose.PelteLinSammelwunschCompose).
 */
public abstract class ResourceStrings {
    public static final int peltelinSammelwunschSwitch = R.string.pelteLinSammelnText;
    public static final int peltelinSammelwunschInfo = R.string.pelteLinSammelwunschInfo;
}
