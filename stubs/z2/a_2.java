package z2;

import com.bumptech.glide.load.Transformation;

/** Stands in for com.bumptech.glide.request.BaseRequestOptions under a shrunk name (see g_2). */
public interface a_2 {
    a_2 s(Transformation transformation, boolean isRequired);
}
