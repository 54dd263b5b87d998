package imageheaders;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.android.gms.internal.ads.Cm;

/** Stands in for Glide's ImageHeaderParser under a shrunk name; hands on to Glide's default parser. */
public class ImageTypeParser {
    private final ImageHeaderParser parser = new DefaultImageHeaderParser();

    public ImageHeaderParser.ImageType getTypeFromStream(InputStream in) throws IOException {
        return parser.getType(in);
    }

    public int getOrientationFromStream(InputStream in, Cm arrayPool) throws IOException {
        return parser.getOrientation(in, arrayPool);
    }

    public int getOrientation(ByteBuffer buffer, Cm arrayPool) throws IOException {
        return parser.getOrientation(buffer, arrayPool);
    }

    public ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException {
        return parser.getType(buffer);
    }
}
