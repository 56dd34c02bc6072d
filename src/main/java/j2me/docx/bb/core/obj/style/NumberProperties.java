/*
 * Holds a paragraph's numbering reference as an id and a level, written and read as two ints with
 * the id first.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NumberProperties extends BBSerializableImpl
{
	private int level_ ;
	private int id_ ;
	
	public int getLevel()
	{
		return level_ ;
	}
	
	public void setLevel(int level)
	{
		level_ = level ;
	}
	
	public int getId()
	{
		return id_ ;
	}
	
	public void setId(int id)
	{
		id_ = id ;
	}
	
	/**
	 * Id is written before level, the reverse of declaration order; the read hook follows this
	 * sequence.
	 */
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		out.writeInt(getId()) ;
		out.writeInt(getLevel()) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		setId(in.readInt()) ;
		setLevel(in.readInt()) ;
	}
	
	protected int calculateSize()
	{
		return (DocX_Util.sizeOf(getId()) + 
				DocX_Util.sizeOf(getLevel())) ;
	}
}
