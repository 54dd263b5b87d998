package common;

import android.content.Context;

import appcore.AppInstance;

/** Stand-in for Firebase's FirebaseApp, under the name its real-time config code uses. */
public class AppContainer extends AppInstance {
    public AppContainer(Context context) {
        super(context);
    }
}
