package app.avatar;

import android.content.Context;

/** The avatar builder under the name the attachment cards use. */
public final class AvatarBuilder extends avatars.AvatarBuilder {
    public AvatarBuilder(Context context) {
        super(context);
    }
}
