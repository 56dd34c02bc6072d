/*
 * Groups a document's style data: one default-properties object and an array of named style
 * entries. The defaults are written as a single object and the entries as an array, in that order,
 * and read back the same way. getStyleProperties finds an entry by its style id.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DocxStyle extends BBSerializableImpl
{
	private DefaultStyleProperties defaultStyleProperties_ = null ;
	
	private StyleProperties[] stylePropertiesA_ = null ; 
	
	public DefaultStyleProperties getDefaultStyleProperties() 
	{
		return defaultStyleProperties_ ;
	}

	public void setDefaultStyleProperties(DefaultStyleProperties defaultStyleProperties) 
	{
		defaultStyleProperties_ = defaultStyleProperties ;
	}

	public StyleProperties[] getStylePropertiesA() 
	{
		return stylePropertiesA_ ;
	}

	public void setStylePropertiesA(StyleProperties[] stylePropertiesA) 
	{
		stylePropertiesA_ = stylePropertiesA ;
	}
	
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		DocX_Util.writeObject(getDefaultStyleProperties(), out) ;
		DocX_Util.writeObjectArray(getStylePropertiesA(), out) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		// A non-DefaultStyleProperties result, null included, is dropped and the defaults field
		// keeps its previous value.
		BBSerializableIfc defaultStyleProperties = DocX_Util.readObject(in) ;
		
		if (defaultStyleProperties instanceof DefaultStyleProperties)
			setDefaultStyleProperties((DefaultStyleProperties)defaultStyleProperties) ;
		
		setStylePropertiesA(DocX_Util.readStylePropertiesA(in)) ;
	}
	
	protected int calculateSize()
	{
		return DocX_Util.sizeOf(getDefaultStyleProperties()) + 
				DocX_Util.sizeOf(getStylePropertiesA()) ;
	}

	/**
	 * Returns the first non-null entry whose getStyleId equals styleId using a case-sensitive
	 * equals. Null is returned when styleId fails isValidString, the array fails isValidArray, or
	 * nothing matches. Duplicate ids resolve to the earliest entry.
	 */
	public StyleProperties getStyleProperties(String styleId) 
	{
		StyleProperties prop = null ;
		
		if (DocX_Util.isValidString(styleId))
		{
			if (DocX_Util.isValidArray(getStylePropertiesA()))
			{
				for (int i  = 0 ; i < getStylePropertiesA().length; i ++)
				{
					if (getStylePropertiesA()[i] == null)
						continue ;
					
					if (styleId.equals(getStylePropertiesA()[i].getStyleId()))
					{
						prop = getStylePropertiesA()[i] ;
						
						break ;
					}
				}
			}
		}
		
		return prop ;
	}
}
