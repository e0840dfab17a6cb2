/*
 * Declares the contract a connection screen implements toward the code that drives it. It has
 * commands to show lists, details, errors, loading, toasts and dialogs, setters for selection,
 * class, ticket count and time, and getters for the target, class and title. Event and state
 * streams are handed out as LiveData and SingleEventLiveData for observers to subscribe to. The
 * interface itself fixes no order of calls.
 */
package app.connection;

import androidx.lifecycle.LiveData;

import app.auth.SingleEventLiveData;

import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import app.journey.segment.TimedSegmentUiModel;

import traininfo.TrainInformationTab;
import traininfo.TrainInformationType;

public interface VerbindungView {

	SingleEventLiveData getUserInteractions();

	void setUiState(BeldalinTarget uiState);

	void navigateBack();

	void restoreState();

	void openOptionsMenu();

	SingleEventLiveData getTrackingData();

	void finishView();

	void refresh();

	void scrollToTop();

	void clearSelection();

	void setSelectedPosition(int position);

	void showMessage(String message);

	void showToast(String message);

	BeldalinTarget getTarget();

	void showError(String message);

	void showLoading();

	void hideError();

	void hideProgress();

	void start();

	/**
	 * A raw List means the element type is not checked at compile time, so the implementation must
	 * cast to whatever the caller supplies.
	 */
	void showVerbindungen(List verbindungen);

	void showRueckfahrtListe(List rueckfahrten, int title, String kategorie, int preisart);

	void showVerbindungenWithSelection(List verbindungen, int selectedIndex, String reisezeit, int preisart);

	void setPreferences(Map preferences);

	void setMaxTickets(Integer maxTickets);

	void setTicketCount(Integer count);

	void setKlasse(Klasse klasse);

	/**
	 * Boxed Integer parameters allow null to be passed, unlike int.
	 */
	void setRange(Integer low, Integer high);

	void setReiseMerkenChecked(boolean checked);

	void showVerbindungDetails(List verbindungen, String vdv, String lornenoId, String verbindungName, int preisart);

	void showQuameZa(String lid, String hash, String klasse, String track);

	void hideRueckfahrt();

	void setZeitpunkt(ZonedDateTime zeitpunkt, ZeitpunktArt art);

	void setRueckfahrtIndex(int index);

	void openTicketHinweis();

	boolean isTicketGekauft();

	boolean isRueckfahrt();

	void refreshVerbindung();

	void setVerbindungIndex(int index);

	void showTicketStatus(TicketStatus ticket);

	String getTitleText();

	void showDialog(TimedSegmentUiModel timedSegment);

	/**
	 * Raw LiveData getters hand observers plain Object values, so each observer must cast to the
	 * type actually posted.
	 */
	LiveData getEventsLiveData();

	LiveData getVerbindungLiveData();

	LiveData getErrorLiveData();

	LiveData getNavigationLiveData();

	void dismissDialog();

	Klasse getKlasse();

	void onResultReceived(int requestCode, TrainInformationType type, TrainInformationTab tab);
}
