package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Stands in for androidx.appcompat.widget.AppCompatCheckBox under a shrunk name. */
public class TintCheckBox extends AppCompatCheckBox {
    public TintCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
