/*
 * Checks that NumberCountProvider counts labels separately for each list and level of the
 * numbering Docs builds, read back through a save and load with no elements, and that unknown
 * lists fall back.
 */
package j2me.docx.bb.util;

import static org.junit.Assert.*;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.Docs;
import j2me.docx.bb.core.obj.style.NumberProperties;
import org.junit.Test;

public class NumberCountProviderTest {
    static NumberProperties np(int id, int level) {
        NumberProperties n = new NumberProperties();
        n.setId(id);
        n.setLevel(level);
        return n;
    }

    @Test
    public void countsListLabelsOfLoadedNumbering() throws Exception {
        DocxDocument d = Docs.saveAndLoad(); // list 1: "%1." decimal, "%2)" lowerLetter; 2: level 0 overridden lowerRoman from 4; 3: bullet
        NumberCountProvider n = new NumberCountProvider();
        // List 1 gives "1.", "a)", "2.", "b)", so its level 1 count carries on past a level 0
        // label; list 2's level 1 starts again at "a)", apart from list 1; list 9, which does not
        // exist, and null properties both get "o".
        String[] labels = { n.giveNextNumberingString(d, np(1, 0)), n.giveNextNumberingString(d, np(1, 1)),
                n.giveNextNumberingString(d, np(1, 0)), n.giveNextNumberingString(d, np(1, 1)),
                n.giveNextNumberingString(d, np(2, 0)), n.giveNextNumberingString(d, np(2, 0)),
                n.giveNextNumberingString(d, np(2, 1)), n.giveNextNumberingString(d, np(3, 0)),
                n.giveNextNumberingString(d, np(9, 0)), n.giveNextNumberingString(d, null) };
        assertArrayEquals(new String[] { "1.", "a)", "2.", "b)", "iv.", "v.", "a)", "-", "o", "o" }, labels);
        // The left indent is 30 + 30 * level, so list 2 at level 1 has 60; an unknown list gives
        // null.
        assertEquals(60, d.getDocxNumbering().createUpdatedIndent(2, 1).getLeft());
        assertNull(d.getDocxNumbering().createUpdatedIndent(9, 0));
    }
}
