package app.resources.icons;

import de.hafas.android.db.huawei.R;

/** String ids of the order screen's file chooser and camera permission dialog. */
public final class ResourceStrings {
    public static final int fileChooserTakePicture = R.string.aboOrderFileChooserTakePicture;
    public static final int fileChooserSelectImage = R.string.aboOrderFileChooserSelectImage;
    public static final int fileChooserSelectFile = R.string.aboOrderFileChooserSelectFile;
    public static final int cameraPermissionMessage = R.string.cameraPermissionMessage;

    private ResourceStrings() {}
}
