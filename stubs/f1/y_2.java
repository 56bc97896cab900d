// Stand-in: the minifier's merged Runnable lambdas (a handler's posted block) under their minified name.
package f1;

public interface y_2 extends Runnable {
}
