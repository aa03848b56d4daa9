// Stand-in for B4A's runtime core: a module's events and subs, and the subs that wait for an event.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
	public static Context context;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	/** Each waiting sub: {event, ba, sub, sender filter}. */
	static final ArrayList<Object[]> waiting = new ArrayList<>();
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public final BA processBA;

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.processBA = parent == null ? null : parent.processBA != null ? parent.processBA : parent;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(), m);
	}

	public static void post(Runnable r, long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(r, delay);
	}

	public static void addWaiting(String event, BA ba, ResumableSub rs, Object filter) {
		waiting.add(new Object[] {event.toLowerCase(), ba, rs, filter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) filter).getObject() : filter});
	}

	/** Resumes the first sub waiting for this event from this sender (or, with no filter, on this ba). */
	public static boolean resumeWaiting(String event, BA ba, Object sender, Object[] params) {
		for (Object[] w : waiting) {
			if (w[0].equals(event) && (w[3] != null ? w[3] == sender : w[1] == ba)) {
				waiting.remove(w);
				resume((ResumableSub) w[2], (BA) w[1], params);
				return true;
			}
		}
		return false;
	}

	public static void resume(ResumableSub rs, BA ba, Object[] params) {
		try {
			rs.resume(ba, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The allowDuringPause argument is ignored in this stub, so the event is raised even while an
	 * activity is paused; in B4A, passing false makes raiseEvent2 skip the event while the
	 * activity is paused.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase();
		if (resumeWaiting(event, this, sender, params)) return null;
		senderHolder.set(sender);
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound) return r;
			}
			Method m = htSubs == null ? null : htSubs.get("_" + event);
			if (m != null) return m.invoke(eventsTarget, params);
			if (throwErrorIfMissingSub) throw new RuntimeException("Sub not found: " + event);
			return null;
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromDifferentThread(Object sender, String event, Object... params) {
		post(() -> raiseEvent2(sender, false, event, false, params), 0);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean fastSubCompare(String a, String b) {
		return a.equalsIgnoreCase(b);
	}

	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(o)) return i;
		return -1;
	}

	public static String NumberToString(double d) {
		return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
	}
}
