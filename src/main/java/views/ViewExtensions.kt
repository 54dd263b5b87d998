/*
 * Kotlin extension forms of ViewUtils' show, hide and setVisible.
 */
package views

import android.view.View

fun View.beVisible() = ViewUtils.show(this)

fun View.beGone() = ViewUtils.hide(this)

fun View.beVisibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)
