/*
 * Stands in for the phone's renderer, the UtilProviderIfc the viewer hands to
 * DocxDocument.setUtilProviderIfc: every character is CHAR_WIDTH pixels wide, a line is as high
 * as the font size in the font hashtable, and what would go to the screen is recorded in
 * getPainted() as text lines ("T x,y,size text", "D drawEnum startX-endX y", "C x,y", "V x,y",
 * "R x,y,w,h").
 */
package j2me.docx.bb.stub;

import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.RunText;
import j2me.docx.bb.core.obj.doc.SectionProperties;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.core.obj.doc.VoiceData;
import j2me.docx.bb.gui.Cursor;
import j2me.docx.bb.gui.DrawSpec;
import j2me.docx.bb.util.AbstractUtilProvider;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

import java.util.Vector;

public class StubUtilProvider extends AbstractUtilProvider
{
	private static final int CHAR_WIDTH = 6;
	private static final int DEFAULT_FONT_SIZE = 12;

	private int graphicsFontSize_ = DEFAULT_FONT_SIZE;
	private Vector painted_ = new Vector();

	public Vector getPainted()
	{
		return painted_;
	}

	protected int getCharWidth(char c)
	{
		return CHAR_WIDTH;
	}

	protected int getCharWidth(char[] charA)
	{
		return charA.length * CHAR_WIDTH;
	}

	public int getStringWidth(String str)
	{
		return (str == null) ? 0 : getCharWidth(str.toCharArray());
	}

	public int getLineHeight()
	{
		Object size = getFontHashtable().get(DocX_Util.FONT_SIZE_KEY);
		return (size instanceof Integer) ? ((Integer) size).intValue() : DEFAULT_FONT_SIZE;
	}

	public void updateFontToGraphics()
	{
		graphicsFontSize_ = getLineHeight();
	}

	public boolean containsRectangle(Paintable paintable, DocxRectangle rect)
	{
		return paintable.isValidPaintable() && paintable.getX() >= rect.getX() && paintable.getY() >= rect.getY()
				&& paintable.getX() + paintable.getWidth() <= rect.getX() + rect.getWidth()
				&& paintable.getY() + paintable.getHeight() <= rect.getY() + rect.getHeight();
	}

	public boolean intersectsRectangle(Paintable paintable, DocxRectangle rect)
	{
		return !paintable.isValidPaintable() || (paintable.getX() < rect.getX() + rect.getWidth()
				&& rect.getX() < paintable.getX() + paintable.getWidth()
				&& paintable.getY() < rect.getY() + rect.getHeight()
				&& rect.getY() < paintable.getY() + paintable.getHeight());
	}

	public boolean containsOrIntersectsRectangle(Paintable paintable, DocxRectangle rect)
	{
		return containsRectangle(paintable, rect) || intersectsRectangle(paintable, rect);
	}

	/** Splits the run text into the pieces of its lines: the first from startingX, the others from minimumX. */
	public int updateSplitedTextForDrawing(RunText runText, int startingX, int minimumX, int maximumX, Vector resultVector, DocxDocument docxDocument)
	{
		String text = runText.getText();
		if ((text == null) || (text.length() == 0))
		{
			return startingX;
		}

		int x = startingX;
		int i = 0;
		while (true)
		{
			int fit = Math.max(0, (maximumX - x) / CHAR_WIDTH);
			if (text.length() - i <= fit)
			{
				resultVector.addElement(text.substring(i));
				return x + getStringWidth(text.substring(i));
			}

			int end = i + fit;
			int space = text.lastIndexOf(' ', end);
			if (space >= i)
			{
				end = space + 1; // a line may end in a space that hangs over maximumX
			}
			else if (x > minimumX)
			{
				end = i; // the word starts the next line
			}
			else if (end == i)
			{
				end = i + 1;
			}
			resultVector.addElement(text.substring(i, end));
			i = end;
			x = minimumX;
		}
	}

	/** Adds the height of the lines the run text ends; holderForXYA gets the x reached and the open line's height. */
	public int calculateHeightThatCoverNoOfLines(RunText runText, int startingX, int minimumX, int maximumX, int height, DocxDocument docxDocument, int[] holderForXYA)
	{
		Vector pieceV = new Vector();
		holderForXYA[0] = updateSplitedTextForDrawing(runText, startingX, minimumX, maximumX, pieceV, docxDocument);
		if (pieceV.size() == 0)
		{
			return height;
		}

		height += (pieceV.size() - 1) * getLineHeight();
		holderForXYA[1] = (pieceV.size() == 1) ? Math.max(holderForXYA[1], getLineHeight()) : getLineHeight();
		return height;
	}

	public boolean checkForLetterOrCharacter(char c)
	{
		return Character.isLetterOrDigit(c);
	}

	public void paintDocx(Paintable paintable, DocxRectangle visibleRectangle, DocxDocument docxDocument)
	{
		if (paintable instanceof SubLine)
		{
			SubLine subLine = (SubLine) paintable;
			if (subLine.getText() != null)
			{
				painted_.addElement("T " + subLine.getX() + "," + subLine.getY() + "," + graphicsFontSize_ + " " + subLine.getText());
			}
			DrawSpec[] drawSpecA = subLine.getDrawSpecA();
			for (int i = 0; (drawSpecA != null) && (i < drawSpecA.length); i++)
			{
				painted_.addElement("D " + drawSpecA[i].getDrawEnum() + " " + drawSpecA[i].getStartX() + "-" + drawSpecA[i].getEndX() + " " + subLine.getY());
			}
		}
		else if (paintable instanceof Cursor)
		{
			if (intersectsRectangle(paintable, visibleRectangle))
			{
				painted_.addElement("C " + paintable.getX() + "," + paintable.getY());
			}
		}
		else if (paintable instanceof VoiceData)
		{
			painted_.addElement("V " + paintable.getX() + "," + paintable.getY());
		}
		else
		{
			paintable.paintDocx(visibleRectangle, docxDocument);
		}
	}

	public int getCharacterPosition(DocxDocument docxDocument, SubLine subLine, int x, int y)
	{
		int index = Math.min((x - subLine.getX()) / CHAR_WIDTH, subLine.getTextLength() - 1);
		return subLine.getStartCharPosition() + Math.max(0, index);
	}

	/** Start and end (exclusive) char position of the word under the point x, y. */
	public int[] getStartAndEndCharPosition(DocxDocument docxDocument, SubLine subLine, int pointerX, int pointerY)
	{
		int[] word = getWord(subLine, getCharacterPosition(docxDocument, subLine, pointerX, pointerY));
		word[0] += subLine.getStartCharPosition();
		word[1] += subLine.getStartCharPosition();
		return word;
	}

	public DocxRectangle getRectangleForWordOfCharPosition(DocxDocument docxDocument, SubLine subLine, int charPosition)
	{
		int[] word = getWord(subLine, charPosition);
		DocxRectangle rect = new DocxRectangle();
		rect.setSize(subLine.getX() + word[0] * CHAR_WIDTH, subLine.getY(), (word[1] - word[0]) * CHAR_WIDTH, subLine.getHeight());
		return rect;
	}

	// indexes into the SubLine's text: the word holding charPosition, without the spaces around it
	private int[] getWord(SubLine subLine, int charPosition)
	{
		String text = (subLine.getText() == null) ? "" : subLine.getText();
		int index = Math.max(0, Math.min(charPosition - subLine.getStartCharPosition(), text.length()));
		int start = index;
		int end = index;
		while ((start > 0) && (text.charAt(start - 1) != ' '))
		{
			start--;
		}
		while ((end < text.length()) && (text.charAt(end) != ' '))
		{
			end++;
		}
		return new int[] { start, end };
	}

	public DocxRectangle getRectangleForCharOfCharPosition(DocxDocument docxDocument, SubLine subLine, int charPosition)
	{
		int index = charPosition - subLine.getStartCharPosition();
		if ((index < 0) || (index >= subLine.getTextLength()))
		{
			return null;
		}
		DocxRectangle rect = new DocxRectangle();
		rect.setSize(subLine.getX() + index * CHAR_WIDTH, subLine.getY(), CHAR_WIDTH, subLine.getHeight());
		return rect;
	}

	public void paintRectangle(DocxRectangle rectangle)
	{
		painted_.addElement("R " + rectangle.getX() + "," + rectangle.getY() + "," + rectangle.getWidth() + "," + rectangle.getHeight());
	}

	/** A DrawSpec over the char positions startingPosition to endingPosition of the SubLine (DocxDocument passes these three first). */
	public DrawSpec createDrawSpec(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument, SubLine subLine)
	{
		DrawSpec drawSpec = new DrawSpec();
		drawSpec.setStartCharPosition(startingPosition);
		drawSpec.setEndCharPosition(endingPosition);
		drawSpec.setDrawEnum(drawSpecEnum);
		drawSpec.setStartX(subLine.getX() + (startingPosition - subLine.getStartCharPosition()) * CHAR_WIDTH);
		drawSpec.setEndX(subLine.getX() + (endingPosition - subLine.getStartCharPosition()) * CHAR_WIDTH);
		return drawSpec;
	}

	public int getVerticalGap()
	{
		return getOuterGap();
	}

	public int getHorizontalGap()
	{
		return getOuterGap();
	}

	// margins in twips: the section's own, or the side margin where it has none
	public int getLeftMargin(SectionProperties sp)
	{
		return ((sp != null) && (sp.getLeftMargin() > 0)) ? sp.getLeftMargin() : getSideMargin();
	}

	public int getRightMargin(SectionProperties sp)
	{
		return ((sp != null) && (sp.getRightMargin() > 0)) ? sp.getRightMargin() : getSideMargin();
	}

	public int getTopMargin(SectionProperties sp)
	{
		return ((sp != null) && (sp.getTopMargin() > 0)) ? sp.getTopMargin() : getSideMargin();
	}

	public int getBottomMargin(SectionProperties sp)
	{
		return ((sp != null) && (sp.getBottomMargin() > 0)) ? sp.getBottomMargin() : getSideMargin();
	}
}
