// Stand-in for B4A's class module base: a class holds its own BA.
package anywheresoftware.b4a;

/**
 * Here allowDuringPause is ignored, so events are delivered even while the activity is paused;
 * B4A's BA drops an event raised during a pause unless allowDuringPause is true.
 */
public interface B4AClass {
	BA getBA();

	abstract class ImplB4AClass implements B4AClass {
		public BA ba;

		public BA getBA() {
			return ba;
		}
	}
}
