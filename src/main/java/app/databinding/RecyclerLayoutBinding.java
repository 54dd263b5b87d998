/*
 * View binding that exposes a ConstraintLayout root together with a RecyclerView and a
 * MaterialToolbar as public fields; getRoot returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LayoutBinding;

public final class RecyclerLayoutBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public RecyclerLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        // The root is returned exactly as passed to the constructor, so a null layout yields null.
        return this.root;
    }
}
