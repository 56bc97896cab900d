// Stand-in: okio.Options as okio's own select reads it: trie is the prefix trie that okio.Options.of builds for the byte strings.
package M2;

import okio.ByteString;

public final class Options {
    public final int[] trie;

    public Options(ByteString... byteStrings) {
        this.trie = okio.Options.of(byteStrings).getTrie$okio();
    }
}
