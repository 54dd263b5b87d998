package imaging

import android.widget.ImageView
import work.TintUtils

/** Tints the image in the given colour. */
fun ImageView.tint(color: Int) = TintUtils.tint(this, color)
