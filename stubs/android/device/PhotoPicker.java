package device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;

import kotlin.io.FilesKt;

/**
 * Stand-in for the device's camera and photo gallery: hands over a plain photo, a square in one
 * colour per source, as a PNG file in the app's cache.
 */
public final class PhotoPicker {
    private PhotoPicker() {
    }

    public static File photo(Context context, boolean fromCamera) {
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(fromCamera ? Color.BLUE : Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(context.getCacheDir(), fromCamera ? "camera.png" : "gallery.png");
        FilesKt.writeBytes(file, png.toByteArray());
        return file;
    }
}
