package h2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** Stands in for com.bumptech.glide.load.Transformation under a shrunk name. */
public interface m_2 extends Transformation<Bitmap> {}
