/*
 * Only auto-scales every anchored view of this layout at rate 0.3, so view positions and sizes
 * come straight from that scaling.
 */
package gardara.fiveaces.eu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {
    public static void LS_general(BA ba, View view, LayoutValues keywords, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
}
}
