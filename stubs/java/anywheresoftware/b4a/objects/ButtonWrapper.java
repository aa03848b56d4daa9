// Stand-in for B4A's Button: a Button, a TextView that raises NAME_click.
package anywheresoftware.b4a.objects;

/**
 * Initialize, inherited from LabelWrapper, creates a plain TextView in this stub, unlike B4A's
 * Button, which creates an Android Button.
 */
public class ButtonWrapper extends LabelWrapper {
}
