/*
 * Shared base for text utilities. It keeps the current font settings in a key/value table,
 * measures characters through widths supplied by subclasses, and maps between X coordinates and
 * character positions in a SubLine. The font table is the only state. Mapping follows a fixed
 * order: snapshot the table with createHTWithPresentValues, apply the run's font, push it with
 * updateFontToGraphics, measure, then merge the snapshot back.
 */
package j2me.docx.bb.util;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.gui.Cursor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class AbstractUtilProvider implements UtilProviderIfc
{
	
	private Hashtable fontHashtable_ = new Hashtable();
	
	protected Hashtable getFontHashtable()
	{
		return fontHashtable_;
	}
	
	public void clearFontHashtable() 
	{
		getFontHashtable().clear();
	}
	
	/**
	 * Null keys or values are skipped rather than stored, since Hashtable rejects nulls.
	 */
	public void updateFontProperty(Object key, Object value)
	{
		if ((key!=null) && (value!=null))
		{
			fontHashtable_.put(key, value);
		}
	}
	
	/**
	 * Copies the current font settings into a new table so they can be restored later.
	 */
	public Hashtable createHTWithPresentValues()
	{
		Hashtable ht = new Hashtable();
		updateFontProperty(fontHashtable_, ht);
		
		return ht;
	}
	
	public void updateFontProperty(Hashtable fontHashtable)
	{
		if (fontHashtable!=null)
		{
			updateFontProperty(fontHashtable, fontHashtable_);
		}
	}
	
	/**
	 * Merges entries into the target without clearing it first. Restoring a snapshot therefore
	 * overwrites the keys it holds but leaves in place any keys added since.
	 */
	private void updateFontProperty(Hashtable fromHashtable, Hashtable toHashtable)
	{
		if ((fromHashtable!=null) && (toHashtable!=null))
		{
			Enumeration en = fromHashtable.keys();
			while(en.hasMoreElements())
			{
				Object key = en.nextElement();
				Object value = fromHashtable.get(key);
				if ((key!=null) && (value!=null))
				{
					toHashtable.put(key, value);
				}
			}
		}
	}
	public static String[] split(String inString, String delimeter, boolean includeDelimter)
	{
		String[] retAr = new String[0];

		try
		{
			Vector vec = new Vector();

			int indexA  =0;
			int indexB = inString.indexOf(delimeter);

			// Empty pieces are dropped: splitting "a,,b" on "," gives "a" and "b", and a trailing
			// delimiter adds no empty last piece. With includeDelimter, only the delimiter's first
			// character is added, and only after a non-empty piece.
			while (indexB != -1 )
			{
				if (indexB > indexA )//if only data is present
				{
					vec.addElement(inString.substring(indexA,indexB));
					if (includeDelimter)
					{
						vec.addElement(new Character(inString.charAt(indexB)));
					}
				}
				indexA = indexB+delimeter.length();
				indexB = inString.indexOf(delimeter,indexA);
			}
			//if last charcter is not the delimiter,i.e for "a,b" programe will access b as -1 afther exiting the loop.
			if (indexA != inString.length())
			{
				vec.addElement(inString.substring(indexA,inString.length()));
			}

			retAr = new String[vec.size()];
			for (int i = 0;i<vec.size(); i++)
			{
				retAr[i] = vec.elementAt(i).toString();
			}
		}
		catch(Exception e)
		{
			// Any exception, such as one from a null input, is reported here and the empty array
			// is returned.
			System.out.println("Exception in spliting text");
		}

		return retAr;
	}
	
	
	/**************************************************************************************************************************************************/
	/*********************************************Implementation for UtillProvidersInterface METHODS***************************************************/
	/*************************************************************************************************************************************************/
	
	/** Width of the given character in the current font */
	protected abstract int getCharWidth(char c);
	
	 protected abstract int getCharWidth(char[] charA);
    
	public void updateCursorPosition(DocxDocument docxDocument, Cursor cursor)
	{
		SubLine subLine = cursor.getCurrentSubLine();

		if ((subLine!=null) && (subLine.getTextLength()>0))
		{
			DocxRectangle rect = getRectangleForCharOfCharPosition(docxDocument, subLine, cursor.getCurrentCharPosition());
			
			if (rect != null)
			{
				// The cursor's absolute position minus the line's start gives the index into the
				// SubLine's own text.
				char charAtPosition = subLine.getText().charAt(cursor.getCurrentCharPosition()-subLine.getStartCharPosition());
			
				cursor.setPaintableChar(charAtPosition);
				
				cursor.setProperty(rect.getX(),
						rect.getY(), 
						rect.getHeight(),
						getCharWidth(charAtPosition));
			}
		}
	}

	public int getOuterGap()
	{
		return OUTER_GAP;
	}
	
	public int getSideMargin()
	{
		return SIDE_MARGIN;
	}
	
	public int getCharPositionAfterX(DocxDocument docxDocument, int x, SubLine subLine)
	{
		if ((subLine==null) || (subLine.getTextLength()==0))
		{
			return -1;
		}
		
		if (subLine.getX()>=x)
		{
			return subLine.getStartCharPosition();
		}
		
		Hashtable currentHT = createHTWithPresentValues();
		
		subLine.getRunText().updateFontProperties(docxDocument);
		updateFontToGraphics();
		
		char[] charA = subLine.getText().toCharArray();
		int currentX = subLine.getX();
		int result = subLine.getStartCharPosition();
		
		// Adds character widths from the line's left edge until X is reached, and the result is
		// one past the character whose right edge meets or passes X. For example, with start 20,
		// line X 100, widths of 10 and target 125, the edges are 110, 120 and 130, giving 23. On
		// the last character the count stops at its own index, so the result stays within the
		// text.
		for (int i=0; i<charA.length; i++)
		{
			
			currentX = currentX + getCharWidth(charA[i]);
			if (currentX<x && i < charA.length-1)
			{
				continue;
			}
			else
			{
				if (i == charA.length-1 ) //In case of last character
				{
					result = result+i; //so that count does not exceed the actual length
				}
				else
				{
					result = result+i+1;
				}
				
				break;
			}
		}
		
		// Merges the saved font settings back after measuring.
		updateFontProperty(currentHT);
		
		System.out.println("result : "+result);

		return result;
	}
}
