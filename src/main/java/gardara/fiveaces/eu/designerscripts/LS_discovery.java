/*
 * Positions the discovery layout's views against panel1 after every anchored view is auto-scaled
 * at rate 0.3. The progress bar is centred in panel1, the two buttons sit in one row below it with
 * 40*scale side insets, and clv ends up near panel1's bottom. Each step reads positions written by
 * earlier steps, so the order of the statements must be kept.
 */
package gardara.fiveaces.eu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_discovery {
    public static void LS_general(BA ba, View view, LayoutValues keywords, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
// Centring uses integer division. With panel1 left 0 and width 400 and a bar width of 100, the
// left edge is 0 + 200 - 50 = 150.
anchors.get("anotherprogressbar1").vw.setLeft(anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()/2-anchors.get("anotherprogressbar1").vw.getWidth()/2);
anchors.get("anotherprogressbar1").vw.setTop((int)((anchors.get("panel1").vw.getTop()+(120d*scale))));
anchors.get("btnsearchfordevices").vw.setTop((int)((anchors.get("anotherprogressbar1").vw.getTop()+anchors.get("anotherprogressbar1").vw.getHeight()+(40d*scale))));
anchors.get("btnsearchfordevices").vw.setLeft((int)((anchors.get("panel1").vw.getLeft()+40d*scale)));
anchors.get("btnallowconnection").vw.setTop(anchors.get("btnsearchfordevices").vw.getTop());
anchors.get("btnallowconnection").vw.setLeft((int)((anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()-40d*scale-anchors.get("btnallowconnection").vw.getWidth())));
anchors.get("clv").vw.setTop((int)((anchors.get("btnsearchfordevices").vw.getTop()+anchors.get("btnsearchfordevices").vw.getHeight()+40d*scale)));
// This assignment sets clv's final top: its bottom edge sits 20*scale above panel1's bottom edge.
anchors.get("clv").vw.setTop((int)((anchors.get("panel1").vw.getTop()+anchors.get("panel1").vw.getHeight()-20d*scale-anchors.get("clv").vw.getHeight())));
}
}
