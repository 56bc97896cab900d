/*
 * Holds a table's header and rows lists and gives it value equality: two Table objects are equal
 * when both lists are equal, and the hash and string form are built from the same lists.
 */
package app.apikeys;

import java.util.ArrayList;

public final class Table extends TableBlock {
    public final ArrayList header;
    public final ArrayList rows;

    public Table(ArrayList header, ArrayList rows) {
        this.header = header;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table table = (Table) obj;
        return this.header.equals(table.header) && this.rows.equals(table.rows);
    }

    @Override
    public final int hashCode() {
        // For example, a header hash of 2 and a rows hash of 5 give 2 * 31 + 5 = 67.
        return this.rows.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ")";
    }
}
