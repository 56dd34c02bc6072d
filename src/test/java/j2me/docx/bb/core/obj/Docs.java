/*
 * Helpers that build whole documents for the document tests. p, num and table make the elements,
 * and build wraps them with a fixed page, a default font size and the numbering lists that
 * numbering and level set up. save, saveAndLoad and layout then pass the result through the binary
 * writer, the reader and the layout step. Tests go through saveAndLoad or layout, so what they
 * check is the document read back from bytes, not the objects they built.
 */
package j2me.docx.bb.core.obj;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.obj.doc.*;
import j2me.docx.bb.core.obj.font.RunProperties;
import j2me.docx.bb.core.obj.num.*;
import j2me.docx.bb.core.obj.style.*;
import j2me.docx.bb.core.obj.table.*;
import j2me.docx.bb.stub.StubUtilProvider;
import j2me.docx.bb.util.DocX_Util;
import java.io.*;

/** Builds test documents: pages 288x192 px with 48 px margins, 16 px lines, 30 characters a line. */
public final class Docs {
    /**
     * With no texts the run array is left unset, which gives the empty paragraph the cursor tests
     * use; otherwise each text becomes one run, in order.
     */
    public static Paragraph p(String... texts) {
        Paragraph p = new Paragraph();
        if (texts.length > 0) {
            RunText[] r = new RunText[texts.length];
            for (int i = 0; i < r.length; i++) { r[i] = new RunText(); r[i].setText(texts[i]); }
            p.setRunTextA(r);
        }
        return p;
    }

    /** A paragraph of list numId at level; numId 1: "%1." decimal, level 1 "%2)" lowerLetter; 2: lowerRoman from 4; 3: bullet "-". */
    public static Paragraph num(int numId, int level, String text) {
        // Only the list id and level are stored on the paragraph; the label text comes from the
        // numbering that build attaches.
        Paragraph p = p(text);
        NumberProperties np = new NumberProperties();
        np.setId(numId);
        np.setLevel(level);
        ParagraphProperties pp = new ParagraphProperties();
        pp.setNumberProperties(np);
        p.setParagraphProperties(pp);
        return p;
    }

    /**
     * colTwips gives the grid's column widths; each row's string array becomes one row with a
     * single-paragraph cell per string.
     */
    public static Table table(int[] colTwips, String[]... rows) {
        Table t = new Table();
        TableGrid g = new TableGrid();
        g.setGridColumnWidthA(colTwips);
        t.setTableGrid(g);
        TableRow[] tr = new TableRow[rows.length];
        for (int i = 0; i < rows.length; i++) {
            tr[i] = new TableRow();
            TableColumn[] tc = new TableColumn[rows[i].length];
            for (int j = 0; j < tc.length; j++) {
                tc[j] = new TableColumn();
                tc[j].setParagraphA(new Paragraph[] { p(rows[i][j]) });
            }
            tr[i].setTableColumnA(tc);
        }
        t.setTableRowA(tr);
        return t;
    }

    /**
     * The left indent grows by 30 per level, so level 0 gets 30 and level 1 gets 60 (the value
     * NumberCountProviderTest expects from createUpdatedIndent for list 2, level 1); the hanging
     * indent is 18 at every level.
     */
    private static NumLevelDef level(int level, int start, String format, String text) {
        NumLevelDef d = new NumLevelDef();
        d.setLevelDefId(level);
        d.setStart(start);
        d.setNumFormat(format);
        d.setLevelText(text);
        Indent in = new Indent();
        in.setLeft(30 + 30 * level);
        in.setHanging(18);
        ParagraphProperties pp = new ParagraphProperties();
        pp.setIndent(in);
        d.setParagraphProperties(pp);
        return d;
    }

    private static DocxNumbering numbering() {
        AbstractNumDetail a = new AbstractNumDetail();
        a.setAbstractNumId(7);
        // Abstract list 7 is shared by lists 1 and 2: level 0 is decimal "%1." and level 1 is
        // lowerLetter "%2)".
        a.setNumLevelDefA(new NumLevelDef[] { level(0, 1, "decimal", "%1."), level(1, 1, "lowerLetter", "%2)") });
        NumDetail n1 = new NumDetail();
        n1.setNumId(1);
        n1.setAbstractNumId(7);
        NumDetail n2 = new NumDetail();
        n2.setNumId(2);
        n2.setAbstractNumId(7);
        // List 2 overrides only level 0, with lowerRoman starting at 4, so its first label is
        // "iv."; its level 1 still comes from abstract list 7.
        OverridenNumLevelDef o = new OverridenNumLevelDef();
        o.setNumLevelDef(level(0, 4, "lowerRoman", "%1."));
        n2.setOverridenNumLevelDefA(new OverridenNumLevelDef[] { o });
        NumDetail n3 = new NumDetail();
        n3.setNumId(3);
        // List 3 points at abstract list 8, which has only a bullet level.
        n3.setAbstractNumId(8);
        AbstractNumDetail b = new AbstractNumDetail();
        b.setAbstractNumId(8);
        b.setNumLevelDefA(new NumLevelDef[] { level(0, 1, "bullet", "-") });
        DocxNumbering dn = new DocxNumbering();
        dn.setAbstractNumDetailA(new AbstractNumDetail[] { a, b });
        dn.setNumDetailA(new NumDetail[] { n1, n2, n3 });
        return dn;
    }

    /** A document of these elements: the page, style and numbering above, no layout. */
    public static DocxDocument build(BBSerializableIfc... elements) {
        DocxDocument d = new DocxDocument();
        d.setFileName("t.voc");
        SectionProperties sp = new SectionProperties();
        // Sizes are in twips: 4320 by 2880 with 720 margins give the 288 by 192 px page and the 48
        // px margins of the class comment, at 15 twips a pixel.
        sp.setPageWidth(4320);
        sp.setPageHeight(2880);
        sp.setTopMargin(720);
        sp.setBottomMargin(720);
        sp.setLeftMargin(720);
        sp.setRightMargin(720);
        d.setSectionProperties(sp);
        RunProperties rp = new RunProperties();
        rp.setFontSize(12);
        DefaultStyleProperties dsp = new DefaultStyleProperties();
        dsp.setRunProperties(rp);
        DocxStyle st = new DocxStyle();
        st.setDefaultStyleProperties(dsp);
        d.setDocxStyle(st);
        d.setDocxProperties(new DocxProperties());
        d.setDocxNumbering(numbering());
        d.setDocxDocumentElementA(elements);
        return d;
    }

    public static byte[] save(DocxDocument d) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // writeData puts the whole document on the stream; these bytes are what readDocxDocument
        // takes in saveAndLoad.
        d.writeData(new DataOutputStream(bos));
        return bos.toByteArray();
    }

    /** Saves the document of these elements with writeData and loads it back with readDocxDocument. */
    public static DocxDocument saveAndLoad(BBSerializableIfc... elements) throws IOException {
        return DocX_Util.readDocxDocument(save(build(elements)));
    }

    /** Loads the document and lays it out with the renderer stand-in, as the viewer does. */
    public static DocxDocument layout(BBSerializableIfc... elements) throws IOException {
        DocxDocument d = saveAndLoad(elements);
        // Tests cast getUtilProviderIfc back to StubUtilProvider to read what was painted, so
        // layout installs that class before calling initPaintableElements.
        d.setUtilProviderIfc(new StubUtilProvider());
        d.initPaintableElements();
        return d;
    }
}
