/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.velrezo.ivpusic.imagepicker;

import androidx.core.content.FileProvider;

public class AboFileProvider extends FileProvider {
    public AboFileProvider() {
    }
}
