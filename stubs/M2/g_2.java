// Stand-in: okio.Buffer under its minified name (B = writeByte, I = writeUtf8, i = readByteArray, e = size).
package M2;

import okio.Buffer;

public final class g_2 {
    private final Buffer buffer = new Buffer();
    public long e;

    public void B(int value) {
        buffer.writeByte(value);
        e = buffer.size();
    }

    public void I(String text) {
        buffer.writeUtf8(text);
        e = buffer.size();
    }

    public byte[] i(long count) throws java.io.EOFException {
        byte[] bytes = buffer.readByteArray(count);
        e = buffer.size();
        return bytes;
    }
}
