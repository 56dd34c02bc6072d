/*
 * Holds the document-wide default run and paragraph properties, either of which may be null. Both
 * are written, read and sized as single objects in the order run, then paragraph.
 * updateFontProperties passes a document through to the run properties so their font data can be
 * refreshed.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.font.RunProperties;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DefaultStyleProperties extends BBSerializableImpl
{
	private RunProperties runProperties_ = null ;
	private ParagraphProperties paragraphProperties_ = null ;
	
	public RunProperties getRunProperties()
	{
		return runProperties_ ;
	}
	
	public void setRunProperties(RunProperties runProperties)
	{
		runProperties_ = runProperties ;
	}
	
	public ParagraphProperties getParagraphProperties()
	{
		return paragraphProperties_ ;
	}
	
	
	public void setParagraphProperties(ParagraphProperties paragraphProperties)
	{
		paragraphProperties_ = paragraphProperties ;
	}
	
	
	
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		DocX_Util.writeObject(getRunProperties(), out) ;
		DocX_Util.writeObject(getParagraphProperties(), out) ;
	}
	
	/**
	 * Reads two objects in the order they were written. A result of the wrong type, null included,
	 * is ignored, leaving that field unchanged.
	 */
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		BBSerializableIfc properties = DocX_Util.readObject(in) ;
		
		if (properties instanceof RunProperties )
			setRunProperties((RunProperties)properties) ;
		
		properties = DocX_Util.readObject(in) ;
		
		if (properties instanceof ParagraphProperties )
			setParagraphProperties((ParagraphProperties)properties) ;
	}
	
	protected int calculateSize()
	{
		return (DocX_Util.sizeOf(getRunProperties()) + 
				DocX_Util.sizeOf(getParagraphProperties())) ;
	}

	/**
	 * Does nothing when there are no run properties; paragraph properties are not touched here.
	 */
	public void updateFontProperties(DocxDocument docxDocument) 
	{
		//we need to update the fonts now...
		if (getRunProperties() != null)
			getRunProperties().updateFontProperties(docxDocument) ;
	}
}
