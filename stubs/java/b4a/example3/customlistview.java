// Stand-in for the xCustomListView library: panels stacked in a ScrollView on the base view; a click raises EVENT_ItemClick(index, value).
package b4a.example3;

import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview {
	public static class _clvitem {
		public B4XViewWrapper Panel;
		public Object Value;
		public int Offset;
	}

	public B4XViewWrapper _mbase = new B4XViewWrapper();
	public B4XViewWrapper _sv = new B4XViewWrapper();
	private final ArrayList<_clvitem> items = new ArrayList<>();
	private BA ba;
	private String eventName;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		return "";
	}

	public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase.setObject((AbsoluteLayout) base);
		ScrollView sv = new ScrollView(BA.context);
		sv.addView(new AbsoluteLayout(BA.context), new FrameLayout.LayoutParams(-1, 0));
		((AbsoluteLayout) base).addView(sv, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		_sv.setObject(sv);
	}

	private AbsoluteLayout content() {
		return (AbsoluteLayout) ((ScrollView) _sv.getObject()).getChildAt(0);
	}

	public B4XViewWrapper _asview() {
		return _mbase;
	}

	public int _getsize() {
		return items.size();
	}

	public _clvitem _getrawlistitem(int index) {
		return items.get(index);
	}

	/**
	 * This stub always uses a fixed 2 dip divider; xCustomListView takes it from the designer's
	 * DividerHeight property.
	 */
	public float _getdividersize() {
		return Common.DipToCurrent(2);
	}

	public void _clear() {
		items.clear();
		content().removeAllViews();
		_sv.setScrollViewContentHeight(0);
	}

	/** Adds the panel below the last item and one divider. */
	public void _add(B4XViewWrapper panel, Object value) {
		_clvitem item = new _clvitem();
		item.Panel = panel;
		item.Value = value;
		item.Offset = _sv.getScrollViewContentHeight();
		items.add(item);
		panel.setLeft(0);
		panel.setTop(item.Offset);
		content().addView(panel.getObject());
		_sv.setScrollViewContentHeight((int) (item.Offset + panel.getHeight() + _getdividersize()));
		panel.getObject().setOnClickListener(v -> ba.raiseEvent2(_mbase, false, eventName + "_itemclick", false, items.indexOf(item), value));
	}
}
