/*
 * Shows the entered text in upper case, with a space after each run of lineLength characters,
 * while the stored value stays as typed. An offset mapping moves cursor positions between the
 * stored and displayed forms. For example, with lineLength 4 the input "abcdefgh" is shown as
 * "ABCD EFGH".
 */
package ui.compose;

import java.util.Locale;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkedVisualTransformation implements VisualTransformation {
   /**
    * Must be at least 1, because it sets the regex repeat bound and is a divisor in both offset
    * mappings.
    */
   private final int lineLength;

   public ChunkedVisualTransformation(int lineLength) {
      this.lineLength = lineLength;
   }

   @Override
   public TransformedText filter(androidx.compose.ui.text.AnnotatedString text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Insert a space after every group of up to lineLength characters
      String wrapped = kotlin.text.StringsKt.trim(new kotlin.text.Regex("(.{1," + this.lineLength + "})").replace(text, "$1 ")).toString().toUpperCase(Locale.ROOT);
      // Trimming removes the space added after the final group, so "abcd efgh " becomes the nine
      // characters "ABCD EFGH". The returned string is rebuilt with empty style lists, so any
      // spans on the input are dropped.
      Intrinsics.checkNotNullExpressionValue(wrapped, "toUpperCase(...)");
      OffsetMapping offsetMapping = new OffsetMapping() {
         @Override
         public int transformedToOriginal(int offset) {
            // Mapping back removes one per lineLength + 1 displayed characters.
            return offset - offset / (ChunkedVisualTransformation.this.getLineLength() + 1);
         }

         @Override
         public int originalToTransformed(int offset) {
            // Example with lineLength 4: offset 5 gives 5 + 4/4 = 6, and offset 4 gives 4 + 3/4 =
            // 4, just before the space. Offset 0 stays 0 because Java truncates -1/4 to 0.
            return offset + (offset - 1) / ChunkedVisualTransformation.this.getLineLength();
         }
      };
      return new TransformedText(new androidx.compose.ui.text.AnnotatedString(wrapped, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()), offsetMapping);
   }

   public final int getLineLength() {
      return this.lineLength;
   }
}
