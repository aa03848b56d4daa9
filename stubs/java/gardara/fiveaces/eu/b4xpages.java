// Stand-in for the B4XPages library: pages by id, each with a root panel in main's content, the top one shown.
package gardara.fiveaces.eu;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class b4xpages {
	private static final LinkedHashMap<String, B4AClass> pages = new LinkedHashMap<>();
	private static final HashMap<Object, B4XViewWrapper> roots = new HashMap<>();
	private static final ArrayList<Object> stack = new ArrayList<>();
	private static FrameLayout content;

	/** Called by main once its content has its size: creates the main page and shows it there. */
	public static void _initialize(BA ba, FrameLayout activityContent) throws Exception {
		pages.clear();
		roots.clear();
		stack.clear();
		content = activityContent;
		b4xmainpage mp = new b4xmainpage();
		mp._initialize(ba);
		_addpage(ba, "MainPage", mp);
		_showpage(ba, "MainPage");
	}

	public static b4xmainpage _mainpage(BA ba) {
		return (b4xmainpage) pages.get("mainpage");
	}

	public static void _addpage(BA ba, String id, B4AClass page) {
		pages.put(id.toLowerCase(), page);
	}

	/** Shows the page, raising B4XPage_Created the first time. */
	public static void _showpage(BA ba, String id) {
		B4AClass page = pages.get(id.toLowerCase());
		if (!roots.containsKey(page)) {
			B4XViewWrapper root = B4XViewWrapper.XUI.CreatePanel(ba, "");
			content.addView(root.getObject(), new FrameLayout.LayoutParams(content.getWidth(), content.getHeight()));
			roots.put(page, root);
			page.getBA().raiseEvent2(null, true, "B4XPage_Created", false, root);
		}
		stack.remove(page);
		stack.add(page);
		showTop();
	}

	/** Removes the page; the page below it shows again. */
	public static void _removepage(BA ba, Object page) {
		stack.remove(page);
		pages.values().remove(page);
		content.removeView(roots.remove(page).getObject());
		showTop();
	}

	private static B4AClass top() {
		return (B4AClass) stack.get(stack.size() - 1);
	}

	private static void showTop() {
		B4AClass top = top();
		for (Object page : roots.keySet()) roots.get(page).getObject().setVisibility(page == top ? View.VISIBLE : View.GONE);
	}

	/** main's key presses go to the shown page's Activity_KeyPress; True consumes the key. */
	public static boolean _activity_keypress(int keyCode) {
		return Boolean.TRUE.equals(top().getBA().raiseEvent2(null, false, "activity_keypress", false, keyCode));
	}
}
