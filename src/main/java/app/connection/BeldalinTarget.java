/*
 * Defines the serializable navigation targets. AutonomeElvenor, Maps and Ticketkauf are stateless
 * singletons. Einzelfahrt, Hinfahrt and Rueckfahrt each carry an isBestpreis flag, and Quameza
 * carries istGesperrt. Every subclass passes null to the marker constructor, which forwards to the
 * private no-argument one. Equality is by class, plus the flag where there is one, so two targets
 * of different classes are never equal even when their flags match.
 */
package app.connection;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BeldalinTarget implements Serializable {

    /**
     * Singleton target. Because equals tests the class rather than identity, a copy made by Java
     * deserialization still equals INSTANCE.
     */
    public static final class AutonomeElvenor extends BeldalinTarget {

        public static final AutonomeElvenor INSTANCE = new AutonomeElvenor();

        private AutonomeElvenor() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof AutonomeElvenor;
        }

        /**
         * A fixed constant is valid here because all AutonomeElvenor objects are equal to one
         * another.
         */
        public int hashCode() {
            return -576391994;
        }

        public String toString() {
            return "AutonomeElvenor";
        }
    }

    /**
     * Flag-carrying target with a public constructor, so callers create a new object for each use.
     */
    public static final class Einzelfahrt extends BeldalinTarget {

        private final boolean isBestpreis;

        public Einzelfahrt(boolean isBestpreis) {
            super(null);
            this.isBestpreis = isBestpreis;
        }

        public final boolean isBestpreis() {
            return this.isBestpreis;
        }

        /**
         * Compares both the class and the flag: Einzelfahrt(true) differs from Einzelfahrt(false)
         * and also from Hinfahrt(true).
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Einzelfahrt) && this.isBestpreis == ((Einzelfahrt) obj).isBestpreis;
        }

        /**
         * Hashes only the flag, so the hash is 1231 for true and 1237 for false; Einzelfahrt(true)
         * and Hinfahrt(true) therefore collide, and only equals tells them apart.
         */
        public int hashCode() {
            return Boolean.hashCode(this.isBestpreis);
        }

        public String toString() {
            return "Einzelfahrt(isBestpreis=" + this.isBestpreis + ")";
        }
    }

    /**
     * Same shape as Einzelfahrt: one isBestpreis flag, with equality and hash taken from that flag
     * and the class.
     */
    public static final class Hinfahrt extends BeldalinTarget {

        private final boolean isBestpreis;

        public Hinfahrt(boolean isBestpreis) {
            super(null);
            this.isBestpreis = isBestpreis;
        }

        public final boolean isBestpreis() {
            return this.isBestpreis;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Hinfahrt) && this.isBestpreis == ((Hinfahrt) obj).isBestpreis;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isBestpreis);
        }

        public String toString() {
            return "Hinfahrt(isBestpreis=" + this.isBestpreis + ")";
        }
    }

    /**
     * Stateless singleton, like AutonomeElvenor.
     */
    public static final class Maps extends BeldalinTarget {

        public static final Maps INSTANCE = new Maps();

        private Maps() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Maps;
        }

        public int hashCode() {
            return -1768028268;
        }

        public String toString() {
            return "Maps";
        }
    }

    /**
     * Carries istGesperrt instead of isBestpreis; its getter keeps the field's name as
     * getIstGesperrt.
     */
    public static final class Quameza extends BeldalinTarget {

        private final boolean istGesperrt;

        public Quameza(boolean istGesperrt) {
            super(null);
            this.istGesperrt = istGesperrt;
        }

        public final boolean getIstGesperrt() {
            return this.istGesperrt;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Quameza) && this.istGesperrt == ((Quameza) obj).istGesperrt;
        }

        public int hashCode() {
            return Boolean.hashCode(this.istGesperrt);
        }

        public String toString() {
            return "Quameza(istGesperrt=" + this.istGesperrt + ")";
        }
    }

    /**
     * Same shape as Hinfahrt and Einzelfahrt; equality is still by class, so it never equals a
     * Hinfahrt with the same flag.
     */
    public static final class Rueckfahrt extends BeldalinTarget {

        private final boolean isBestpreis;

        public Rueckfahrt(boolean isBestpreis) {
            super(null);
            this.isBestpreis = isBestpreis;
        }

        public final boolean isBestpreis() {
            return this.isBestpreis;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Rueckfahrt) && this.isBestpreis == ((Rueckfahrt) obj).isBestpreis;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isBestpreis);
        }

        public String toString() {
            return "Rueckfahrt(isBestpreis=" + this.isBestpreis + ")";
        }
    }

    /**
     * Stateless singleton whose equality and hash work as they do for Maps and AutonomeElvenor.
     */
    public static final class Ticketkauf extends BeldalinTarget {

        public static final Ticketkauf INSTANCE = new Ticketkauf();

        private Ticketkauf() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Ticketkauf;
        }

        public int hashCode() {
            return -1639337296;
        }

        public String toString() {
            return "Ticketkauf";
        }
    }

    /**
     * The marker argument is ignored; it only gives subclasses a public route to the private
     * constructor.
     */
    public BeldalinTarget(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private BeldalinTarget() {
    }
}
