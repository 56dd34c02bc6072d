/*
 * Checks the document model end to end on documents built by Docs. The tests cover save and load,
 * layout into 16 px lines and pages of six lines, mapping a viewport to pages, cursor moves,
 * search highlighting, voice-data navigation, list labels, a table split by a page break, and the
 * text the document gives back. Painting goes through StubUtilProvider, and the tests compare the
 * strings it records. The paint helper clears that record first, so each list holds the entries of
 * one paint call only.
 */
package j2me.docx.bb.core.obj;

import static j2me.docx.bb.core.obj.Docs.*;
import static org.junit.Assert.*;

import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.doc.*;
import j2me.docx.bb.core.obj.style.Space;
import j2me.docx.bb.core.obj.table.Table;
import j2me.docx.bb.gui.Cursor;
import j2me.docx.bb.gui.DrawSpec;
import j2me.docx.bb.stub.StubUtilProvider;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;
import java.util.*;
import org.junit.Test;

public class DocxDocumentTest {
    // 45 characters: lines "Alpha beta gamma delta epsilon " [0,31] and "zeta eta theta" [31,45];
    // numbered (text from x 93) "Alpha beta gamma delta " [0,23] and "epsilon zeta eta theta" [23,45]
    static final String L1 = "Alpha beta gamma delta epsilon zeta eta theta";
    // then lines [45,73]: "One two " + "three four five six " (from x 111), [73,100]: "seven eight nine ten eleven"
    static final String[] L2 = { "One two ", "three four five six seven eight nine ten eleven" };
    /**
     * Exactly 30 characters, one full line, so repeating it n times lays out n lines.
     */
    static final String W30 = "word word word word word word ";

    /**
     * A viewport from y with height h; the width 308 is the 288 px page plus a 10 px gap on each
     * side.
     */
    static DocxRectangle rect(int y, int h) {
        DocxRectangle r = new DocxRectangle();
        r.setSize(0, y, 308, h);
        return r;
    }

    /**
     * Clears the record first, so the returned copy holds only this paint call's entries.
     */
    static List<String> paint(DocxDocument d, DocxRectangle r) {
        Vector<String> v = ((StubUtilProvider) d.getUtilProviderIfc()).getPainted();
        v.clear();
        d.paintDocx(r, d);
        return new ArrayList<>(v);
    }

    /**
     * True when the element is among the page's paintable children; an element that spans a page
     * break is listed on each page it reaches.
     */
    static boolean onPage(DocxDocument d, int page, Object p) {
        return Arrays.asList(d.getPage(page).getPaintableChildA()).contains(p);
    }

    @Test
    public void savesAndLoadsTheDocument() throws Exception {
        Paragraph numbered = num(2, 0, "x");
        Space space = new Space();
        space.setLineSpace(360);
        numbered.getParagraphProperties().setSpace(space);
        // A plain paragraph, a numbered one with its own line spacing, and a one-cell table, so
        // each element kind goes through the writer and the reader.
        DocxDocument d = saveAndLoad(p(L1), numbered, table(new int[] { 1440 }, new String[] { "cell" }));
        assertEquals("t.voc", d.getFileName());
        assertEquals(2880, d.getSectionProperties().getPageHeight());
        assertEquals(12, d.getDocxStyle().getDefaultStyleProperties().getRunProperties().getFontSize());
        Paragraph p = (Paragraph) d.getDocxDocumentElementA()[0];
        assertEquals(L1, p.getRunTextA()[0].getText());
        // The reader links each run back to the paragraph that holds it.
        assertSame(p, p.getRunTextA()[0].getParagraph());
        // A paragraph saved without properties comes back with null, not with an empty object.
        assertNull(p.getParagraphProperties());
        // List 2, level 0 is the override, so the start read back is its 4 rather than abstract
        // list 7's 1.
        assertEquals(4, d.getDocxNumbering().getNumLevelDef(2, 0).getStart());
        assertEquals(360, ((Paragraph) d.getDocxDocumentElementA()[1]).getParagraphProperties().getSpace().getLineSpace());
        assertEquals("cell", ((Table) d.getDocxDocumentElementA()[2]).getTableRowA()[0].getTableColumnA()[0].getParagraphA()[0].getRunTextA()[0].getText());
        byte[] saved = save(d);
        // Saving the loaded document again gives the same bytes, so a second round loses or
        // reorders nothing.
        assertArrayEquals(saved, save(DocX_Util.readDocxDocument(saved)));
    }

    @Test
    public void laysOutPagesAndFindsPagePositions() throws Exception {
        DocxDocument d = layout(p(W30.repeat(13))); // 13 lines, 6 to a page
        assertEquals(3, d.getNoOfPage());
        // Each page is 192 px with a 10 px gap above it, and one more gap closes the pane: (192 +
        // 10) * 3 + 10 = 616.
        assertEquals((192 + 10) * 3 + 10, d.getPaneHeight());
        // Page 2 starts after the first gap, page 1 and the second gap: 10 + 192 + 10 = 212; page
        // 3 starts at 414.
        assertEquals(212, d.getPage(2).getY());
        // The paragraph's thirteenth line spills onto page 3, so the paragraph is listed there as
        // well.
        assertTrue(onPage(d, 3, d.getDocxDocumentElementA()[0]));
        // A viewport at 300 lies on page 2, which runs from 212 to 404; the next page starts at
        // 414 and the previous one at 10.
        assertEquals(2, d.getCurrentPageNumberFromTopToBottom(rect(300, 50)));
        assertEquals(414, d.getNextPageYPosition(rect(300, 50)));
        assertEquals(10, d.getPreviousPageYPosition(rect(300, 50)));
        // A viewport from 150 to 250 starts on page 1 counted from the top and ends on page 2
        // counted from the bottom.
        assertEquals(1, d.getCurrentPageNumberFromTopToBottom(rect(150, 100)));
        assertEquals(2, d.getCurrentPageNumberFromBottomToTop(rect(150, 100)));
        // Page 3 has no next page, which gives -1.
        assertEquals(-1, d.getNextPageYPosition(rect(450, 50)));
        // the text area runs from gap plus left margin, 58, to gap plus page width less right margin, 250
        assertTrue(d.isWithinPageArea(250, 100));
        assertFalse(d.isWithinPageArea(50, 100));
    }

    @Test
    public void paintsAViewportBelowTheFirstPage() throws Exception {
        DocxDocument d = layout(p(W30.repeat(13)));
        List<String> painted = paint(d, rect(212, 192));
        assertEquals(6, painted.size());
        // y 260 is the page top 212 plus the 48 px top margin; each later line is 16 px lower, so
        // the sixth is at 340.
        assertEquals("T 63,260,16 " + W30, painted.get(0));
        assertEquals("T 63,340,16 " + W30, painted.get(5));
    }

    @Test
    public void movesTheCursor() throws Exception {
        // The empty first paragraph holds no character, so position 0 is the 'A' of the numbered
        // L1, drawn after its label at x 93.
        DocxDocument d = layout(p(), num(1, 0, L1), p(L2));
        Cursor c = d.getCursor();
        assertEquals(0, c.getCurrentCharPosition());
        assertEquals('A', c.getPaintableChar());
        assertEquals(93, c.getX());
        // Positions run on across paragraphs: L1 takes 0 to 44 and L2 starts at 45, so its words
        // "two" and "three" begin at 49 and 53.
        int[][] moves = { // forward?, unit, expected position
                { 1, Cursor.CHAR_FB, 1 }, { 1, Cursor.WORD_FB, 6 }, { 0, Cursor.WORD_FB, 0 }, { 1, Cursor.WORD_FB, 6 },
                { 1, Cursor.LINE_FB, 29 }, { 1, Cursor.LINE_FB, 45 }, { 1, Cursor.LINE_FB, 73 }, { 0, Cursor.LINE_FB, 45 },
                { 0, Cursor.CHAR_FB, 44 }, { 0, Cursor.PARA_FB, 44 }, { 1, Cursor.PARA_FB, 45 }, { 1, Cursor.WORD_FB, 49 },
                { 1, Cursor.WORD_FB, 53 }, { 0, Cursor.WORD_FB, 49 }, { 0, Cursor.LINE_FB, 44 }, { 0, Cursor.LINE_FB, 21 } };
        for (int[] m : moves) {
            if (m[0] == 1)
                d.forwardCursorPosition((byte) m[1]);
            else
                d.backwardCursorPosition((byte) m[1]);
            assertEquals(Arrays.toString(m), m[2], c.getCurrentCharPosition());
        }
        // From 21 on the first numbered line [0,23], the line's end is 22 and its start is 0.
        assertTrue(d.moveCursorToEndOfTheLine());
        assertEquals(22, c.getCurrentCharPosition());
        assertTrue(d.moveCursorToBeginingOfTheLine());
        assertEquals(0, c.getCurrentCharPosition());
        // The cursor lands on 23, the first position of the numbered paragraph's second line, at y
        // 90.
        assertTrue(d.moveCursorToDocxRectangle(rect(80, 100)));
        assertEquals(23, c.getCurrentCharPosition());
        assertEquals(90, c.getY());
        assertEquals(44, d.getCharPositionAfterX(300, c.getCurrentSubLine())); // past the line's end: its last position
        // The painted cursor mark uses the cursor's own x and y.
        assertTrue(paint(d, rect(0, 212)).contains("C 93,90"));
        DocxDocument empty = layout(p()); // no SubLine holds the cursor: a line move stays put
        empty.forwardCursorPosition(Cursor.LINE_FB);
        empty.backwardCursorPosition(Cursor.LINE_FB);
        assertEquals(0, empty.getCursor().getCurrentCharPosition());
    }

    @Test
    public void highlightsSearchHitsAndClearsThem() throws Exception {
        DocxDocument d = layout(p(L1), p(L2));
        // The text holds "th" only in "theta" and "three", so exactly two highlight entries are
        // expected.
        d.updateDrawSpec("th", DocX_Util.getPrefixA("th"), DrawSpec.YELLOW_RECT, new int[1]);
        List<String> painted = paint(d, rect(0, 212));
        assertTrue(painted.contains("D 2 117-147 74")); // "theta" at 40
        assertTrue(painted.contains("D 2 111-141 90")); // "three" at 53
        assertEquals(2, painted.stream().filter(s -> s.startsWith("D")).count());
        // Clearing removes every highlight from the next paint.
        d.clearDrawSpec();
        assertFalse(paint(d, rect(0, 212)).stream().anyMatch(s -> s.startsWith("D")));
    }

    @Test
    public void navigatesVoiceData() throws Exception {
        Paragraph p1 = p(L1), p2 = p(L2);
        // One voice over "beta" from 6 and one over "three" from 53, in L2's second run; positions
        // count across the whole document.
        p1.getRunTextA()[0].addVoiceData(voice(6, 10));
        p2.getRunTextA()[1].addVoiceData(voice(53, 58));
        DocxDocument d = layout(p1, p2);
        assertEquals(2, d.getNoOfVoiceData());
        VoiceData first = d.getVoiceData(0);
        // The second voice is on L2's first line at y 90, below L1's two lines at 58 and 74.
        assertEquals(90, d.getVoiceData(1).getY());
        assertSame(first, d.getVoiceData(40, 60));
        List<String> painted = paint(d, rect(0, 212));
        assertTrue(painted.containsAll(Arrays.asList("V 38,58", "V 38,90", "D 4 99-123 58")));
        // The cursor starts at 0, outside both voice ranges.
        assertFalse(d.hasCursorHasVoiceData());
        assertTrue(d.moveCursorToNextVoiceData());
        assertEquals(6, d.getCursor().getCurrentCharPosition());
        assertSame(first, d.getVoiceDataOfCursorPosition());
        assertTrue(d.moveCursorToNextVoiceData());
        assertEquals(53, d.getCursor().getCurrentCharPosition());
        // No voice lies after 53, so the move reports false; the previous voice from there is the
        // one at 6.
        assertFalse(d.moveCursorToNextVoiceData());
        assertTrue(d.moveCursorToPreviousVoiceData());
        assertEquals(6, d.getCursor().getCurrentCharPosition());
    }

    static VoiceData voice(int start, int end) {
        VoiceData v = new VoiceData();
        v.setStartCharPosition(start);
        v.setEndCharPosition(end);
        v.setVoiceDataA(new byte[] { 1, 2 });
        return v;
    }

    @Test
    public void laysOutNumberingLabels() throws Exception {
        // a, b and g are list 1 at level 0, c is its level 1, d uses list 2's roman override and e
        // the bullet list; f is plain and takes a line without a label, and g still continues list
        // 1's count as "3.".
        DocxDocument d = layout(num(1, 0, "a"), num(1, 0, "b"), num(1, 1, "c"), num(2, 0, "d"), num(3, 0, "e"), p("f"), num(1, 0, "g"));
        List<String> painted = paint(d, rect(0, 212));
        // Labels at level 0 are drawn at 75 and their text at 93; the level 1 label "a)" is drawn
        // at 105.
        assertTrue(painted.containsAll(Arrays.asList("T 75,58,16 1.", "T 93,58,16 a", "T 75,74,16 2.", "T 105,90,16 a)", "T 75,106,16 iv.", "T 75,122,16 -")));
        // "g" begins page 2: its label is painted with the page
        assertEquals(Arrays.asList("T 75,260,16 3.", "T 93,260,16 g"), paint(d, rect(212, 192)));
    }

    @Test
    public void laysOutATableAcrossAPageBreak() throws Exception {
        DocxDocument d = layout(p("1"), p("2"), p("3"), p("4"),
                table(new int[] { 1440, 1440 }, new String[] { "r1a", "r1b" }, new String[] { "r2a", "r2b" }, new String[] { "r3a", "r3b" }));
        Table t = (Table) d.getDocxDocumentElementA()[4];
        assertEquals(2, d.getNoOfPage());
        assertTrue(onPage(d, 1, t) && onPage(d, 2, t));
        assertEquals(2, t.getSplitedTablePositionA().length); // rows at 122 and 138, the third at 260 on page 2
        assertEquals(260, ((int[][]) t.getSplitedTablePositionA()[1])[0][0]);
        // Page 2 paints only the third row; the second column's text is 96 px (1440 twips) right
        // of the first column's.
        assertEquals(Arrays.asList("T 63,270,16 r3a", "T 159,270,16 r3b"), paint(d, rect(212, 192)));
        assertTrue(paint(d, rect(0, 212)).containsAll(Arrays.asList("T 63,132,16 r1a", "T 159,148,16 r2b")));
    }

    @Test
    public void givesTheTextOfTheDocumentAndOfItsLines() throws Exception {
        // The empty paragraph adds nothing to either text, and only the sub-line text includes the
        // list label "1.".
        DocxDocument d = layout(p(L1), p(), num(1, 0, "item"), table(new int[] { 1440, 1440 }, new String[] { "c1", "c2" }));
        StringBuffer sb = new StringBuffer();
        d.fillupText(sb);
        assertEquals(L1 + "itemc1c2", sb.toString());
        sb.setLength(0);
        d.fillupTextFromSubLine(sb);
        assertEquals(L1 + "1.itemc1c2", sb.toString());
        sb.setLength(0);
        ((Line) ((PaintableHolder) d.getDocxDocumentElementA()[0]).getPaintableChildA()[1]).fillupTextFromSubLine(sb);
        // The first paragraph's second line gives only its own text.
        assertEquals("zeta eta theta", sb.toString());
    }
}
