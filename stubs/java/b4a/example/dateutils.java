// Stand-in for the DateUtils library: the modules name it only as a type.
package b4a.example;

public class dateutils {
}
