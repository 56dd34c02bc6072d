/*
 * Stores eight integer indent values: left, right, first-line and hanging, each as a plain amount
 * and as a Chars variant. The copy constructor duplicates all eight. Serialization writes and
 * reads them in the fixed order first line, hanging, left, right, each followed by its Chars
 * value. updateOverridenValue layers another Indent on top of this one, taking over only its
 * positive values.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Indent extends BBSerializableImpl
{
	
	/**
	 * All eight fields start at 0 when no copy source is given.
	 */
	private int left_ ;
	private int right_ ;
	private int firstLine_ ;
	private int hanging_ ;
	private int leftChars_ ;
	private int rightChars_ ;
	private int firstLineChars_ ;
	private int hangingChars_ ;
	
	public Indent()
	{

	}
	
	public Indent(Indent indent)
	{
		init(indent) ;
	}
	
	/**
	 * A null source copies nothing, so new Indent(null) behaves like the no-argument constructor
	 * with every value at 0.
	 */
	private void init(Indent indent)
	{
		if (indent != null)
		{
			setLeft(indent.getLeft()) ;
			setLeftChars(indent.getLeftChars()) ;
			
			setRight(indent.getRight()) ;
			setRightChars(indent.getRightChars()) ;
			
			setFirstLine(indent.getFirstLine()) ;
			setFirstLineChars(indent.getFirstLineChars()) ;
			
			setHanging(indent.getHanging()) ;
			setHangingChars(indent.getHangingChars()) ;
		}
	}
		
	public int getLeft()
	{
		return left_ ;
	}
	
	public void setLeft(int left)
	{
		left_ = left ;
	}
	
	public int getRight()
	{
		return right_ ;
	}
	
	public void setRight(int right)
	{
		right_ = right ;
	}
	
	public int getFirstLine()
	{
		return firstLine_ ;
	}
	
	public void setFirstLine(int firstLine)
	{
		firstLine_ = firstLine ;
	}
	
	public int getHanging()
	{
		return hanging_ ;
	}
	
	public void setHanging(int hanging)
	{
		hanging_ = hanging ;
	}
	
	public int getLeftChars()
	{
		return leftChars_ ;
	}
	
	public void setLeftChars(int leftChars)
	{
		leftChars_ = leftChars ;
	}
	
	public int getRightChars()
	{
		return rightChars_ ;
	}
	
	public void setRightChars(int rightChars)
	{
		rightChars_ = rightChars ;
	}
	
	public int getFirstLineChars()
	{
		return firstLineChars_ ;
	}
	
	public void setFirstLineChars(int firstLineChars)
	{
		firstLineChars_ = firstLineChars ;
	}
	
	public int getHangingChars()
	{
		return hangingChars_ ;
	}
	
	public void setHangingChars(int hangingChars)
	{
		hangingChars_ = hangingChars ;
	}
	
	/**
	 * The order here (first line, hanging, left, right) differs from the declaration order;
	 * initialiseInstanceMembers must read in exactly this sequence or values land in the wrong
	 * fields.
	 */
	protected void writeInstanceMembers(DataOutput out) throws IOException
	{
		out.writeInt(getFirstLine()) ;
		out.writeInt(getFirstLineChars()) ;
		
		out.writeInt(getHanging()) ;
		out.writeInt(getHangingChars()) ;
		
		out.writeInt(getLeft()) ;
		out.writeInt(getLeftChars()) ;
		
		out.writeInt(getRight()) ;
		out.writeInt(getRightChars()) ;
	}
	
	protected void initialiseInstanceMembers(DataInput in) throws IOException
	{
		setFirstLine(in.readInt()) ;
		setFirstLineChars(in.readInt()) ;
		
		setHanging(in.readInt()) ;
		setHangingChars(in.readInt()) ;
		
		setLeft(in.readInt()) ;
		setLeftChars(in.readInt()) ;
		
		setRight(in.readInt()) ;
		setRightChars(in.readInt()) ;
	}
	
	/**
	 * Eight int sizes, matching the eight writeInt calls in the write hook.
	 */
	protected int calculateSize()
	{
		return (DocX_Util.sizeOf(getFirstLine()) +
				DocX_Util.sizeOf(getFirstLineChars()) +
				DocX_Util.sizeOf(getHanging()) +
				DocX_Util.sizeOf(getHangingChars()) +
				DocX_Util.sizeOf(getLeft()) +
				DocX_Util.sizeOf(getLeftChars()) + 
				DocX_Util.sizeOf(getRight()) +
				DocX_Util.sizeOf(getRightChars())) ;
	}

	/**
	 * Copies each value from the given indent only when it is greater than 0, so an override
	 * cannot set a value back to 0 or make it negative. For example, with this left at 720 and an
	 * override of left 0, right 360, left stays 720 and right becomes 360. A null argument changes
	 * nothing.
	 */
	public void updateOverridenValue(Indent indent) 
	{
		if (indent != null)
		{
			if (indent.getLeft() > 0)
				setLeft(indent.getLeft()) ;
		
			if (indent.getRight() > 0)
				setRight(indent.getRight()) ;
			
			if (indent.getFirstLine() > 0)
				setFirstLine(indent.getFirstLine()) ;
		
			if (indent.getHanging() > 0)
				setHanging(indent.getHanging()) ;
		
			if (indent.getLeftChars() > 0)
				setLeftChars(indent.getLeftChars()) ;
				
			if (indent.getRightChars() > 0)
				setRightChars(indent.getRightChars()) ;
				
			if (indent.getFirstLineChars() > 0)
				setFirstLineChars(indent.getFirstLineChars()) ;
		
			if (indent.getHangingChars() > 0)
				setHangingChars(indent.getHangingChars()) ;
		}
	}
}
