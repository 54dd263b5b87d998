package q2;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/** Stands in for com.bumptech.glide.load.resource.bitmap.FitCenter under a shrunk name. */
public final class u_2 extends FitCenter implements e_2 {}
