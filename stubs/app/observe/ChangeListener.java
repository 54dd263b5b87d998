package app.observe;

/** Stands in for a page-selected callback. */
public interface ChangeListener {
    void onPageSelected(int position);
}
