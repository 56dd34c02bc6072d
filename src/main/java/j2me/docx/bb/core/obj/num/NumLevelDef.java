/*
 * Holds one level of a list definition (its level id, start number, number format, label template
 * and paragraph properties) and turns a running count into that level's label. getNumberingString
 * adds the count to the start and formats the sum as a decimal, letter or roman string chosen by
 * the format name. It then puts that string in place of the level's own placeholder in the
 * template. The three serialization methods handle the same five values in the same order, so a
 * change to one must be made to all three.
 */
package j2me.docx.bb.core.obj.num;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.core.obj.style.ParagraphProperties;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NumLevelDef extends BBSerializableImpl
{
	/**
	 * Zero-based level; getNumberingString looks for "%" followed by this value plus one, so level
	 * 0 fills "%1".
	 */
	private int levelDefId_ ;
	/**
	 * The number shown for count 0; it is 1 until setStart is called.
	 */
	private int start_ = 1 ;
	/**
	 * Compared by exact string with "bullet", "lowerLetter", "upperLetter", "lowerRoman" and
	 * "upperRoman"; any other value, null included, gives a decimal number.
	 */
	private String numFormat_ ;
	/**
	 * Label template; getNumberingString treats null as empty.
	 */
	private String levelText_ ;
	
	private ParagraphProperties paragraphProperties_ = null ;
	
	public int getLevelDefId()
	{
		return levelDefId_ ;
	}
	
	public void setLevelDefId(int levelDefId)
	{
		levelDefId_ = levelDefId ;
	}
	
	public int getStart()
	{
		return start_ ;
	}
	
	public void setStart(int start)
	{
		start_ = start ;
	}
	
	public String getNumFormat()
	{
		return numFormat_ ;
	}
	
	public void setNumFormat(String numFormat)
	{
		numFormat_ = numFormat ;
	}
	
	public String getLevelText()
	{
		return levelText_ ;
	}
	
	public void setLevelText(String levelText)
	{
		levelText_ = levelText ;
	}
	
	public ParagraphProperties getParagraphProperties() 
	{
		return paragraphProperties_ ;
	}

	public void setParagraphProperties(ParagraphProperties paragraphProperties) 
	{
		paragraphProperties_ = paragraphProperties ;
	}
	
	/**
	 * The whole label of a paragraph of this level.
	 * 
	 * @param count 0 for the first paragraph of the list and level, one more for each next one.
	 */
	public String getNumberingString(int count)
	{
		String text = (getLevelText() == null) ? "" : getLevelText() ;
		
		// A bullet ignores the count and shows the template as it is.
		if ("bullet".equals(getNumFormat()))
			return text ;
		
		// For example, start 26 and count 1 give 27, which upperLetter turns into "AA".
		String number = formatNumber(getStart() + count) ;
		// Only this level's placeholder is filled: with level id 2, the template "%3-%1" with
		// start 10 and count 2 becomes "12-%1", and the "%1" stays as text.
		String placeHolder = "%" + (getLevelDefId() + 1) ;
		
		StringBuffer sb = new StringBuffer() ;
		int index = text.indexOf(placeHolder) ;
		
		// Only the first occurrence is replaced; a template without the placeholder, such as "x",
		// is returned unchanged.
		if (index < 0)
			return text ;
		
		sb.append(text.substring(0, index)) ;
		sb.append(number) ;
		sb.append(text.substring(index + placeHolder.length())) ;
		
		return sb.toString() ;
	}
	
	private String formatNumber(int number)
	{
		// The literal comes first in each equals, so a null format falls through to the decimal
		// case.
		if ("lowerLetter".equals(getNumFormat()))
			return toLetters(number).toLowerCase() ;
		else if ("upperLetter".equals(getNumFormat()))
			return toLetters(number) ;
		else if ("lowerRoman".equals(getNumFormat()))
			return toRoman(number).toLowerCase() ;
		else if ("upperRoman".equals(getNumFormat()))
			return toRoman(number) ;
		
		return String.valueOf(number) ;
	}
	
	// 1 = A, 26 = Z, 27 = AA, 28 = BB, as lists count past the alphabet
	private static String toLetters(int number)
	{
		// Zero and negative numbers have no letter form and come out as decimals, for example
		// "-1".
		if (number <= 0)
			return String.valueOf(number) ;
		
		// The letter cycles every 26, and the repeat count grows by one for each full cycle: 28
		// gives index 27 % 26 = 1, "B", repeated 27 / 26 + 1 = 2 times, "BB".
		char letter = (char)('A' + (number - 1) % 26) ;
		StringBuffer sb = new StringBuffer() ;
		
		for (int i = 0 ; i <= (number - 1) / 26 ; i++)
			sb.append(letter) ;
		
		return sb.toString() ;
	}
	
	private static String toRoman(int number)
	{
		if (number <= 0)
			return String.valueOf(number) ;
		
		// Greedy subtraction over paired tables, largest value first; the subtractive pairs are
		// listed in place, so 1990 takes M, then CM, then XC to give "MCMXC".
		int[] values = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 } ;
		String[] numerals = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" } ;
		StringBuffer sb = new StringBuffer() ;
		
		for (int i = 0 ; i < values.length ; i++)
		{
			while (number >= values[i])
			{
				sb.append(numerals[i]) ;
				number -= values[i] ;
			}
		}
		
		return sb.toString() ;
	}
	
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		// The write order must match initialiseInstanceMembers and calculateSize.
		out.writeInt(getLevelDefId()) ;
		out.writeInt(getStart()) ;
		DocX_Util.writeString(getNumFormat(), out) ;
		DocX_Util.writeString(getLevelText(), out) ;
		
		DocX_Util.writeObject(getParagraphProperties(), out) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		setLevelDefId(in.readInt()) ;
		setStart(in.readInt()) ;
		setNumFormat(DocX_Util.readString(in)) ;
		setLevelText(DocX_Util.readString(in)) ;
		
		BBSerializableIfc paragraphProperties = DocX_Util.readObject(in) ;
		
		// Anything read back that is not a ParagraphProperties, null included, leaves the field as
		// it was, which is null on a fresh object.
		if (paragraphProperties instanceof ParagraphProperties)
			setParagraphProperties((ParagraphProperties)paragraphProperties) ;
	}
	
	protected int calculateSize()
	{
		// Sums the sizes of the same five values that writeInstanceMembers writes.
		return (DocX_Util.sizeOf(getLevelDefId()) +
				DocX_Util.sizeOf(getStart()) +
				DocX_Util.sizeOf(getNumFormat()) +
				DocX_Util.sizeOf(getLevelText()) +
				DocX_Util.sizeOf(getParagraphProperties())) ;
	}

}
