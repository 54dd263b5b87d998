/*
 * Passes the page kind and the image list straight to ImageSliderAdapter and adds no behaviour of
 * its own.
 */
package app.contacts.ui;

import java.util.List;

import adapters.ImageSliderAdapter;

/** The onboarding pages' pictures (ImageSliderAdapter). */
public final class OnBoardingAdapter extends ImageSliderAdapter {
    public OnBoardingAdapter(int kind, List images) {
        super(kind, images);
    }
}
