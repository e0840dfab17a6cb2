package com.welletix.abomodule;

/**
* Diese Enumeration enthält die Aufrufvarianten des Moduls.
* Sie kann der API übergeben werden, um die jeweilige Aufruf-Variante festzulegen.
*
**/

public enum AboVariant {
    /**
     * The variant string is case-sensitive and is sent as given, e.g. "SHT" and "VRN" in upper
     * case. The second value becomes the intent URI host.
     */
    MVV("mvv","aboapp_drawer_nav"),
    VRR("vrr","aboapp_drawer_nav"),
    SHT("SHT","aboapp_drawer_nav"),
    VRN("VRN","aboapp_combined_nav"),
    NAVIGATOR("navigator","aboapp_drawer_nav"),
    NAVIGATOR_V2("navigatorV2","aboapp_drawer_nav"),
    VGN_ETICKET("vgnEticket","aboapp_drawer_nav");


    private final String variantString;
    /**
     * Only VRN uses the combined navigation host.
     */
    private String activityHost;

    /**
     * Enumerationskonstruktor
     *
     * @param variantString Die hinterlegte Bezeichnung für die Art des ZTS
     * @param activityHost Das Activity, das mit diesem Variant verwendet wird
     */
    AboVariant(String variantString, String activityHost) {
        this.variantString = variantString;
        this.activityHost = activityHost;
    }


    public String getActivityHost() {
        return activityHost;
    }

    /**
     * Diese Methode liefert die Bezeichnung des verwendeten ZTS zurück, die an das Modul übergeben werden soll.
     * Dieser Wert wird in der API-Klasse AboInterface an das Modul übergeben.
     *
     * @return Ein String, der die Wertebereichsausprägung enthält
     */
    public String getVariant()
    {
        return variantString;
    }
}
