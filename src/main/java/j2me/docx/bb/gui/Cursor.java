/*
 * Carries the text cursor's state: an absolute character position, the character found there, X
 * and Y offsets, and the SubLine it sits in. AbstractUtilProvider.updateCursorPosition reads the
 * position and SubLine, then writes back the character and the bounding box via setProperty.
 * Nothing is serialized, and this class does no layout or painting of its own.
 */
package j2me.docx.bb.gui;

import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableImpl;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.util.DocxRectangle;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Cursor extends PaintableImpl
{
	//findFrameBehaviourEnum
	public static final byte CHAR_FB = 1;
	/**
	 * Granularity codes for character, word, line, paragraph and page, numbered from 1.
	 */
	public static final byte WORD_FB = 2;
	public static final byte LINE_FB = 3;
	public static final byte PARA_FB = 4;
	public static final byte PAGE_FB = 5;
	
	/**
	 * Absolute position in the document text; subtracting a SubLine's getStartCharPosition turns
	 * it into an index into that line's text.
	 */
	private int currentCharPosition_=0;
	private char paintableChar_=0; //the char that the cursor computed as paintable char
	
	private int deltaX_ = 0;
	private int deltaY_ = 0;
	
	private SubLine currentSubLine_ = null;
	
	public int getCurrentCharPosition()
	{
		return currentCharPosition_;
	}
	public void setCurrentCharPosition(int currentCharPosition)
	{
		currentCharPosition_ = currentCharPosition;
	}
	
	public char getPaintableChar()
	{
		return paintableChar_;
	}
	public void setPaintableChar(char paintableChar)
	{
		paintableChar_ = paintableChar;
	}
	
	public int getDeltaX()
	{
		return deltaX_;
	}
	public void setDeltaX(int deltaX)
	{
		deltaX_= deltaX;
	}
	
	public int getDeltaY()
	{
		return deltaY_;
	}
	public void setDeltaY(int deltaY)
	{
		deltaY_ = deltaY;
	}
	
	public SubLine getCurrentSubLine()
	{
		return currentSubLine_;
	}
	
	public void setCurrentSubLine(SubLine subLine)
	{
		currentSubLine_ = subLine;
	}
	
	/**
	 * Writes nothing and reads nothing, so a cursor restored from a stream keeps only its field
	 * defaults.
	 */
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException
	{

	}
	
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException
	{
	} 

	/** Following method is not functional currently, and is not to be used */
	public void initPaintableElements(int currentX, 
								int minimumX, 
								int maximumX, 
								int[] holderForXYA, 
								DocxDocument docxDocument,
							    Paintable[] paintableA)
	{
		
	}

	
	public void paintDocx(DocxRectangle visibleRectangle, DocxDocument docxDocument)
	{
		
	}

}
