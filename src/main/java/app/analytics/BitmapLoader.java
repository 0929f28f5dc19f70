/*
 * Decodes an image bundled in the app's assets under the images/ folder into a Bitmap, returning
 * null for a blank name or when the asset cannot be opened, and closes the stream on every path
 * out.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BitmapLoader {
    public static final BitmapLoader INSTANCE = new BitmapLoader();

    private BitmapLoader() {
    }

    public final Bitmap loadAssetBitmap(Context context, String imageFile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        // A blank name such as "  " returns null before any asset access is attempted.
        if (StringsKt.isBlank(imageFile)) {
            return null;
        }
        InputStream inputStream = null;
        try {
            try {
                inputStream = context.getAssets().open("images/" + imageFile);
                // BitmapFactory.decodeStream yields null when the bytes are not a decodable image,
                // so callers get null for both missing and unreadable files.
                return BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                    // A return inside finally takes precedence, so a failed close makes the method
                    // return null even after a successful decode.
                    return null;
                }
            }
        }
    }
}
