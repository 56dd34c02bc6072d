/*
 * Wraps one level override: the level id it applies to, a start-override value and an optional
 * replacement NumLevelDef. The level id is written before the start value, and the definition is
 * written last as a single object.
 */
package j2me.docx.bb.core.obj.num;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class OverridenNumLevelDef extends BBSerializableImpl
{
	private int startOverride_ ;
	private int numLevelId_ ;
	
	private NumLevelDef numLevelDef_ = null ;
	
	
	public int getStartOverride()
	{
		return startOverride_ ;
	}
	
	public void setStartOverride(int startOverride)
	{
		startOverride_ = startOverride ;
	}
	
	public int getNumLevelId()
	{
		return numLevelId_ ;
	}
	
	public void setNumLevelId(int numLevelId)
	{
		numLevelId_ = numLevelId ;
	}
	
	public NumLevelDef getNumLevelDef() 
	{
		return numLevelDef_ ;
	}

	public void setNumLevelDef(NumLevelDef numLevelDef) 
	{
		numLevelDef_ = numLevelDef ;
	}
	
	/**
	 * The level id comes before the start override, the reverse of the field declaration order;
	 * the read hook relies on this sequence.
	 */
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		out.writeInt(getNumLevelId()) ;
		out.writeInt(getStartOverride()) ;
		
		DocX_Util.writeObject(getNumLevelDef(), out) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		setNumLevelId(in.readInt()) ;
		setStartOverride(in.readInt()) ;
		
		// Only a NumLevelDef is kept; any other result, including null, leaves numLevelDef_ as it
		// was, which is null on a freshly built object.
		BBSerializableIfc numLevelDef = DocX_Util.readObject(in) ;
		
		if (numLevelDef instanceof NumLevelDef)
			setNumLevelDef((NumLevelDef)numLevelDef) ;
	}
	
	protected int calculateSize()
	{
		return (DocX_Util.sizeOf(getNumLevelId()) +
				DocX_Util.sizeOf(getStartOverride()) +
				DocX_Util.sizeOf(getNumLevelDef())) ;
	}

}
