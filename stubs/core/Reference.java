// Stand-in: the type the renamed code gives a composable lambda's block (Any in Compose).
package core;

public interface Reference {
}
