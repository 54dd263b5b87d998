package messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import messages.message.messanger.models.Attachment;

/**
 * Brings a picture attached to an MMS under the size limit chosen in Settings: a PNG or WEBP picture
 * keeps its format (the formats CompressFormatSwitchMap names), any other picture becomes a JPEG;
 * the quality goes down, then the size, until it fits. The result is a file in the app's cache.
 */
public final class ImageCompressor {
    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * The attachment as it is sent: a picture over limit bytes compressed under it; -1 is no limit.
     * One that can't be read stays as it is (the sender tells the failure).
     */
    public Attachment compress(Attachment attachment, long limit) {
        byte[] data;
        try (InputStream stream = context.getContentResolver().openInputStream(attachment.getUri())) {
            data = stream.readAllBytes();
        } catch (IOException | RuntimeException e) {
            return attachment;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = limit < 0 || data.length <= limit ? null : BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return attachment;
        }
        Bitmap.CompressFormat format = "image/png".equals(options.outMimeType) ? Bitmap.CompressFormat.PNG
                : "image/webp".equals(options.outMimeType) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        String type;
        switch (CompressFormatSwitchMap.$SwitchMap$android$graphics$Bitmap$CompressFormat[format.ordinal()]) {
            case 1:
                type = "png";
                break;
            case 2:
                type = "webp";
                break;
            default:
                type = "jpeg";
        }
        File file = new File(context.getCacheDir(), "mms_" + System.nanoTime() + "." + type);
        for (int quality = 90; ; ) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(format, quality, out);
            } catch (IOException e) {
                return attachment;
            }
            if (file.length() <= limit) {
                break;
            } else if (format != Bitmap.CompressFormat.PNG && quality > 50) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 3 / 4), Math.max(1, bitmap.getHeight() * 3 / 4), true);
            }
        }
        return new Attachment(null, attachment.getMessageId(), Uri.fromFile(file).toString(), "image/" + type, bitmap.getWidth(),
                bitmap.getHeight(), attachment.getFilename().replaceFirst("\\.[^.]*$", "") + "." + type);
    }
}
