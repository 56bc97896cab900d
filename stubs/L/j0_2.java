// Stand-in: a Compose runtime class that the text style bundle only holds (which one is not known).
package L;

public final class j0_2 {
}
