/*
 * Checks getNumberingString on a level-2 definition, whose placeholder is "%3", for letter and
 * roman formats, an unset format, a template without a placeholder and a bullet with no template.
 */
package j2me.docx.bb.core.obj.num;

import static org.junit.Assert.*;

import org.junit.Test;

public class NumLevelDefTest {
    static String label(String format, String text, int start, int count) {
        NumLevelDef d = new NumLevelDef();
        d.setLevelDefId(2);
        d.setNumFormat(format);
        d.setLevelText(text);
        d.setStart(start);
        return d.getNumberingString(count);
    }

    @Test
    public void formatsTheNumberOfItsLevel() {
        assertEquals("(AA)", label("upperLetter", "(%3)", 26, 1));
        assertEquals("MCMXC.", label("upperRoman", "%3.", 1990, 0));
        assertEquals("12-%1", label(null, "%3-%1", 10, 2));
        assertEquals("x", label("decimal", "x", 1, 0));
        assertEquals("", label("bullet", null, 1, 0));
    }
}
