package decoders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Stands in for Glide's ImageReader decode step: decodes the source with the given options. */
public interface BitmapDecoder {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws java.io.IOException;
}
