package ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout that another layout includes (the attachment picker of the compose
 * area is one).
 */
public interface IncludedLayoutBinding extends ViewBinding {
}
