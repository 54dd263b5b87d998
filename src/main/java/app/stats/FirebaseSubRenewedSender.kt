/*
 * Always sends the SubRenewed Firebase event, then a second event for firebaseKey when one is
 * given.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.firebase.FirebaseKey

inline fun sendSubRenewed(firebaseKey: FirebaseKey?) {
    PelririxStats.sendFirebaseEvent(FirebaseKey.SubRenewed.key)
    firebaseKey?.let {
        PelririxStats.sendFirebaseEvent(it.key)
    }
}
