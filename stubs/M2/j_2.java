// Stand-in: okio.ByteString under its minified name; f is its cached UTF-8 text.
package M2;

import okio.ByteString;

public final class j_2 extends ByteString {
    public String f;

    public j_2(byte[] data) {
        super(data);
    }
}
