// Stand-in for B4A's B4XView and XUI: a cross-platform view, panels, fonts and dialogs.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends ViewWrapper<View> {
	private TextView text() {
		return (TextView) getObject();
	}

	public void setText(CharSequence s) {
		text().setText(s);
	}

	public void setTextColor(int color) {
		text().setTextColor(color);
	}

	/** In dip, as setFont takes it. */
	public float getTextSize() {
		return text().getTextSize() / text().getResources().getDisplayMetrics().density;
	}

	public void setFont(B4XFont font) {
		text().setTypeface(font.getObject());
		text().setTextSize(TypedValue.COMPLEX_UNIT_DIP, font.size);
	}

	public void setRotation(float degrees) {
		getObject().setRotation(degrees);
	}

	public void SetBitmap(Bitmap bitmap) {
		((ImageView) getObject()).setImageBitmap(bitmap);
	}

	/**
	 * The duration is ignored in this stub and the view jumps to its new place at once; B4X
	 * animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	private ViewGroup.LayoutParams content() {
		return ((ViewGroup) getObject()).getChildAt(0).getLayoutParams();
	}

	public int getScrollViewContentHeight() {
		return content().height;
	}

	public void setScrollViewContentHeight(int height) {
		content().height = height;
		((ViewGroup) getObject()).getChildAt(0).requestLayout();
	}

	public static class B4XFont extends AbsObjectWrapper<Typeface> {
		public float size;
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class XUI {
		/**
		 * The event name is ignored in this stub, so the panel raises no touch or click events,
		 * unlike an XUI panel made with an event name.
		 */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper p = new B4XViewWrapper();
			p.setObject(new AbsoluteLayout(BA.context));
			p.getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
			return p;
		}

		public static boolean getIsB4J() {
			return false;
		}

		public B4XFont CreateFont(Typeface typeface, float size) {
			B4XFont f = new B4XFont();
			f.setObject(typeface);
			f.size = size;
			return f;
		}

		public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
			return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, false);
		}
	}
}
