/*
 * Holds one form field as a value object: an optional tooltip, a required label, the current input
 * text and an optional ValidationUiModel, with equality and hashing over all four.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class Traveler {
   private final String tooltip;
   private final String label;
   /**
    * The only mutable field; since equals and hashCode both read it, changing it while the object
    * sits in a hash-based set or serves as a map key makes later lookups miss it.
    */
   private String input;
   private final ValidationUiModel validation;

   public Traveler(String tooltip, String label, String input, ValidationUiModel validation) {
      // tooltip and validation may be null; label and input fail here with an exception naming the
      // parameter.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(input, "input");
      this.tooltip = tooltip;
      this.label = label;
      this.input = input;
      this.validation = validation;
   }

   public final String getTooltip() {
      return this.tooltip;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getInput() {
      return this.input;
   }

   public final ValidationUiModel getValidation() {
      return this.validation;
   }

   public final void setInput(String value) {
      // Rejects null as the constructor does, so hashCode can call input.hashCode() without a
      // guard.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.input = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Traveler)) {
         return false;
      } else {
         Traveler that = (Traveler)other;
         if (!Intrinsics.areEqual(this.tooltip, that.tooltip)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.input, that.input)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.validation, that.validation);
         }
      }
   }

   @Override
   public int hashCode() {
      // E.g. tooltip null, label a (97), input b (98), validation null gives
      // ((0*31+97)*31+98)*31+0 = 96255.
      int result = (((this.tooltip == null ? 0 : this.tooltip.hashCode()) * 31 + this.label.hashCode()) * 31 + this.input.hashCode()) * 31;
      return result + (this.validation != null ? this.validation.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Traveler(tooltip=" + this.tooltip + ", label=" + this.label + ", input=" + this.input + ", validation=" + this.validation + ')';
   }
}
