// Stand-in for B4A's keywords (Common): constants, logging, dialogs, Sleep and Wait For.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final Colors Colors = new Colors();

	public static class Colors {
		public static final int Red = 0xFFFF0000, Green = 0xFF00FF00, White = 0xFFFFFFFF, Yellow = 0xFFFFFF00, Gray = 0xFF888888, Transparent = 0;
	}

	public static class KeyCodes {
		public static final int KEYCODE_MENU = KeyEvent.KEYCODE_MENU, KEYCODE_DEL = KeyEvent.KEYCODE_DEL, KEYCODE_DPAD_DOWN = KeyEvent.KEYCODE_DPAD_DOWN,
				KEYCODE_DPAD_LEFT = KeyEvent.KEYCODE_DPAD_LEFT, KEYCODE_DPAD_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_UP = KeyEvent.KEYCODE_DPAD_UP,
				KEYCODE_VOLUME_DOWN = KeyEvent.KEYCODE_VOLUME_DOWN, KEYCODE_VOLUME_UP = KeyEvent.KEYCODE_VOLUME_UP, KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String file) {
			return android.graphics.Typeface.createFromAsset(BA.context.getAssets(), file);
		}

		public static android.graphics.Typeface CreateNew(android.graphics.Typeface tf, int style) {
			return android.graphics.Typeface.create(tf, style);
		}
	}

	public static class Bit {
		public static void ArrayCopy(Object src, int srcPos, Object dest, int destPos, int count) {
			System.arraycopy(src, srcPos, dest, destPos, count);
		}
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	/**
	 * The id and color are ignored in this stub and every message goes to logcat at info level;
	 * B4A's LogColor also shows the message in that color in the IDE log.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static int Asc(char c) {
		return c;
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String NumberFormat(double number, int minIntegers, int maxFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minIntegers);
		f.setMaximumFractionDigits(maxFractions);
		return f.format(number);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.setObject(new java.util.LinkedHashMap<>());
		for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	/** Shows a dialog; its button raises msgbox_result with Android's button code, the dialog as sender. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
		DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent2(d, true, "msgbox_result", false, which);
		AlertDialog.Builder b = new AlertDialog.Builder(BA.context).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0) b.setPositiveButton(positive, l);
		if (cancel.length() > 0) b.setNeutralButton(cancel, l);
		if (negative.length() > 0) b.setNegativeButton(negative, l);
		return b.show();
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
		BA.post(() -> BA.resume(rs, ba, null), ms);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		BA.addWaiting(event, ba, rs, senderFilter);
	}

	/** The sub's "complete" event reaches the sub that waits for it through the main Looper. */
	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object result) {
		BA.post(() -> BA.resumeWaiting("complete", null, rs, new Object[] {result}), 0);
	}
}
