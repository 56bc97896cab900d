// Stand-in: kotlin.enums.EnumEntries (the list of an enum's constants) under its minified name.
package a2;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;

public final class a_2 extends AbstractList implements EnumEntries, RandomAccess {
    private final Enum[] constants;

    public a_2(Enum[] constants) {
        this.constants = constants;
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
