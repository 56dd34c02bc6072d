/*
 * Holds one abstract numbering definition: an integer id, a multi-level type, a name, two style
 * links and an array of per-level definitions. The three protected hooks write, read and size the
 * same members in the same order: id, multi-level type, name, num-style link, style link, then the
 * level array. Any member added to one hook must go into the other two at the same position, or
 * data written earlier will be read into the wrong fields. getNumLevelDef looks up a level within
 * the array by its own level id.
 */
package j2me.docx.bb.core.obj.num;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class AbstractNumDetail extends BBSerializableImpl
{
	private String multiLevelType_ ;
	private String name_ ;
	private String styleLink_ ;
	private String numStyleLink_ ;
	
	private int  abstractNumId_ ;
	
	private NumLevelDef[] numLevelDefA_ = null ;
	
	public String getMultiLevelType()
	{
		return multiLevelType_ ;
	}
	
	public void setMultiLevelType(String multiLevelType)
	{
		multiLevelType_ = multiLevelType ;
	}
	
	public String getName()
	{
		return name_ ;
	}
	
	public void setName(String name)
	{
		name_ = name ;
	}
	
	public String getStyleLink()
	{
		return styleLink_ ;
	}
	
	public void setStyleLink(String styleLink)
	{
		styleLink_ = styleLink ;
	}
	
	public String getNumStyleLink()
	{
		return numStyleLink_ ;
	}
	
	public void setNumStyleLink(String numStyleLink)
	{
		numStyleLink_ = numStyleLink ;
	}
	
	public int getAbstractNumId()
	{
		return abstractNumId_ ;
	}
	
	public void setAbstractNumId(int abstractNumId)
	{
		abstractNumId_ = abstractNumId ;
	}
	
	public NumLevelDef[] getNumLevelDefA() 
	{
		return numLevelDefA_ ;
	}

	public void setNumLevelDefA(NumLevelDef[] numLevelDefA) 
	{
		numLevelDefA_ = numLevelDefA ;
	}
	
	/**
	 * The num-style link is written before the style link, which differs from the field
	 * declaration order; initialiseInstanceMembers reads in exactly this sequence.
	 */
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		out.writeInt(getAbstractNumId()) ;
		DocX_Util.writeString(getMultiLevelType(), out) ;
		DocX_Util.writeString(getName(), out) ;
		DocX_Util.writeString(getNumStyleLink(), out) ;
		DocX_Util.writeString(getStyleLink(), out) ;
		DocX_Util.writeObjectArray(getNumLevelDefA(), out) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		setAbstractNumId(in.readInt()) ;
		setMultiLevelType(DocX_Util.readString(in)) ;
		setName(DocX_Util.readString(in)) ;
		setNumStyleLink(DocX_Util.readString(in)) ;
		setStyleLink(DocX_Util.readString(in)) ;
		setNumLevelDefA(DocX_Util.readNumLevelDefA(in)) ;
	}
	
	/**
	 * Sums the sizes of the same six members the write hook emits, so it must be kept in step with
	 * writeInstanceMembers.
	 */
	protected int calculateSize()
	{
		return (DocX_Util.sizeOf(getAbstractNumId()) +
				DocX_Util.sizeOf(getMultiLevelType()) +
				DocX_Util.sizeOf(getName()) +
				DocX_Util.sizeOf(getNumStyleLink()) +
				DocX_Util.sizeOf(getStyleLink()) +
				DocX_Util.sizeOf(getNumLevelDefA())) ;
	}

	/**
	 * Linear scan that returns the first entry whose getLevelDefId equals levelId, skipping null
	 * slots; for example, with entries holding ids 0, 1 and 2, levelId 1 returns the second entry.
	 * Returns null when the array fails isValidArray or no entry matches.
	 */
	public NumLevelDef getNumLevelDef(int levelId) 
	{
		NumLevelDef def = null ; 
		
		if (DocX_Util.isValidArray(getNumLevelDefA()))
		{
			for (int i = 0 ; i < getNumLevelDefA().length; i++)
			{
				if (getNumLevelDefA()[i] == null)
					continue ;
				
				if (getNumLevelDefA()[i].getLevelDefId() == levelId)
				{
					def = getNumLevelDefA()[i] ;
					break ;
				}
			}
		}
		
		return def;
	}
}
