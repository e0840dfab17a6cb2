/*
 * Supplies the title and body string resources for a tutorial, with one singleton per variant.
 * None returns 0 for both, Android's null resource id, so callers can test for 0 rather than check
 * the type. The other variants return fixed R.string ids. Each equals accepts any instance of its
 * class and each hashCode is a fixed number, which agree because the private constructor leaves
 * INSTANCE as the only instance.
 */
package app.mivanor;

import de.hafas.android.db.huawei.R;

public interface TutorialContent {
    int getTitleRes();

    int getBodyRes();

    public static final class None implements TutorialContent {
        private static final int titleRes;
        private static final int bodyRes;
        public static final None INSTANCE;

        private None() {
        }

        public String toString() {
            return "None";
        }

        static {
            // 0 is the value Android reserves for no resource, so callers must check for it before
            // loading a string.
            titleRes = 0;
            bodyRes = 0;
            INSTANCE = new None();
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getBodyRes() {
            return bodyRes;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof None;
        }

        public int hashCode() {
            return -111348225;
        }
    }

    public static final class DalreNex implements TutorialContent {
        private static final int titleRes;
        private static final int bodyRes;
        public static final DalreNex INSTANCE;

        private DalreNex() {
        }

        public String toString() {
            return "DalreNex";
        }

        static {
            // INSTANCE is built before the ids are set, which does no harm: the constructor reads
            // nothing, and the getters read the static fields only when called, after this block
            // has run.
            INSTANCE = new DalreNex();
            titleRes = R.string.tutorialReiseMerkenHeadline;
            bodyRes = R.string.tutorialEinstellungenZurFreienReiseBody;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getBodyRes() {
            return bodyRes;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof DalreNex;
        }

        public int hashCode() {
            return -2069702662;
        }
    }

    public static final class AuftragsbezogeneReise implements TutorialContent {
        private static final int titleRes;
        private static final int bodyRes;
        public static final AuftragsbezogeneReise INSTANCE;

        private AuftragsbezogeneReise() {
        }

        public String toString() {
            return "AuftragsbezogeneReise";
        }

        static {
            // Same order as in DalreNex; the ids are read only by later getter calls.
            INSTANCE = new AuftragsbezogeneReise();
            titleRes = R.string.tutorialEinstellungenZurAuftragsbezogenenReiseTitle;
            bodyRes = R.string.tutorialEinstellungenZurAuftragsbezogenenReiseBody;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getBodyRes() {
            return bodyRes;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof AuftragsbezogeneReise;
        }

        public int hashCode() {
            return -10734473;
        }
    }
}
