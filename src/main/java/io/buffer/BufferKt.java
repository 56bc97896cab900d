/*
 * Helpers over okio Buffer segments: a lowercase hex digit table, reading one UTF-8 line whose
 * newline index is known, and select. select walks an Options trie and the circular segment list
 * in step without consuming bytes, and returns the option index of the longest match, -1 if none,
 * or -2 when selectTruncated is set and the data runs out mid-trie.
 */
package io.buffer;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class BufferKt {
    /**
     * Indexed by nibble value, e.g. HEX_DIGITS[10] is 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * The byte at index newline is taken as the line terminator. If the byte before it is 13,
     * that byte is dropped too. For example, for "ab\r\n" with newline=3, this reads "ab" and
     * skips two bytes.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // The newline > 0 check keeps getByte from reading index -1 when the newline is the first
        // byte.
        if (newline > 0) {
            long carriageReturn = newline - 1;
            if (buffer.getByte(carriageReturn) == 13) {
                String readString = buffer.readString(carriageReturn, Charsets.UTF_8);
                buffer.skip(2L);
                return readString;
            }
        }
        String readString2 = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return readString2;
    }

    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment segment = buffer.head;
        if (segment == null) {
            // An empty buffer matches nothing, or reports truncation if the caller asked for it.
            return !selectTruncated ? -1 : -2;
        }
        // segment2 remembers the head, so arriving back at it means all buffered data has been
        // read.
        Segment segment2 = segment;
        int i = segment.pos;
        int i2 = segment.limit;
        byte[] bArr = segment.data;
        int i3 = -1;
        int i4 = 0;
        outer:
        while (true) {
            int[] iArr = options.getTrie$okio();
            // Each trie node starts with a count, then the option index that ends at this node (-1
            // if none), which becomes the best match so far.
            int i5 = iArr[i4];
            int i6 = i4 + 2;
            int i7 = iArr[i4 + 1];
            if (i7 != -1) {
                i3 = i7;
            }
            if (segment == null) {
                break;
            }
            int next;
            int nextPos;
            if (i5 < 0) {
                // scanning a run of bytes
                int i8 = i6 + (i5 * (-1));
                while (true) {
                    int i9 = i + 1;
                    int i10 = bArr[i] & 255;
                    int i11 = i6 + 1;
                    if (i10 != iArr[i6]) {
                        return i3;
                    }
                    boolean z = i11 == i8;
                    if (i9 == i2) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        i9 = segment.pos;
                        i2 = segment.limit;
                        bArr = segment.data;
                        // Data ended inside the run: a complete run still proceeds, an incomplete
                        // one exits as truncated.
                        if (segment == segment2) {
                            if (!z) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (z) {
                        next = iArr[i11];
                        nextPos = i9;
                        break;
                    }
                    i6 = i11;
                    i = i9;
                }
            } else {
                // choosing among several single-byte branches
                int i12 = i + 1;
                int b = bArr[i] & 255;
                // A non-negative count n lists n candidate bytes followed by n next pointers; the
                // byte matched at position j takes the pointer n slots later, and no match returns
                // the best so far.
                int i13 = i6 + i5;
                while (true) {
                    if (i6 == i13) {
                        return i3;
                    }
                    if (b == iArr[i6]) {
                        next = iArr[i6 + i5];
                        if (i12 == i2) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            i12 = segment.pos;
                            i2 = segment.limit;
                            bArr = segment.data;
                            if (segment == segment2) {
                                segment = null;
                            }
                        }
                        nextPos = i12;
                        break;
                    }
                    i6++;
                }
            }
            // A non-negative next is a final option index; a negative one is the negated position
            // of the following node.
            if (next >= 0) {
                return next;
            }
            i4 = -next;
            i = nextPos;
        }
        // Reached only when data ran out before a final option.
        return !selectTruncated ? i3 : -2;
    }
}
