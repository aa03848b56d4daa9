// Stand-in for B4A's view wrapper: place and size of a view in its absolute-layout parent.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	private AbsoluteLayout.LayoutParams place() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	private ViewGroup.LayoutParams size() {
		return getObject().getLayoutParams();
	}

	public int getLeft() {
		return place().x;
	}

	public void setLeft(int left) {
		place().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().y;
	}

	public void setTop(int top) {
		place().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return size().width;
	}

	public void setWidth(int width) {
		size().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return size().height;
	}

	public void setHeight(int height) {
		size().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, (ViewGroup) getObject(), ba);
	}
}
