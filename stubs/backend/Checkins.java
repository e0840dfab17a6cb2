package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's comfort check-in service (mob/kcistatus, mob/kcidurchfuehren): a small set of
 * tickets, each for one trip whose connection sections may be checked in, and the seats of the trains. A
 * check-in takes the traveller's coach and seat numbers, checks them against the train (coach and seat
 * within range, not taken by another ticket) and records them; the status then shows the section as
 * checked in on those seats. A refused check-in names its reason as the error's type (details.typ). One of the tickets is that of an order of the order service (Orders), on its journey's trip.
 */
final class Checkins {

    /** One connection section of a ticket: its number, whether it can be checked in, its train's size. */
    private static final class Section {
        final int number;
        final boolean checkinPossible;
        final int coaches;
        final int seatsPerCoach;
        final List<String[]> seats = new ArrayList<>();
        String checkinId;

        Section(int number, boolean checkinPossible, int coaches, int seatsPerCoach) {
            this.number = number;
            this.checkinPossible = checkinPossible;
            this.coaches = coaches;
            this.seatsPerCoach = seatsPerCoach;
        }
    }

    private static final class Ticket {
        final String tripUuid;
        final Map<Integer, Section> sections = new LinkedHashMap<>();

        Ticket(String tripUuid, Section... sections) {
            this.tripUuid = tripUuid;
            for (Section section : sections) {
                this.sections.put(section.number, section);
            }
        }
    }

    /** The data set: ticket reference → trip and sections (a long-distance train of 14 coaches). */
    private final Map<String, Ticket> tickets = new HashMap<>();
    private int checkins;

    Checkins() {
        tickets.put("KCI-4711", new Ticket("0d1f9a52-5c53-4c0e-9a59-6f0e2b7c4711",
                new Section(1, true, 14, 90), new Section(2, false, 0, 0)));
        tickets.put("KCI-4712", new Ticket("5b0c2e7a-91d4-4f7e-8c3b-2a6d9e1f4712",
                new Section(1, true, 12, 80)));
        // The ticket of the order 567890123456 (Orders) on its journey's trip: one ICE section.
        tickets.put(ticketRef("567890123456"), new Ticket(Orders.tripUuid("567890123456"), new Section(1, true, 14, 90)));
    }

    /** The check-in reference of the ticket of the order [number]. */
    static String ticketRef(String number) {
        return "KCI-" + number;
    }

    /** The check-in status of a ticket on its trip; null when the ticket or trip is unknown. */
    synchronized JsonObject status(String ticketRef, String tripUuid) {
        Ticket ticket = tickets.get(ticketRef);
        if (ticket == null || !ticket.tripUuid.equals(tripUuid)) {
            return null;
        }
        return statusOf(ticketRef, ticket);
    }

    /** The outcome of a check-in request: the new status, or an error status and code. */
    static final class Result {
        final int status;
        final JsonObject body;

        Result(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Checks the travellers in on the seats of the request (mob/kcidurchfuehren body). */
    synchronized Result checkin(JsonObject request) {
        String ticketRef = request.get("kciTicketRefId").getAsString();
        Ticket ticket = tickets.get(ticketRef);
        if (ticket == null || !ticket.tripUuid.equals(request.get("tripUUID").getAsString())) {
            return error(404, "FACHLICH", "KEIN_TICKET_GEFUNDEN");
        }
        Section section = ticket.sections.get(request.get("verbidnungsabschnittsNummer").getAsInt());
        if (section == null || !section.checkinPossible) {
            return error(422, "FACHLICH", "ZUG_NICHT_KCI_FAEHIG");
        }
        JsonArray places = request.has("plaetze") ? request.getAsJsonArray("plaetze") : new JsonArray();
        if (places.size() == 0) {
            return error(400, "VALIDIERUNG", null);
        }
        List<String[]> seats = new ArrayList<>();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            String coach = place.get("wagennummer").getAsString().trim();
            String seat = place.get("platznummer").getAsString().trim();
            int coachNumber = Integer.parseInt(coach);
            int seatNumber = Integer.parseInt(seat);
            if (coachNumber < 1 || coachNumber > section.coaches || seatNumber < 1 || seatNumber > section.seatsPerCoach) {
                return error(422, "FACHLICH", "PLAETZE_NICHT_IM_ZUG");
            }
            if (takenByOther(ticketRef, coach, seat)) {
                return error(409, "FACHLICH", "PLATZ_BEREITS_BELEGT");
            }
            seats.add(new String[]{coach, seat});
        }
        section.seats.clear();
        section.seats.addAll(seats);
        section.checkinId = "CHK-" + (++checkins);
        return new Result(200, statusOf(ticketRef, ticket));
    }

    private boolean takenByOther(String ticketRef, String coach, String seat) {
        for (Map.Entry<String, Ticket> entry : tickets.entrySet()) {
            if (entry.getKey().equals(ticketRef)) {
                continue;
            }
            for (Section section : entry.getValue().sections.values()) {
                for (String[] taken : section.seats) {
                    if (taken[0].equals(coach) && taken[1].equals(seat)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject statusOf(String ticketRef, Ticket ticket) {
        JsonObject status = new JsonObject();
        status.addProperty("tripUUID", ticket.tripUuid);
        status.addProperty("kciTicketRefId", ticketRef);
        status.addProperty("stichprobe", false);
        JsonArray sections = new JsonArray();
        for (Section section : ticket.sections.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("verbindnungsabschnittsNummer", section.number);
            item.addProperty("kciFaehig", section.checkinPossible);
            item.addProperty("kontrollStatus", section.seats.isEmpty() ? "nicht_kontrolliert" : "eingecheckt");
            item.addProperty("umplatziert", false);
            item.add("reserviertePlaetze", new JsonArray());
            JsonArray seats = new JsonArray();
            for (String[] seat : section.seats) {
                JsonObject place = new JsonObject();
                place.addProperty("wagennummer", seat[0]);
                place.addProperty("platznummer", seat[1]);
                seats.add(place);
            }
            item.add("plaetze", seats);
            item.addProperty("umcheckenMoeglich", !section.seats.isEmpty());
            if (section.checkinId != null) {
                item.addProperty("checkinId", section.checkinId);
            }
            sections.add(item);
        }
        status.add("kciVerbindungsAbschnittListe", sections);
        return status;
    }

    /** An error answer as the app reads it (FehlerModel): status, code and, where the refusal has one, its type. */
    private static Result error(int status, String code, String typ) {
        JsonObject body = new JsonObject();
        body.addProperty("status", String.valueOf(status));
        body.addProperty("code", code);
        if (typ != null) {
            JsonObject details = new JsonObject();
            details.addProperty("typ", typ);
            body.add("details", details);
        }
        return new Result(status, body);
    }
}
