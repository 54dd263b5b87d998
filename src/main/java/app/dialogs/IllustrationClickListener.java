/*
 * Handles clicks on the guide dialog's five bullets. Mode n sets the dialog's page to n + 1, fills
 * the title, subtitle and button text, lights bullets and plays that page's Lottie animation once.
 * Bullets are always lit in the fixed order image3, image5, image4, image2, image1, so mode n
 * turns on the first n + 1 of that sequence. For example, mode 2 lights image3, image5 and image4
 * and clears image2 and image1. Modes 0 to 3 use the guide_1 strings and the no-show label, and
 * every other mode uses guide_2 and the done label.
 */
package app.dialogs;

import android.view.View;

import app.R;
import app.databinding.IllustrationViews;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows the guide page belonging to the clicked bullet
 */
public final class IllustrationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select pages 1 to 4. Every other value, including negatives, falls to page 5.
     */
    public final int mode;
	public final IllustrationViews views;
	/**
	 * Only its page field is written, and it is written on every click.
	 */
	public final IllustrationDialog dialog;

	public IllustrationClickListener(IllustrationDialog dialog, IllustrationViews views, int mode) {
		this.mode = mode;
		this.dialog = dialog;
		this.views = views;
	}

	@Override
	public final void onClick(View v) {
	    switch (this.mode) {
	        // Page 1 lights only image3 and plays the typewriter animation.
	        case 0: {
                dialog.page = 1;
                views.title.setText(R.string.guide_1_title);
                views.subtitle.setText(R.string.guide_1_subtitle);
                views.button.setText(R.string.guide_button_noshow);
                views.image3.setImageResource(R.drawable.bullet_on);
                views.image5.setImageResource(R.drawable.bullet_off);
                views.image4.setImageResource(R.drawable.bullet_off);
                views.image2.setImageResource(R.drawable.bullet_off);
                views.image1.setImageResource(R.drawable.bullet_off);
                LottieAnimationView animation = views.animation;
                // Each page replaces the animation and sets it to play once, then starts it.
                animation.setAnimation(R.raw.typewriter);
                animation.setRepeatCount(0);
                animation.playAnimation();
                // Each page re-enables the button at full opacity, undoing any disabled or faded
                // state it had before.
                views.button.setEnabled(true);
                views.button.setAlpha(1.0F);
                break;
            }
            // Page 2 keeps page 1's strings, adds image5 and plays the unlimited animation.
            case 1: {
                dialog.page = 2;
                views.title.setText(R.string.guide_1_title);
                views.subtitle.setText(R.string.guide_1_subtitle);
                views.button.setText(R.string.guide_button_noshow);
                views.image3.setImageResource(R.drawable.bullet_on);
                views.image5.setImageResource(R.drawable.bullet_on);
                views.image4.setImageResource(R.drawable.bullet_off);
                views.image2.setImageResource(R.drawable.bullet_off);
                views.image1.setImageResource(R.drawable.bullet_off);
                LottieAnimationView animation = views.animation;
                animation.setAnimation(R.raw.unlimited);
                animation.setRepeatCount(0);
                animation.playAnimation();
                views.button.setEnabled(true);
                views.button.setAlpha(1.0F);
                break;
            }
            // Page 3 lights image3, image5 and image4 and plays the network animation, still with
            // the guide_1 strings.
            case 2: {
                dialog.page = 3;
                views.title.setText(R.string.guide_1_title);
                views.subtitle.setText(R.string.guide_1_subtitle);
                views.button.setText(R.string.guide_button_noshow);
                views.image3.setImageResource(R.drawable.bullet_on);
                views.image5.setImageResource(R.drawable.bullet_on);
                views.image4.setImageResource(R.drawable.bullet_on);
                views.image2.setImageResource(R.drawable.bullet_off);
                views.image1.setImageResource(R.drawable.bullet_off);
                LottieAnimationView animation = views.animation;
                animation.setAnimation(R.raw.network);
                animation.setRepeatCount(0);
                animation.playAnimation();
                views.button.setEnabled(true);
                views.button.setAlpha(1.0F);
                break;
            }
            // Page 4 leaves only image1 dark and plays client_smartphone.
            case 3: {
                dialog.page = 4;
                views.title.setText(R.string.guide_1_title);
                views.subtitle.setText(R.string.guide_1_subtitle);
                views.button.setText(R.string.guide_button_noshow);
                views.image3.setImageResource(R.drawable.bullet_on);
                views.image5.setImageResource(R.drawable.bullet_on);
                views.image4.setImageResource(R.drawable.bullet_on);
                views.image2.setImageResource(R.drawable.bullet_on);
                views.image1.setImageResource(R.drawable.bullet_off);
                LottieAnimationView animation = views.animation;
                animation.setAnimation(R.raw.client_smartphone);
                animation.setRepeatCount(0);
                animation.playAnimation();
                views.button.setEnabled(true);
                views.button.setAlpha(1.0F);
                break;
            }
            // Reached for mode 4 and any value outside 0 to 3. It switches to the guide_2 strings
            // and the done label, lights all five bullets and plays cubes.
            default: {
                dialog.page = 5;
                views.title.setText(R.string.guide_2_title);
                views.subtitle.setText(R.string.guide_2_subtitle);
                views.button.setText(R.string.guide_button_done);
                views.image3.setImageResource(R.drawable.bullet_on);
                views.image5.setImageResource(R.drawable.bullet_on);
                views.image4.setImageResource(R.drawable.bullet_on);
                views.image2.setImageResource(R.drawable.bullet_on);
                views.image1.setImageResource(R.drawable.bullet_on);
                LottieAnimationView animation = views.animation;
                animation.setAnimation(R.raw.cubes);
                animation.setRepeatCount(0);
                animation.playAnimation();
                views.button.setEnabled(true);
                views.button.setAlpha(1.0F);
            }
        }
	}
}
