/*
 * Converts between the domain CaltatraDaten and the network VerbindungModel in both directions by
 * copying six values. Both constructors take their arguments by position, so the getter order in
 * each method must follow the target constructor's parameter order.
 */
package app.caltatra;

import db.vendo.android.vendigator.data.net.models.caltatra.VerbindungModel;
import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

public abstract class CaltatraMapper {
    public static VerbindungModel toModel(CaltatraDaten self) {
        return new VerbindungModel(
                self.getStartOrt(),
                self.getZielOrt(),
                self.getHinfahrtDatum(),
                self.getReconCtx(),
                self.getRueckfahrtDatum(),
                self.getRueckfahrtReconCtx()
        );
    }

    /**
     * Reverses toModel: the short getters are read in the same six slots that toModel fills from
     * the long-named ones.
     */
    public static CaltatraDaten toDaten(VerbindungModel self) {
        return new CaltatraDaten(
                self.getSO(),
                self.getZO(),
                self.getHD(),
                self.getGH(),
                self.getRD(),
                self.getGR()
        );
    }
}
