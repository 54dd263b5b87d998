package imagemeta;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Stands in for the rest of Glide's ImageReader: image type, orientation, and the stop-growing-buffers hook. */
public interface ImageMetadataSource {
    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    void noOp();
}
