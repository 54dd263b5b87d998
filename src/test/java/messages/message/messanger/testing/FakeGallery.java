/*
 * Serves one generated PNG as if from the media provider. addPhoto writes a blank image of the
 * asked size to the cache directory, registers a new provider under the media authority and
 * returns a fixed uri. openFile then hands back that file for any uri, and getType always answers
 * PNG. Queries give null, and writes change nothing.
 */
package messages.message.messanger.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/** The phone's gallery (the media provider) for tests: one photo, a PNG, its type and its bytes. */
public final class FakeGallery extends ContentProvider {
    /** Installs the gallery with a photo of width x height pixels and returns the photo's uri. */
    public static Uri addPhoto(Context context, int width, int height) throws IOException {
        // Each call overwrites the same file, so only the latest photo exists; a fresh RGB image
        // is all black pixels.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", new File(context.getCacheDir(), "photo.png"));
        ShadowContentResolver.registerProviderInternal("media", Robolectric.buildContentProvider(FakeGallery.class).create("media").get());
        // This provider never parses the path, so any uri on the media authority opens the same
        // file.
        return Uri.parse("content://media/external/images/media/1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Read-only whatever mode is asked for.
        return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "photo.png"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
