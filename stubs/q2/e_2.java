package q2;

/** Stands in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation under a shrunk name. */
public interface e_2 extends h2.m_2 {}
