/*
 * Contract for the platform-specific text and drawing helper used by layout and painting. It
 * covers string and character measurement, hit tests of paintables against rectangles, a shared
 * font-property table, cursor placement, splitting text for drawing, and page margins.
 * AbstractUtilProvider implements the font table, the cursor update and the X-to-position mapping,
 * and concrete providers must supply the rest.
 */
package j2me.docx.bb.util;

import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.RunText;
import j2me.docx.bb.core.obj.doc.SectionProperties;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.gui.Cursor;
import j2me.docx.bb.gui.DrawSpec;

import java.util.Hashtable;
import java.util.Vector;

public interface UtilProviderIfc 
{
	
	public final static int OUTER_GAP = 10;
	/**
	 * AbstractUtilProvider.getOuterGap and getSideMargin return these two values unchanged.
	 */
	public final static int SIDE_MARGIN = 500;
	public final static int CURSOR_OFFSET=3;
	
	public int getStringWidth(String str);
	
	public int getLineHeight();
	
	public boolean containsRectangle(Paintable paintable, DocxRectangle docxRectangle);
	public boolean intersectsRectangle(Paintable paintable, DocxRectangle docxRectangle);
	public boolean containsOrIntersectsRectangle(Paintable paintable, DocxRectangle docxRectangle);
	
	public void updateFontProperty(Object key, Object value);
	public void clearFontHashtable();
	/**
	 * Pushes the current font table to the drawing context; callers update the table first and
	 * call this before measuring.
	 */
	public void updateFontToGraphics();
	/**
	 * Paired with updateFontProperty(Hashtable): take a snapshot before changing font settings,
	 * then merge it back to restore them.
	 */
	public Hashtable createHTWithPresentValues();
	public void updateFontProperty(Hashtable fontHashtable);
	
	public void updateCursorPosition(DocxDocument docxDocument, Cursor cursor);
	
	/**
	 * AbstractUtilProvider returns -1 here for a null or empty SubLine.
	 */
	public int getCharPositionAfterX(DocxDocument docxDocument, int x, SubLine subLine);
	
	public int updateSplitedTextForDrawing(RunText runText, int startingX, int minimumX, int maximumX, Vector resultVector,  DocxDocument docxDocument);
	
	public int calculateHeightThatCoverNoOfLines(RunText runText, 
											int startingX, 
											int minimumX, 
											int maximumX, 
											int height, 
											DocxDocument docxDocument, 
											int[] holderForXYA);
	
	public boolean checkForLetterOrCharacter(char c);
	
	public void paintDocx(Paintable paintable, DocxRectangle visibleRectangle, DocxDocument docxDocument);
	
	public int getCharacterPosition(DocxDocument docxDocument, SubLine subLine, int x, int y);
	
	public DocxRectangle getRectangleForWordOfCharPosition(DocxDocument docxDocument, SubLine subLine, int charPosition);
	
	public DocxRectangle getRectangleForCharOfCharPosition(DocxDocument docxDocument, SubLine subLine, int charPosition);
	
	public void paintRectangle(DocxRectangle rectangle);
	
	 public  int[] getStartAndEndCharPosition(DocxDocument docxDocument, SubLine subLine, int pointerX,int pointerY);
	
	public DrawSpec createDrawSpec(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument, SubLine subLine);
	
	public int getVerticalGap();
	 
	public int getHorizontalGap();
	
	public int getLeftMargin(SectionProperties sp);
	public int getRightMargin(SectionProperties sp);
	public int getTopMargin(SectionProperties sp);
	public int getBottomMargin(SectionProperties sp);
}
