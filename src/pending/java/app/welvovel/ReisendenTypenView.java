package app.welvovel;

import java.util.List;

public interface ReisendenTypenView {

    /**
     * Receives the list exactly as the mapper built it.
     */
    void showReisendenTypen(List types);

}
