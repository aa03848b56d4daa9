/*
 * Runs one B4XPages page where a round slider, two direction buttons and spoken numbers choose a
 * position, turn an image to match, and pass the value as a byte to the main page through
 * _sendposition. Every method that waits (Sleep, WaitFor) is a ResumableSub_* state machine: it
 * runs until a wait, stores its next state and returns, and the runtime calls resume later with
 * the event arguments. The position fields (_pos_actuel, _pos_final, _pos_consigne) are shared by
 * _b4xpage_created, _bt_send_click and _centreposition. _degrees carries the spoken number from
 * the bt_speak flow to the confirmation flow. _initialize must run before _b4xpage_created,
 * because the view wrappers and starting values come from class_globals.
 */
package gardara.fiveaces.eu;

import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class chatpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
/**
 * State 11 reads the message box button code. The final True or False tells B4XPages whether the
 * page may close.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;
/**
 * Holds the async dialog handle, so WaitFor resumes only on the msgbox_result of this dialog.
 */
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
            parent.__c.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// When not connected, no dialog is shown and the flow falls through to state 10, which removes
// the page and returns True.
if (b4xpages._mainpage(ba)._connected==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Disconnect?"),BA.ObjectToCharSequence(""),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
// Only the Yes button matches BUTTON_POSITIVE. Any other result, including a dismissed dialog,
// goes to state 8 and returns False, so the page stays open.
if (_result == DialogInterface.BUTTON_POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.LogImpl("62686981","Deleted!!!",0);
// The page is removed before the main page disconnects. True is returned straight away, so state
// 10 is not reached and the page is not removed a second time.
b4xpages._removepage(ba,parent);
b4xpages._mainpage(ba)._disconnect();
if (true) {
            parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
 if (true) break;

case 8:
this.state = 9;
if (true) {
            parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 9:
this.state = 10;
;
 break;

case 10:
this.state = -1;
;
b4xpages._removepage(ba,parent);
if (true) {
            parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
if (true) break;
;

            }
        }
        
    }
}
/**
 * Animates 50 steps with a 140 ms Sleep between them, about 7 s in all. At step i the slider is
 * set to 50+i and the label shows 50-i, so i=1 gives 51 and 49, and i=50 ends at 100 and 0. The
 * image rotation follows the slider value minus 50.
 */
public static class ResumableSub_bt_babord_Click extends BA.ResumableSub {
public ResumableSub_bt_babord_Click(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;
int step;
int limit;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 0x00FFFFFF: fully transparent white
parent._roundslider1._setslidercolors(16777215,parent.__c.Colors.Red);
// The main page is told first. The loop below only animates this page and waits for no reply.
b4xpages._mainpage(ba)._bt_babord();
if (true) break;

case 1:
//for
this.state = 4;
// step, limit and _i are fields so the loop survives each Sleep. State 5 tests the bound, state 3
// runs the body and state 6 increments.
step = 1;
limit = 50;
_i = 1;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
parent._lblposmove.setText(BA.ObjectToCharSequence((50-_i)));
parent._roundslider1._setvalue(50+_i);
parent._imgboat.setRotation(parent._roundslider1._getvalue()-50);
// Sleep stores state 7 and returns. The loop continues only when the runtime resumes this sub 140
// ms later, so the UI keeps running between steps.
parent.__c.Sleep(ba,this,140);
this.state = 7;
return;
case 7:
this.state = 6;
;
 if (true) break;

case 6:
this.state = 5;
_i = _i + step;
 if (true) break;

case 5:
this.state = 4;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 3;
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
        
    }
}
/**
 * Prompts once, then loops between states 1 and 19, listening until _reponsevalide is set, either
 * by a numeric answer or by giving up.
 */
public static class ResumableSub_bt_speak_Click extends BA.ResumableSub {
public ResumableSub_bt_speak_Click(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;
boolean _reponsevalide = false;
int _nombreessais = 0;
String _result = "";
double _montant = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._speak("Veuillez prononcer le nombre de degrés");
_reponsevalide = false;
_nombreessais = 0;
if (true) break;

case 1:
//if
this.state = 20;
if (_reponsevalide==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent._recognizevoice());
this.state = 21;
return;
case 21:
this.state = 4;
// Receives the first recognized text, or "" when recognition failed or returned nothing.
_result = (String) result[0];
;
if (true) break;

case 4:
//if
this.state = 19;
// An empty result jumps to state 19 and back to state 1. It is not counted as an attempt, and
// listening starts again with no spoken prompt.
if ((_result).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// A decimal comma becomes a point so IsNumber and parseDouble accept it. For example, "12,5"
// becomes "12.5", and the int cast then truncates it to a _degrees of 12.
_result = _result.replace(",",".");
if (true) break;

case 7:
//if
this.state = 18;
if (parent.__c.IsNumber(_result)==parent.__c.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
_reponsevalide = parent.__c.True;
_montant = Double.parseDouble(_result);
parent._degrees = (int)(Double.parseDouble(_result));
// NumberFormat keeps at least one integer digit and at most two fraction digits, so 12.5 logs as
// "12.5".
parent.__c.LogImpl("63801102","log: "+parent.__c.NumberFormat(_montant,1,2)+" Euros",0);
// The confirmation is started but not awaited. It returns at its own first WaitFor, and this loop
// then ends because _reponsevalide is already true.
parent._valider_annuler();
 if (true) break;

case 11:
this.state = 12;
_nombreessais = _nombreessais+1;
if (true) break;

case 12:
//if
this.state = 17;
// _nombreessais counts non-numeric answers. The first three get a spoken request to repeat, and
// the fourth ends the loop.
if (_nombreessais<4) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent._speak("Votre réponse n'est pas une valeur, veuillez répéter s'il vous plait");
if (true) break;

case 16:
this.state = 17;
// too many attempts: leave the loop
_reponsevalide = parent.__c.True;
parent._speak("J'arrêtes, tu te fous de ma gueule");
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 1;
;
 if (true) break;
if (true) break;

case 20:
this.state = -1;
;
if (true) break;

            }
        }
        
    }
}
/**
 * Mirrors the other direction. At step i the slider is set to 50-i and the label shows 50+i, so
 * i=50 ends with the slider at 0, the label at 100 and the rotation at -50.
 */
public static class ResumableSub_bt_tribord_Click extends BA.ResumableSub {
public ResumableSub_bt_tribord_Click(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;
int step;
int limit;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 0x00FFFFFF: fully transparent white
parent._roundslider1._setslidercolors(16777215,parent.__c.Colors.Green);
b4xpages._mainpage(ba)._bt_tribord();
if (true) break;

case 1:
//for
this.state = 4;
step = 1;
limit = 50;
_i = 1;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
parent._lblposmove.setText(BA.ObjectToCharSequence((_i+50)));
parent._roundslider1._setvalue(50-_i);
parent._imgboat.setRotation(parent._roundslider1._getvalue()-50);
parent.__c.Sleep(ba,this,140);
this.state = 7;
return;
case 7:
this.state = 6;
;
 if (true) break;

case 6:
this.state = 5;
_i = _i + step;
 if (true) break;

case 5:
this.state = 4;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 3;
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
        
    }
}
/**
 * Asks the main page to centre, then waits 9000 ms without blocking. Afterwards it resets the
 * slider to 50 and all three position fields to 0. This differs from _b4xpage_created, which sets
 * _pos_actuel to 50.
 */
public static class ResumableSub_CentrePosition extends BA.ResumableSub {
public ResumableSub_CentrePosition(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
b4xpages._mainpage(ba)._bt_center();
parent.__c.Sleep(ba,this,9000);
this.state = 1;
return;
case 1:
this.state = -1;
parent._roundslider1._setvalue(50);
parent._pos_actuel = 0;
parent._pos_final = 0;
parent._pos_consigne = 0;
if (true) break;

            }
        }
        
    }
}
/**
 * Starts listening on the recognizer held by main and waits for its vr_result event with a success
 * flag and a list of texts. Callers test the returned text for "" rather than checking a failure
 * flag.
 */
public static class ResumableSub_RecognizeVoice extends BA.ResumableSub {
public ResumableSub_RecognizeVoice(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;
boolean _success = false;
List _texts = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
            parent.__c.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
main._speechrecognizer.Listen(ba);
parent.__c.WaitFor("vr_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
_texts = (List) result[1];
;
if (true) break;

case 1:
//if
this.state = 4;
// The size check keeps Get(0) off an empty list when recognition reports success with no texts.
if (_success && _texts.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) {
            parent.__c.ReturnFromResumableSub(this,_texts.Get(0));return;};
 if (true) break;

case 4:
this.state = -1;
;
if (true) {
            parent.__c.ReturnFromResumableSub(this,"");return;};
if (true) break;

            }
        }
        
    }
}
/**
 * Speaks a yes/no question, listens once, and sends _degrees only on an exact "oui". An empty
 * answer ends the sub silently with nothing sent.
 */
public static class ResumableSub_Valider_Annuler extends BA.ResumableSub {
public ResumableSub_Valider_Annuler(gardara.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
gardara.fiveaces.eu.chatpage parent;
String _result = "";
byte _degreesbyte = (byte)0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._speak("Valider par Oui ou par Non");
parent.__c.WaitFor("complete", ba, this, parent._recognizevoice());
this.state = 11;
return;
case 11:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
//if
this.state = 10;
if ((_result).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 9;
// equals is exact and case sensitive. Only "oui" sends; "Oui" or "oui oui" takes the refusal
// branch.
if ((_result).equals("oui")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._speak("Vous avez répondu "+_result+" Je transmet les coordonnées");
// The byte cast keeps only the low 8 bits. Values 0 to 127 pass unchanged, while 200 would be sent
// as -56.
_degreesbyte = (byte)(parent._degrees);
b4xpages._mainpage(ba)._sendposition(_degreesbyte);
if (true) break;

case 8:
this.state = 9;
parent._speak("Vous avez répondu "+_result+" Je ne transmet pas les coordonnées");
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
        
    }
}
/**
 * Static, so it is shared by every instance. The first innerInitialize fills it, and later BA
 * objects reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _page = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _bt_babord = null;
public B4XViewWrapper _bt_tribord = null;
public B4XViewWrapper _mainpanel = null;
public B4XViewWrapper _bt_exit = null;
public gardara.fiveaces.eu.roundslider _roundslider1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsend = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblposseekbar = null;
public int _seekmax = 0;
public int _seekmin = 0;
public int _seekrange = 0;
/**
 * _bt_send_click reads these fields. _pos_actuel is the last value it recorded as sent, _pos_final
 * is the slider value at send time, and _pos_consigne is their difference.
 */
public int _pos_actuel = 0;
public int _pos_final = 0;
public int _pos_consigne = 0;
public B4XViewWrapper _lblposmove = null;
public B4XViewWrapper _imgboat = null;
/**
 * Set by the bt_speak flow and read by Valider_Annuler when it sends.
 */
public int _degrees = 0;
public B4XViewWrapper _bt_speak = null;
public b4a.example.dateutils _dateutils = null;
public gardara.fiveaces.eu.main _main = null;
public gardara.fiveaces.eu.starter _starter = null;
public gardara.fiveaces.eu.b4xpages _b4xpages = null;
public gardara.fiveaces.eu.b4xcollections _b4xcollections = null;
public gardara.fiveaces.eu.xuiviewsutils _xuiviewsutils = null;
/**
 * The BA is created only while ba is null, so once per instance. class_globals runs on every call,
 * though, and resets the views and positions. In shell mode it is invoked through reflection;
 * otherwise it is raised as an event.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "gardara.fiveaces.eu.chatpage");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", gardara.fiveaces.eu.chatpage.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives the index of _keycode in the list that follows, 0 for KEYCODE_MENU up to
// 8 for KEYCODE_BACK. Any unlisted code matches no case and returns false.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DEL,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_LEFT,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_RIGHT,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735557","KEYCODE_MENU",0);
// Returning True marks the key as handled. Each listed key, Back included, is therefore only
// logged.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735560","KEYCODE_DEL",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735563","KEYCODE_DPAD_DOWN",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735566","KEYCODE_DPAD_LEFT",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735569","KEYCODE_DPAD_RIGHT",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735572","KEYCODE_DPAD_UP",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735575","KEYCODE_VOLUME_DOWN",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735578","KEYCODE_VOLUME_UP",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.LogImpl("63735584","KEYCODE_BACK",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
return false;
}
/**
 * Runs the close request up to its first wait. It then gives B4XPages a wrapper that completes
 * with the sub's Boolean result.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The later label and slider calls rely on the views that LoadLayout binds from the "main" layout,
 * so they must come after it.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_page = _root1;
_root1.LoadLayout("main",ba);
// Only the typeface changes, loaded from the asset file. The label keeps its current text size.
_lblposmove.setFont(_xui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Gravedigger.otf"),0),_lblposmove.getTextSize()));
_lblposmove.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lblposmove.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblposmove.setText(BA.ObjectToCharSequence((0)));
_roundslider1._setvalue(50);
// Starts as if 50 were the last sent position, matching the slider, so the first send compares
// against 50.
_pos_actuel = 50;
_pos_final = 0;
_pos_consigne = 0;
return "";
}
public void  _bt_babord_click() throws Exception{
ResumableSub_bt_babord_Click rsub = new ResumableSub_bt_babord_Click(this);
rsub.resume(ba, null);
}
public String  _bt_exit_click() throws Exception{
// The result is not awaited; the close request removes the page itself when it allows closing.
_b4xpage_closerequest();
return "";
}
public String  _bt_send_click() throws Exception{
byte _pos = (byte)0;
_pos_final = _roundslider1._getvalue();
// A slider value at or above _pos_actuel makes the difference zero or negative. For example, 50
// and 60 give -10, send 60 and record 60. A lower value makes it positive: 50 and 40 give 10, the
// >=0 branch sends the slider value 40, and _pos_actuel stays at 50.
_pos_consigne = _pos_actuel-_pos_final;
if (_pos_consigne<=0) { 
b4xpages._mainpage(ba)._sendposition((byte) (_pos_final));
_pos_actuel = _pos_final;
anywheresoftware.b4a.keywords.Common.LogImpl("63014666","RoundSlider: "+BA.NumberToString(_roundslider1._getvalue()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("63014667","Pos_final: "+BA.NumberToString(_pos_final),0);
anywheresoftware.b4a.keywords.Common.LogImpl("63014668","Pos_consigne: "+BA.NumberToString(_pos_consigne),0);
anywheresoftware.b4a.keywords.Common.LogImpl("63014669","Pos_actuel: "+BA.NumberToString(_pos_actuel),0);
 }else if(_pos_consigne==0) { 
b4xpages._mainpage(ba)._sendposition((byte) (50));
 }else if(_pos_consigne>=0) { 
_pos = (byte) (_roundslider1._getvalue());
b4xpages._mainpage(ba)._sendposition(_pos);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("no way!"),BA.ObjectToCharSequence("GARDARA"),ba);
 };
return "";
}
public void  _bt_speak_click() throws Exception{
ResumableSub_bt_speak_Click rsub = new ResumableSub_bt_speak_Click(this);
rsub.resume(ba, null);
}
public void  _bt_tribord_click() throws Exception{
ResumableSub_bt_tribord_Click rsub = new ResumableSub_bt_tribord_Click(this);
rsub.resume(ba, null);
}
/**
 * This handler only asks the main page to stop. Positions are sent by _bt_send_click.
 */
public String  _btnsend_click() throws Exception{
b4xpages._mainpage(ba)._bt_stop();
return "";
}
public void  _centreposition() throws Exception{
ResumableSub_CentrePosition rsub = new ResumableSub_CentrePosition(this);
rsub.resume(ba, null);
}
/**
 * Subtracts the code of '0', so '7' gives 7. Characters outside '0' to '9' give values outside 0
 * to 9, and nothing checks for them.
 */
public int  _chartodigit(char _c) throws Exception{
int _digit = anywheresoftware.b4a.keywords.Common.Asc(_c)-anywheresoftware.b4a.keywords.Common.Asc('0');
anywheresoftware.b4a.keywords.Common.LogImpl("63473411",BA.NumberToString(_digit),0);
if (true) return _digit;
return 0;
}
public String  _class_globals() throws Exception{
_page = new B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_bt_babord = new B4XViewWrapper();
_bt_tribord = new B4XViewWrapper();
_mainpanel = new B4XViewWrapper();
_bt_exit = new B4XViewWrapper();
_roundslider1 = new gardara.fiveaces.eu.roundslider();
_lblpos = new anywheresoftware.b4a.objects.LabelWrapper();
_btnsend = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblposseekbar = new anywheresoftware.b4a.objects.LabelWrapper();
// 50*64 gives 3200, and with _seekmin at 0 _seekrange is also 3200. The same factor 64 scales the
// "Pos:" label in _roundslider1_valuechanged.
_seekmax = 50*64;
_seekmin = 0;
_seekrange = _seekmax-_seekmin;
_pos_actuel = 50;
_pos_final = 0;
_pos_consigne = 0;
_lblposmove = new B4XViewWrapper();
_imgboat = new B4XViewWrapper();
_degrees = 0;
_bt_speak = new B4XViewWrapper();
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Splits the long into its 8 bytes and logs them as hex, in ByteConverter's byte order.
 */
public String  _loglongashex(long _x) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
anywheresoftware.b4a.keywords.Common.LogImpl("63670020",_bc.HexFromBytes(_bc.LongsToBytes(new long[]{_x})),0);
return "";
}
public String  _bsendposition_click() throws Exception{
return "";
}
/**
 * WaitFor on "complete", "vr_result" and "msgbox_result" hands these parameters to the waiting
 * state machine as result[]. These bodies themselves are empty.
 */
public void  _complete(String _result) throws Exception{
}
public void  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _texts) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * The True argument asks the TTS to drop any queued speech. The loop then polls isSpeaking through
 * main's engine object, so the bt_speak flow listens only after each prompt ends.
 */
public String  _speak(String _texte) throws Exception{
main._tts.Speak(_texte,anywheresoftware.b4a.keywords.Common.True);
// blocks until the TTS engine has finished speaking
while (main._ttsengine.RunMethod("isSpeaking",(Object[]) anywheresoftware.b4a.keywords.Common.Null).equals(anywheresoftware.b4a.keywords.Common.True)) {
}
;
return "";
}
/**
 * Runs the recognition sub to its first wait. Callers then get its text through WaitFor
 * "complete".
 */
public Common.ResumableSubWrapper  _recognizevoice() throws Exception{
ResumableSub_RecognizeVoice rsub = new ResumableSub_RecognizeVoice(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Off centre, the label shows the signed offset and the image rotates by it, so 30 shows -20 and
 * turns -20. Red marks values below 50, white exactly 50 and green above. The seek label
 * multiplies by 64, so 30 shows "Pos: 1920".
 */
public String  _roundslider1_valuechanged(int _value) throws Exception{
if (_roundslider1._getvalue()<=49) { 
_lblposmove.setText(BA.ObjectToCharSequence((_value-50)));
_imgboat.setRotation(_roundslider1._getvalue()-50);
// 0x00FFFFFF: fully transparent white
_roundslider1._setslidercolors(16777215,anywheresoftware.b4a.keywords.Common.Colors.Red);
_lblposseekbar.setText(BA.ObjectToCharSequence(("Pos: "+BA.NumberToString(_value*64))));
 }else if(_roundslider1._getvalue()==50) { 
_lblposmove.setText(BA.ObjectToCharSequence((0)));
_imgboat.setRotation(0);
_roundslider1._setslidercolors(16777215,anywheresoftware.b4a.keywords.Common.Colors.White);
_lblposseekbar.setText(BA.ObjectToCharSequence(("Pos: "+BA.NumberToString(_value*64))));
 }else if(_roundslider1._getvalue()>=51) { 
_lblposmove.setText(BA.ObjectToCharSequence((_value-50)));
_imgboat.setRotation(_roundslider1._getvalue()-50);
_roundslider1._setslidercolors(16777215,anywheresoftware.b4a.keywords.Common.Colors.Green);
_lblposseekbar.setText(BA.ObjectToCharSequence(("Pos: "+BA.NumberToString(_value*64))));
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("no way!"),BA.ObjectToCharSequence("GARDARA"),ba);
 };
return "";
}
public String  _onspeechtext(String _text) throws Exception{
return "";
}
/**
 * HexToBytes needs at least 8 hex digits to give the 4 bytes of the first int. Any digits beyond
 * those are ignored.
 */
public int  _inthex(String _str) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
if (true) return _bc.IntsFromBytes(_bc.HexToBytes(_str))[0];
return 0;
}
public long  _longhex(String _str) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
byte[] _b = new byte[8];
;
// the four hex bytes go into the low half of the long
anywheresoftware.b4a.keywords.Common.Bit.ArrayCopy(_bc.HexToBytes(_str),0,_b,4,4);
if (true) return _bc.LongsFromBytes(_b)[0];
return 0L;
}
public void  _valider_annuler() throws Exception{
ResumableSub_Valider_Annuler rsub = new ResumableSub_Valider_Annuler(this);
rsub.resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched directly here. Any other name yields
// SubDelegator.SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
