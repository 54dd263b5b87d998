/*
 * Holds the attachment picker's views as eight holder and label pairs. Their fixed order is
 * camera, contact, file, photo, audio recording, video recording, schedule and location. The
 * constructor stores each argument in that order, and getRoot, declared by IncludedLayoutBinding,
 * returns root. No listeners or text are set here.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The attachment picker of the compose area: one holder (icon and label) per kind of attachment.
 */
public final class ThreadComposerBinding implements IncludedLayoutBinding {
    public final ConstraintLayout root;
    public final LinearLayout cameraHolder;
    public final AppCompatTextView cameraText;
    public final LinearLayout contactHolder;
    public final AppCompatTextView contactText;
    public final LinearLayout pickFileHolder;
    public final AppCompatTextView pickFileText;
    public final LinearLayout pickPhotoHolder;
    public final AppCompatTextView pickPhotoText;
    public final LinearLayout recordAudioHolder;
    public final AppCompatTextView recordAudioText;
    public final LinearLayout recordVideoHolder;
    public final AppCompatTextView recordVideoText;
    public final LinearLayout scheduleHolder;
    public final AppCompatTextView scheduleText;
    public final LinearLayout locationHolder;
    public final AppCompatTextView locationText;

    /**
     * After root, the seventeen parameters alternate LinearLayout and AppCompatTextView. Swapping
     * two holders, or two labels, compiles without complaint.
     */
    public ThreadComposerBinding(ConstraintLayout root, LinearLayout cameraHolder, AppCompatTextView cameraText,
            LinearLayout contactHolder, AppCompatTextView contactText, LinearLayout pickFileHolder,
            AppCompatTextView pickFileText, LinearLayout pickPhotoHolder, AppCompatTextView pickPhotoText,
            LinearLayout recordAudioHolder, AppCompatTextView recordAudioText, LinearLayout
            recordVideoHolder, AppCompatTextView recordVideoText, LinearLayout scheduleHolder,
            AppCompatTextView scheduleText, LinearLayout locationHolder, AppCompatTextView locationText) {
        // Plain assignments only; nothing is checked for null.
        this.root = root;
        this.cameraHolder = cameraHolder;
        this.cameraText = cameraText;
        this.contactHolder = contactHolder;
        this.contactText = contactText;
        this.pickFileHolder = pickFileHolder;
        this.pickFileText = pickFileText;
        this.pickPhotoHolder = pickPhotoHolder;
        this.pickPhotoText = pickPhotoText;
        this.recordAudioHolder = recordAudioHolder;
        this.recordAudioText = recordAudioText;
        this.recordVideoHolder = recordVideoHolder;
        this.recordVideoText = recordVideoText;
        this.scheduleHolder = scheduleHolder;
        this.scheduleText = scheduleText;
        this.locationHolder = locationHolder;
        this.locationText = locationText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
