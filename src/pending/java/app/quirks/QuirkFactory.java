/*
 * Builds the current device's quirk list by running each quirk's static match check in a fixed
 * order and adding a new instance for every match, so UniversalQuirk is always present.
 * QuirkLookup builds its registry from this list once.
 */
package app.quirks;

import java.util.ArrayList;
import java.util.List;

public abstract class QuirkFactory {



    static List createQuirks() {
        ArrayList arrayList = new ArrayList();
        if (PrimaryQuirk.matchesPrimary()) {
            arrayList.add(new PrimaryQuirk());
        }

        if (UniversalQuirk.matches()) {
            arrayList.add(new UniversalQuirk());
        }

        if(SamsungG981Quirk.matchesDevice())
        {
            arrayList.add(new SamsungG981Quirk());
        }

        if (SmallModelQuirk.matchesModel()) {
            arrayList.add(new SmallModelQuirk());
        }


        if (SecondaryQuirk.matchesSecondary()) {
            arrayList.add(new SecondaryQuirk());
        }
        if (SamsungA24Quirk.matchesA24()) {
            arrayList.add(new SamsungA24Quirk());
        }

        return arrayList;
    }
}
