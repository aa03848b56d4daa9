// Stand-in for the B4XImageView library: an ImageView on a base panel, set up from the designer's properties.
package gardara.fiveaces.eu;

import android.graphics.drawable.GradientDrawable;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	public ImageView _iv;
	public boolean _round;

	public String _initialize(BA ba, Object callback, String eventName) {
		return "";
	}

	public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase.setObject((android.view.View) base);
		_iv = new ImageView(BA.context);
		// Any ResizeMode other than FIT crops to fill in this stub, while B4XImageView also offers
		// stretching and unscaled modes.
		_iv.setScaleType("FIT".equals(props.Get("ResizeMode")) ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
		_round = (Boolean) props.Get("Round");
		GradientDrawable background = new GradientDrawable();
		background.setShape(_round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
		background.setColor((Integer) props.Get("BackgroundColor"));
		background.setCornerRadius((Integer) props.Get("CornersRadius"));
		_mbase.getObject().setBackground(background);
		((AbsoluteLayout) base).addView(_iv, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
	}
}
