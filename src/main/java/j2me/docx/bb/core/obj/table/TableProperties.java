/*
 * Holds the layout settings of one table (indent, width, cell spacing, row and column counts,
 * style and alignment strings, plus optional positioning and border objects) and serializes them
 * through the inherited BBSerializableImpl hooks. writeInstanceMembers, initialiseInstanceMembers
 * and calculateSize all visit the same fields in the same order: five ints, then two strings, then
 * the two nested objects. A field that is added or moved must change in all three together.
 * Otherwise a reader consumes bytes meant for a different field, and the computed size stops
 * matching what is written.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Fields change only through plain setters, and no ranges are checked, so negative widths or
 * counts pass through unchanged into the stream.
 */
public class TableProperties extends BBSerializableImpl 
{
	private int tableIndent_;
	private int tableWidth_;
	private int cellSpacing_;
	private int numberOfColumns_;
	private int numberOfRows_;
	private String tableStyle_;
	private String alignment_;
	
	/**
	 * Both nested objects start null and stay null after reading unless the stream yields an
	 * object of the matching type.
	 */
	private TableBorder tableBorder_ = null;
	
	private PositionProperties positionProperties_   = null;

	public TableBorder getTableBorder() {
		return tableBorder_;
	}

	public void setTableBorder(TableBorder tableBorder) {
		this.tableBorder_ = tableBorder;
	}

	public int getTableIndent() {
		return tableIndent_;
	}

	public void setTableIndent(int tableIndent) {
		this.tableIndent_ = tableIndent;
	}

	public String getAlignment() {
		return alignment_;
	}

	public void setAlignment(String alignment) {
		alignment_ = alignment;
	}
	
	public int getTableWidth() {
		return tableWidth_;
	}

	public void setTableWidth(int tableWidth) {
		this.tableWidth_ = tableWidth;
	}

	public int getCellSpacing() {
		return cellSpacing_;
	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing_ = cellSpacing;
	}

	public int getNumberOfColumns() {
		return numberOfColumns_;
	}

	public void setNumberOfColumns(int numberOfColumns) {
		this.numberOfColumns_ = numberOfColumns;
	}

	public int getNumberOfRows() {
		return numberOfRows_;
	}

	public void setNumberOfRows(int numberOfRows) {
		this.numberOfRows_ = numberOfRows;
	}

	public String getTableStyle() {
		return tableStyle_;
	}

	public void setTableStyle(String tableStyle) {
		this.tableStyle_ = tableStyle;
	}

	public PositionProperties getPositionProperties() {
		return positionProperties_;
	}

	public void setPositionProperties(PositionProperties positionProperties) {
		this.positionProperties_ = positionProperties;
	}
	
	/******************************************************************************************************************************/
	/*                             SERIALIZABLE IMPLEMENTATION STARTS                                                             */
	/******************************************************************************************************************************/

	/**
	   * <p style="background:lightgrey"><code>protected</code> <b>writeInstanceMembers</b>
       *    (
       *         <code>java.io.DataOutput</code>&nbsp;<i>dataOutput</i>
       *    ) <code>void</code>, <code>IOException</code></p>
       * <p style="margin-top:0">Serialize all member (except inherits from super class) variables of this object</p>
	*/
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException
	{
		// Write order of the record; initialiseInstanceMembers must read the values back in
		// exactly this sequence.
		dataOutput.writeInt(getCellSpacing());
		dataOutput.writeInt(getNumberOfColumns());
		dataOutput.writeInt(getNumberOfRows());
		dataOutput.writeInt(getTableIndent());
		dataOutput.writeInt(getTableWidth());
		
		// Strings and nested objects are framed by DocX_Util helpers, so readString and readObject
		// must match whatever layout these writers use.
		DocX_Util.writeString(getAlignment(), dataOutput);
		DocX_Util.writeString(getTableStyle(), dataOutput);
		DocX_Util.writeObject(getPositionProperties(), dataOutput);
		DocX_Util.writeObject(getTableBorder(), dataOutput);
		
	} //writeInstanceMembers


	/**
	   * <p style="background:lightgrey"><code>protected</code> <b>initialiseInstanceMembers</b>
       *    (
       *         <code>java.io.DataInput</code>&nbsp;<i>dataInput</i>
       *    ) <code>void</code>, <code>IOException</code></p>
       * <p style="margin-top:0">Reassign values to all the member (except inherits from super class) variables</p>
	*/
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException
	{
		setCellSpacing(dataInput.readInt());
		setNumberOfColumns(dataInput.readInt());
		setNumberOfRows(dataInput.readInt());
		setTableIndent(dataInput.readInt());
		setTableWidth(dataInput.readInt());
		setAlignment(DocX_Util.readString(dataInput));
		setTableStyle(DocX_Util.readString(dataInput));
		
		// readObject returns the base interface; the instanceof test means an object of another
		// type, or none, leaves positionProperties_ unchanged instead of failing with a cast
		// exception.
		BBSerializableIfc pp = DocX_Util.readObject(dataInput);
		if (pp instanceof PositionProperties)
		{
			setPositionProperties((PositionProperties)pp);
		}
		
		// The second object is read whatever its type, so the stream always moves past it even
		// when it is not kept as the border.
		BBSerializableIfc tb = DocX_Util.readObject(dataInput);
		if (tb instanceof TableBorder)
		{
			setTableBorder((TableBorder)tb);
		}
		
	} //initialiseInstanceMembers


	/**
	   * <p style="background:lightgrey"><code>protected</code> <b>calculateSize</b>
       *    (
       *    ) <code>int</code></p>
       * <p style="margin-top:0">Return total size of this object required for Serialization</p>
	*/
	protected int calculateSize()
	{
		// Each term matches one write in writeInstanceMembers, so a field added there needs a
		// matching sizeOf term here.
		return DocX_Util.sizeOf(getCellSpacing()) + 
		       DocX_Util.sizeOf(getNumberOfColumns()) +
		       DocX_Util.sizeOf(getNumberOfRows()) +
		       DocX_Util.sizeOf(getTableIndent()) +
		       DocX_Util.sizeOf(getTableWidth()) +
		       DocX_Util.sizeOf(getAlignment()) +
		       DocX_Util.sizeOf(getTableStyle()) +
		       DocX_Util.sizeOf(getPositionProperties()) +
		       DocX_Util.sizeOf(getTableBorder());
		
	} //calculateSize

	/******************************************************************************************************************************/
	/*                               SERIALIZABLE IMPLEMENTATION ENDS                                                             */
	/******************************************************************************************************************************/

}
