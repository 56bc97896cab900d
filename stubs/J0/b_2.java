// Stand-in: an unidentified library object that ChatResponseParser's no-arg constructor creates.
package J0;

public final class b_2 {
}
