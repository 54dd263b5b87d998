/*
 * Callback that receives four rectangle edges and a selected page position.
 */
package app.ui;

public interface BoundsListener {
    void setBounds(int left, int top, int right, int bottom);

    void onPageSelected(int position);
}
