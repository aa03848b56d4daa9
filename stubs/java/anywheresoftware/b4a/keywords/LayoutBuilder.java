// Stand-in for B4A's layout loader: inflates res/layout/NAME, binds the views named in android:tag and runs LS_NAME.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate, ratio;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw = new ViewWrapper<>();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place, size and text size by 1 + rate * (page size / design size - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> anchors) {
		double f = 1 + scaleRate * (ratio - 1);
		for (ViewWrapperAndAnchor a : anchors.values()) {
			ViewWrapper<View> v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		Context c = parent.getContext();
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, false);
		DisplayMetrics dm = c.getResources().getDisplayMetrics();
		// the page or panel that takes the layout has its size set
		int w = parent.getLayoutParams().width, h = parent.getLayoutParams().height;
		ratio = (double) (w + h) / (root.getLayoutParams().width + root.getLayoutParams().height);
		LinkedHashMap<String, ViewWrapperAndAnchor> anchors = new LinkedHashMap<>();
		Object target = ba.eventsTarget;
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeView(v);
			parent.addView(v);
			String tag = ((String) v.getTag()).toLowerCase();
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			// Only Buttons get a click listener in this stub; in B4A a Label, Panel or ImageView
			// also raises NAME_Click when that sub exists.
			a.vw.setObject(v);
			anchors.put(tag, a);
			if (v instanceof Button) v.setOnClickListener(x -> ba.raiseEvent2(x, false, tag + "_click", false));
			Field f;
			try {
				f = target.getClass().getField("_" + tag);
			} catch (NoSuchFieldException e) {
				continue;
			}
			Class<?> t = f.getType();
			Object o = t.getDeclaredConstructor().newInstance();
			if (o instanceof AbsObjectWrapper) {
				((AbsObjectWrapper) o).setObject(v);
			} else {
				t.getMethod("_initialize", BA.class, Object.class, String.class).invoke(o, ba, target, tag);
				t.getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class)
						.invoke(o, v, new LabelWrapper(), Common.createMap(new Object[0]));
			}
			f.set(target, o);
		}
		Class.forName(c.getPackageName() + ".designerscripts.LS_" + name).getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), new HashMap<>(), anchors, w, h, dm.density);
	}
}
