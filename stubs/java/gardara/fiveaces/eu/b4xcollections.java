// Stand-in for the B4XCollections library: the modules name it only as a type.
package gardara.fiveaces.eu;

public class b4xcollections {
}
