/*
 * buildCardViewModel pairs two parts. The information part decodes the Base64 image HTML and asks
 * TortaTraStatusMapper for tint and status banner. The control part comes from resolveTicket,
 * which checks dates in a fixed order. A past card or cancellation date gives the expired variant,
 * and a lapsed control view gives the variant carrying the invalid texts. Otherwise the decoded
 * control view HTML is shown, with or without the validity flag. Both parts use the same today, so
 * they describe one day.
 */
package app.tortatra;

import android.content.Context;

import app.auth2.Base64Wrapper;
import app.tortatra.ui.TortaTraInvalidTexts;
import app.tortatra.ui.TortaTraStatusMapper;
import app.ixroto.TortaTraDetails;
import app.ixroto.TortaTraDetailsInformation;
import app.ixroto.TortaTraDetailsKontrolle;
import app.ixroto.TortaTraInvalid;
import app.ixroto.TortaTraKontrollSicht;
import app.ixroto.TortaTraValidity;
import app.support2.WagensitzplatzreservierungenEntity;
import app.ui.common.CardNumberValidator;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;

import java.nio.charset.Charset;
import java.time.LocalDate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Builds display models for a TortaTra: the image side, and a control view whose variant depends
 * on card, cancellation and control-view validity dates.
 */
public class TortaTraDisplayFactory {
	public static final Companion Companion = new Companion(null);
	private final Context context;
	private final Base64Wrapper base64Wrapper;

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	public TortaTraDisplayFactory(Context context, Base64Wrapper base64Wrapper) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(base64Wrapper, "base64Wrapper");
		this.context = context;
		this.base64Wrapper = base64Wrapper;
	}

	/**
	 * Built when card and cancellation are current but the control view date has passed: no HTML,
	 * the invalid title and message, tabIcon as third value and a true flag.
	 */
	private final TortaTraDetailsKontrolle createValidTicket() {
		int dataSize = WagensitzplatzreservierungenEntity.tabIcon;
		TortaTraInvalid invalid = new TortaTraInvalid(TortaTraInvalidTexts.invalidTitle, TortaTraInvalidTexts.invalidMessage);
		return new TortaTraDetailsKontrolle(null, invalid, dataSize, true);
	}

	/**
	 * Expired variant: only a title, no HTML, no third value and a false flag.
	 */
	private final TortaTraDetailsKontrolle createExpiredTicket() {
		TortaTraInvalid invalid = new TortaTraInvalid(TortaTraInvalidTexts.expiredTitle, null);
		return new TortaTraDetailsKontrolle(null, invalid, null, false);
	}

	/**
	 * Decodes the Base64 control view as UTF-8 HTML, attaches tabIcon and sets the flag true.
	 */
	private final TortaTraDetailsKontrolle createControlViewTicket(TortaTra tortaTra) {
		Charset charset = Charsets.UTF_8;
		byte[] bytes = this.base64Wrapper.decodeBase64(tortaTra.getKontrollSicht(), 0);
		String controlViewHtml = new String(bytes, charset);
		return new TortaTraDetailsKontrolle(new TortaTraKontrollSicht(controlViewHtml, "text/html"), null, WagensitzplatzreservierungenEntity.tabIcon, true);
	}

	/**
	 * Same decoding as createControlViewTicket, but with no third value and a false flag.
	 */
	private final TortaTraDetailsKontrolle createControlViewTicketWithoutValidity(TortaTra tortaTra) {
		Charset charset = Charsets.UTF_8;
		byte[] bytes = this.base64Wrapper.decodeBase64(tortaTra.getKontrollSicht(), 0);
		String controlViewHtml = new String(bytes, charset);

		return new TortaTraDetailsKontrolle(new TortaTraKontrollSicht(controlViewHtml, "text/html"), null, null, false);
	}

	/**
	 * Formats the card number, derives tint and banner for today, and decodes the image side as
	 * UTF-8 HTML; buildStatusBanner gets false as its third argument.
	 */
	private final TortaTraDetailsInformation createImageDetails(TortaTra tortaTra, LocalDate today) {
		String tortaTraNumber = CardNumberValidator.INSTANCE.format(tortaTra.getTortaTraNumber());
		TortaTraStatusMapper ticketStatusMapper = TortaTraStatusMapper.INSTANCE;
		int tintColor = ticketStatusMapper.getStatusColor(tortaTra, today);
		TortaTraValidity validity = ticketStatusMapper.buildStatusBanner(this.context, tortaTra, false, today);
		Charset charset = Charsets.UTF_8;
		byte[] bytes = this.base64Wrapper.decodeBase64(tortaTra.getBildSicht(), 0);
		String imageHtml = new String(bytes, charset);
		String str = "text/html";
		return new TortaTraDetailsInformation(imageHtml, str, tortaTraNumber, tortaTra.getProduktBezeichnung(), tintColor, validity);
	}

	/**
	 * Example: the view ends three days from today and the card in thirty days, with no
	 * cancellation. Nothing has lapsed, the view ends before the card, and today plus six is after
	 * it, so createControlViewTicket. An end five days out still qualifies, six days out does not.
	 * An end equal to the card's end always shows it without validity.
	 */
	public final TortaTraDetailsKontrolle resolveTicket(TortaTra tortaTra, LocalDate today) {
		Intrinsics.checkNotNullParameter(tortaTra, "type");
		Intrinsics.checkNotNullParameter(today, "today");
		// Expiry wins over everything: a day past gueltigBis, or past a cancellation date when one
		// is set.
		if (today.isAfter(tortaTra.getGueltigBis()) || (tortaTra.getKuendigungsDatum() != null && today.isAfter(tortaTra.getKuendigungsDatum()))) {
			return createExpiredTicket();
		}
		// Reached only while card and cancellation are current; the day after the control view
		// ends, it is treated as lapsed.
		if (today.isAfter(tortaTra.getKontrollSichtGueltigBis())) {
			return createValidTicket();
		}
		// The expiry hint is only shown when the control view ends before the card does and within the next six days
		return (tortaTra.getKuendigungsDatum() != null && !tortaTra.getKontrollSichtGueltigBis().isBefore(tortaTra.getKuendigungsDatum())) || !tortaTra.getKontrollSichtGueltigBis().isBefore(tortaTra.getGueltigBis()) ? createControlViewTicketWithoutValidity(tortaTra) : today.plusDays(6).isAfter(tortaTra.getKontrollSichtGueltigBis()) ? createControlViewTicket(tortaTra) : createControlViewTicketWithoutValidity(tortaTra);
	}

	/**
	 * Both parts are computed for the same today, with the image details built before
	 * resolveTicket runs.
	 */
	public final TortaTraDetails buildCardViewModel(TortaTra tortaTra, LocalDate today) {
		Intrinsics.checkNotNullParameter(tortaTra, "type");
		Intrinsics.checkNotNullParameter(today, "today");
		return new TortaTraDetails(createImageDetails(tortaTra, today), resolveTicket(tortaTra, today));
	}
}
