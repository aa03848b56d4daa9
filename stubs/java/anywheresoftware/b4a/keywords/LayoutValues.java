// Stand-in for B4A's designer screen values, handed to the designer scripts.
package anywheresoftware.b4a.keywords;

/**
 * This stub holds no screen values; B4A's LayoutValues carries the device's width, height and
 * scale.
 */
public class LayoutValues {
}
