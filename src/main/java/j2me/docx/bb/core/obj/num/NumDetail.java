/*
 * Links a concrete numbering id to an abstract numbering id and carries an optional array of
 * per-level overrides. It writes, reads and sizes the members in one fixed sequence: abstract id,
 * num id, then the override array. getNumLevelDef lets a caller look up a level within the
 * overrides only; it does not consult the abstract definition that abstractNumId_ refers to.
 */
package j2me.docx.bb.core.obj.num;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NumDetail extends BBSerializableImpl
{
	private int abstractNumId_ ;
	private int numId_ ;
	
	private OverridenNumLevelDef[] overridenNumLevelDefA_ = null ;
	
	public int getAbstractNumId()
	{
		return abstractNumId_ ;
	}
	
	public void setAbstractNumId(int abstractNumId)
	{
		abstractNumId_ = abstractNumId ;
	}
	
	public int getNumId()
	{
		return numId_ ;
	}
	
	public void setNumId(int numId)
	{
		numId_ = numId ;
	}
	
	public OverridenNumLevelDef[] getOverridenNumLevelDefA() 
	{
		return overridenNumLevelDefA_ ;
	}

	public void setOverridenNumLevelDefA(OverridenNumLevelDef[] overridenNumLevelDefA) 
	{
		overridenNumLevelDefA_ = overridenNumLevelDefA ;
	}
	
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		out.writeInt(getAbstractNumId()) ;
		out.writeInt(getNumId()) ;
		
		DocX_Util.writeObjectArray(getOverridenNumLevelDefA(), out) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		setAbstractNumId(in.readInt()) ;
		setNumId(in.readInt()) ;
		
		setOverridenNumLevelDefA(DocX_Util.readOverridenNumLevelDefA(in)) ;
	}
	
	protected int calculateSize()
	{
		return (DocX_Util.sizeOf(getAbstractNumId()) +
				DocX_Util.sizeOf(getNumId()) +
				DocX_Util.sizeOf(getOverridenNumLevelDefA())) ;
	}

	/**
	 * Matches on each override's getNumLevelId rather than on the wrapped definition's own id, and
	 * returns that override's inner NumLevelDef. The first matching override ends the search even
	 * if its inner definition is null, so null means no usable override, not necessarily no match.
	 */
	public NumLevelDef getNumLevelDef(int levelId) 
	{
		NumLevelDef def = null ;
		
		if (DocX_Util.isValidArray(getOverridenNumLevelDefA()))
		{
			for (int i =  0; i < getOverridenNumLevelDefA().length; i++)
			{
				if (getOverridenNumLevelDefA()[i] == null)
					continue ;
				
				if (getOverridenNumLevelDefA()[i].getNumLevelId() == levelId)
				{
					def = getOverridenNumLevelDefA()[i].getNumLevelDef() ;
					break ;
				}
			}
		}
		
		return def;
	}

}
