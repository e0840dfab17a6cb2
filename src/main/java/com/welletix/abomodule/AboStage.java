package com.welletix.abomodule;

/**
* Diese Enumeration enthält die Umgebungen des Moduls.
* Sie kann der API übergeben werden, um die jeweilige Umgebung festzulegen.
*
**/

public enum AboStage {
    /**
     * Each constant's string is what gets sent as the STAGE value; NN sends an empty string.
     */
    DEFAULT("default"),
    LOKAL("localAndroid"),
    LOKAL_GERAET("localLocalhost"),
    MASTER("master"),
    ABNAHME("abnahme"),
    PRODUKTION("prod"),
    NN("");

    private final String stageString;

    /**
     * Enumerationskonstruktor
     *
     * @param stageString Die hinterlegte Bezeichnung für die Umgebungen
     */
    AboStage(String stageString) {
        this.stageString = stageString;
    }

    /**
     * Diese Methode liefert die Umgebungsbezeichnung zurück, die an das Modul übergeben werden soll.
     * Dieser Wert wird in der API-Klasse AboInterface an das Modul übergeben.
     *
     * @return Ein String mit der Umgebungsbezeichnung.
     */
    public String getStage()
    {
        return stageString;
    }
}
