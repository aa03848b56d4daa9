package gardara.fiveaces.eu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Round slider custom view: a ring on its base panel. The value, 0 to 100, runs clockwise from the
 * top; the user's touch sets it from its angle and raises ValueChanged, _setvalue does not.
 */
public class roundslider {
public BA ba;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public View _ring = null;
public int _value = 0;
public int _backcolor = 0;
public int _slidercolor = 0;
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception{
ba = _ba;
_meventname = _eventname;
_mbase = new B4XViewWrapper();
_backcolor = Common.Colors.Gray;
_slidercolor = Common.Colors.White;
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception{
_mbase.setObject((View) _base);
_ring = new View(BA.context) {
@Override
protected void onDraw(Canvas c) {
Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
p.setStyle(Paint.Style.STROKE);
p.setStrokeWidth(getWidth() / 10f);
RectF r = new RectF(getWidth() / 10f, getHeight() / 10f, getWidth() * 0.9f, getHeight() * 0.9f);
p.setColor(_backcolor);
c.drawOval(r, p);
p.setColor(_slidercolor);
c.drawArc(r, -90, _value * 3.6f, false, p);
}
};
_ring.setOnTouchListener((v, e) -> _ring_touch(e.getX(), e.getY()));
((AbsoluteLayout) _base).addView(_ring, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
return "";
}
public boolean _ring_touch(float _x, float _y) {
double _angle = Math.toDegrees(Math.atan2(_x - _ring.getWidth() / 2f, _ring.getHeight() / 2f - _y));
if (_angle < 0) _angle += 360;
_setvalue((int) Math.round(_angle / 3.6));
ba.raiseEvent2(this, false, _meventname + "_valuechanged", false, _value);
return true;
}
public int _getvalue() {
return _value;
}
public String _setvalue(int _v) {
_value = Math.max(0, Math.min(100, _v));
_ring.invalidate();
return "";
}
public String _setslidercolors(int _back, int _slider) {
_backcolor = _back;
_slidercolor = _slider;
_ring.invalidate();
return "";
}
}
