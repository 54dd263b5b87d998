package q2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stands in for com.bumptech.glide.load.resource.bitmap.CenterCrop under a shrunk name. */
public final class h_2 extends CenterCrop implements e_2 {}
