// Stand-in for B4A's Label: a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	/**
	 * The event name is ignored in this stub, so the label raises no Click or LongClick events,
	 * unlike B4A's Label.
	 */
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(BA.context));
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}
}
