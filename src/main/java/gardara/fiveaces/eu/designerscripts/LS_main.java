/*
 * Lays out the main screen around roundslider1, which is centred in panel1 after every anchored
 * view is auto-scaled at rate 0.3. Labels are stacked upward from the slider's top, bt_send and
 * imgboat are centred on the slider, and the other buttons sit just above or below it near
 * panel1's edges. Most steps read coordinates that earlier steps set, so reordering them changes
 * the result.
 */
package gardara.fiveaces.eu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main {
    public static void LS_general(BA ba, View view, LayoutValues keywords, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
anchors.get("roundslider1").vw.setLeft(anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()/2-anchors.get("roundslider1").vw.getWidth()/2);
// With panel1 top 0, panel1 height 800 and slider height 300, the top is 400 - 150 = 250.
anchors.get("roundslider1").vw.setTop(anchors.get("panel1").vw.getTop()+anchors.get("panel1").vw.getHeight()/2-anchors.get("roundslider1").vw.getHeight()/2);
anchors.get("lblposseekbar").vw.setLeft(anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()/2-anchors.get("lblposseekbar").vw.getWidth()/2);
// This label's bottom edge touches the slider's top. lblposmove is then stacked on top of it, so
// this must run before lblposmove is placed.
anchors.get("lblposseekbar").vw.setTop(anchors.get("roundslider1").vw.getTop()-anchors.get("lblposseekbar").vw.getHeight());
anchors.get("lblposmove").vw.setLeft(anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()/2-anchors.get("lblposmove").vw.getWidth()/2);
anchors.get("lblposmove").vw.setTop(anchors.get("lblposseekbar").vw.getTop()-anchors.get("lblposmove").vw.getHeight());
// Right edges line up: lblpos's left is lblposmove's right edge minus lblpos's own width.
anchors.get("lblpos").vw.setLeft((anchors.get("lblposmove").vw.getLeft()+anchors.get("lblposmove").vw.getWidth())-anchors.get("lblpos").vw.getWidth());
anchors.get("lblpos").vw.setTop((int)((anchors.get("lblposmove").vw.getTop()-20d*scale)));
anchors.get("bt_send").vw.setLeft(anchors.get("roundslider1").vw.getLeft()+anchors.get("roundslider1").vw.getWidth()/2-anchors.get("bt_send").vw.getWidth()/2);
anchors.get("bt_send").vw.setTop(anchors.get("roundslider1").vw.getTop()+anchors.get("roundslider1").vw.getHeight()/2-anchors.get("bt_send").vw.getHeight()/2);
// bt_babord and bt_tribord share one top, with their bottoms resting on the slider's top. They
// differ only in a 20*scale inset from panel1's left or right edge.
anchors.get("bt_babord").vw.setTop(anchors.get("roundslider1").vw.getTop()-anchors.get("bt_babord").vw.getHeight());
anchors.get("bt_babord").vw.setLeft((int)((anchors.get("panel1").vw.getLeft()+20d*scale)));
anchors.get("bt_tribord").vw.setTop(anchors.get("roundslider1").vw.getTop()-anchors.get("bt_tribord").vw.getHeight());
anchors.get("bt_tribord").vw.setLeft((int)((anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()-20d*scale-anchors.get("bt_tribord").vw.getWidth())));
anchors.get("bt_exit").vw.setTop(anchors.get("roundslider1").vw.getTop()+anchors.get("roundslider1").vw.getHeight());
anchors.get("bt_exit").vw.setLeft((int)((anchors.get("panel1").vw.getLeft()+anchors.get("panel1").vw.getWidth()-20d*scale-anchors.get("bt_exit").vw.getWidth())));
// bt_speak copies bt_exit's top, so bt_exit must be positioned first. It sits flush with panel1's
// left edge, with no inset.
anchors.get("bt_speak").vw.setTop(anchors.get("bt_exit").vw.getTop());
anchors.get("bt_speak").vw.setLeft(anchors.get("panel1").vw.getLeft());
anchors.get("imgboat").vw.setLeft(anchors.get("roundslider1").vw.getLeft()+anchors.get("roundslider1").vw.getWidth()/2-anchors.get("imgboat").vw.getWidth()/2);
anchors.get("imgboat").vw.setTop(anchors.get("roundslider1").vw.getTop()+anchors.get("roundslider1").vw.getHeight()/2-anchors.get("imgboat").vw.getHeight()/2);
}
}
