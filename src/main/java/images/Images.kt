package images

import android.widget.ImageView
import work.TintUtils

/** Tints the image in the given colour. */
fun ImageView.applyColorFilter(color: Int) = TintUtils.tint(this, color)
