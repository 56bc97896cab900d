// Stand-in: kotlin.Function (the common supertype of the function interfaces) under its minified name.
package T1;

public interface c_2 extends kotlin.Function {
}
