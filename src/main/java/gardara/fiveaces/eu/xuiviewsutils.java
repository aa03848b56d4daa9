/*
 * Static view helpers used as a code module. They build labels and image views, add a filler panel
 * under a customlistview's last item, and set text, alpha, centred bitmaps and haptic feedback on
 * existing views. _process_globals sets the shared xui and initialized fields. hapticFeedback
 * calls _initialize every time, and the flag makes that a one-time step until _process_globals
 * clears it.
 */
package gardara.fiveaces.eu;

import android.view.HapticFeedbackConstants;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
	public static boolean initialized;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui;
	public Common __c;
	public dateutils _dateutils;
	public main _main;
	public starter _starter;
	public b4xpages _b4xpages;
	public b4xcollections _b4xcollections;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Adds a panel that fills the empty space below the last item of the list.
	public static String addFillerPanel(BA ba, customlistview clv, int color) throws Exception {
		// An empty list returns at once, so _getrawlistitem is never asked for index -1.
		if (clv._getsize() == 0) {
			return "";
		}
		customlistview._clvitem lastItem = clv._getrawlistitem(clv._getsize() - 1);
		// A filler is added only when the last item's bottom is above the list's visible bottom.
		// For example, a view height of 600 with a last item at offset 400 and height 100 leaves
		// 100 px; minus 3 dip (3 px at density 1), that gives a 97 px filler.
		if (lastItem.Offset + lastItem.Panel.getHeight() < clv._asview().getHeight()) {
			// The panel is created on processBA when one is set, and otherwise on ba itself.
			B4XViewWrapper _fillpanel = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
			_fillpanel.setColor(color);
			int _height = clv._asview().getHeight() - lastItem.Offset - lastItem.Panel.getHeight()
					- Common.DipToCurrent(3);
			if (B4XViewWrapper.XUI.getIsB4J()) {
				_height = _height + 5;
			}
			_fillpanel.SetLayoutAnimated(0, 0, 0, clv._asview().getWidth(), _height);
			clv._add(_fillpanel, "");
			// After the filler is added, the scroll content height is reduced by one divider size.
			clv._sv.setScrollViewContentHeight((int) (clv._sv.getScrollViewContentHeight() - clv._getdividersize()));
		}
		return "";
	}

	public static anywheresoftware.b4a.objects.B4XViewWrapper createLabel(BA ba) throws Exception {
		LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl.Initialize(ba, "");
		return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lbl.getObject());
	}

	public static String _initialize(BA ba) throws Exception {
		if (initialized) {
			return "";
		}
		initialized = true;
		return "";
	}

	/**
	 * Calls the platform View.performHapticFeedback through JavaObject reflection with the
	 * VIRTUAL_KEY constant. Its boolean result is discarded.
	 */
	public static String hapticFeedback(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper v) throws Exception {
		_initialize(ba);
		JavaObject _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), v.getObject());
		_jo.RunMethod("performHapticFeedback", new Object[]{HapticFeedbackConstants.VIRTUAL_KEY});
		return "";
	}

	/**
	 * The cast below throws ClassCastException unless iv wraps an ImageView. Gravity CENTER is
	 * applied after the bitmap is set.
	 */
	public static String setBitmapCentered(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper iv, anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper b) throws Exception {
		iv.SetBitmap(b.getObject());
		ImageViewWrapper _imv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView) (iv.getObject()));
		_imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		return "";
	}

	/**
	 * Builds the custom view on a 100x100 dip base panel with no label. It uses FIT resize mode,
	 * no rounding, a zero corner radius and a grey background.
	 */
	public static b4ximageview createImageView(BA ba) throws Exception {
		b4ximageview _imv = new gardara.fiveaces.eu.b4ximageview();
		_imv._initialize(ba, Common.Null, "");
		B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
		_p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
		_imv._designercreateview(_p.getObject(), (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), Common.Null), Common.createMap(new Object[] {"Round", false, "ResizeMode", "FIT", "BackgroundColor", 0xffaaaaaa, "CornersRadius", 0}));
		return _imv;
	}

	public static String _process_globals() throws Exception {
		xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
		initialized = false;
		return "";
	}

	/**
	 * Sets the alpha of the whole underlying view through View.setAlpha, not just its background.
	 * Android expects a between 0 (transparent) and 1 (opaque).
	 */
	public static String setBackgroundAlpha(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper v, float a) throws Exception {
		JavaObject _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), v.getObject());
		_jo.RunMethod("setAlpha", new Object[]{a});
		return "";
	}

	/**
	 * Any object is turned into a CharSequence by BA.ObjectToCharSequence before it is shown.
	 */
	public static String setTextValue(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper lbl, Object val) throws Exception {
		lbl.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(val));
		return "";
	}
}
