// Stand-in: Compose's Arrangement (spacing is not honoured by the views).
package s;

public class d_2 {
}
