/*
 * Turns a customer's email-permission record into the UI model for three newsletter cards.
 * mapRaldeRo builds the first two cards through the injected PermissionEmailTexts and builds the
 * third itself through mapMzaPermission, which picks the card text, switch label and switch state
 * from the permission's J or N value. The Context is used only to format the MZA card text with
 * the permission's email address.
 */
package app.travel;

import android.content.Context;

import app.travel.format.PermissionEmailTexts;
import app.raldero.RaldeRoUiModel;
import app.ui.model2.NewsletterCardUiModel;

import db.vendo.android.vendigator.domain.model.kunde.RaldeRo;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail;
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus;

import de.hafas.android.db.huawei.R;

public final class RaldeRoMapper {

    private final Context context;
    private final PermissionEmailTexts newsletterCardUiMapper;

    public RaldeRoMapper(Context context, PermissionEmailTexts newsletterCardUiMapper) {
        this.context = context;
        this.newsletterCardUiMapper = newsletterCardUiMapper;
    }

    /**
     * Builds the MZA card directly rather than through PermissionEmailTexts: the title and tooltip
     * resources are fixed, while the text, the switch label resource and the switch state all
     * depend on the status.
     */
    private final NewsletterCardUiModel mapMzaPermission(RaldeRoEmail<PermissionStatus.SingleOptInStatus> permission) {
        // J yields the subscribed text, the contradiction switch label and a switch that is on. N
        // yields the subscribe text, the retract-contradiction label and a switch that is off.
        // Both texts embed the email address.
        kotlin.Triple options = switch (permission.getWert()) {
            case J -> {
                yield new kotlin.Triple(
                        this.context.getString(
                                R.string.raldeRoMzaSubscribed,
                                permission.getEmail()
                        ),
                        R.string.raldeRoContradictionSwitchText,
                        true
                );
            }
            case N -> {
                yield new kotlin.Triple(
                        this.context.getString(
                                R.string.raldeRoMzaSubscribe,
                                permission.getEmail()
                        ),
                        R.string.raldeRoRetractContradictionSwitchText,
                        false
                );
            }
        };
        // The Triple is untyped here, so each component is cast back to the type that was placed
        // into it above.
        String text = (String)options.component1();
        int switchTextRes = ((Number)options.component2()).intValue();
        boolean switchActivated = (Boolean)options.component3();
        return new NewsletterCardUiModel(
                permission.getTyp(),
                R.string.raldeRoMzaTitle,
                R.string.raldeRoMzaTooltip,
                text,
                switchTextRes,
                switchActivated
        );
    }

    public final RaldeRoUiModel mapRaldeRo(RaldeRo raldeRo) {
        NewsletterCardUiModel bahnDeStatus = PermissionEmailTexts.status$default(
                this.newsletterCardUiMapper,
                raldeRo.getBahnDeNewsletter(),
                false,
                null,
                6,
                null
        );
        NewsletterCardUiModel emfvStatus = PermissionEmailTexts.status$default(
                this.newsletterCardUiMapper,
                raldeRo.getEmfvPermission(),
                false,
                null,
                6,
                null
        );
        RaldeRoEmail<PermissionStatus.SingleOptInStatus> mzaPermission = raldeRo.getMzaPermission();
        // A missing MZA permission gives a null third card, while the other two cards are built in
        // every case.
        NewsletterCardUiModel mzaStatus = mzaPermission != null ? mapMzaPermission(mzaPermission) : null;
        return new RaldeRoUiModel(bahnDeStatus, emfvStatus, mzaStatus);
    }
}
