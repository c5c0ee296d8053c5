// Stand-in for appcompat's AppCompatEditText: the platform android.widget.EditText.
package a.a.f;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Applies none of AppCompatEditText's background tinting.
 */
public class q extends EditText {

    public q(Context context) {
        super(context);
    }

    public q(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public q(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
