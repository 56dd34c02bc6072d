/*
 * Cell-level settings: a width, horizontal and vertical merge values, and an optional
 * ColumnBorder. They are serialized as three ints followed by the border object.
 * TableColumn.calculateHeight uses this width only when it is greater than 0, otherwise falling
 * back to the grid.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TableColumnProperties extends BBSerializableImpl {

    public static final byte MERGE_CONTINUE = 1;
	public static final byte MERGE_RESTART = 2;

    public static final String CONTINUE = "continue";
    public static final String RESTART = "restart";

	private int columnWidth_;
	private int horzMerge_;
	private int vertMerge_;
	private ColumnBorder columnBorder_ = null;

	public int getColumnWidth() {
		return columnWidth_;
	}

	public void setColumnWidth(int columnWidth) {
		columnWidth_ = columnWidth;
	}

	public int getHorzMerge() {
		return horzMerge_;
	}

	public void setHorzMerge(int horzMerge) {
		horzMerge_ = horzMerge;
	}

	public int getVertMerge() {
		return vertMerge_;
	}

	public void setVertMerge(int vertMerge) {
		vertMerge_ = vertMerge;
	}

	public ColumnBorder getColumnBorder() {
		return columnBorder_;
	}

	public void setColumnBorder(ColumnBorder columnBorder) {
		columnBorder_ = columnBorder;
	}

	@Override
    protected void writeInstanceMembers(DataOutput dos) throws IOException {
		// The order is width, horizontal merge, vertical merge, then border, and
		// initialiseInstanceMembers reads in exactly this order.
		dos.writeInt(getColumnWidth());
		dos.writeInt(getHorzMerge());
		dos.writeInt(getVertMerge());
		DocX_Util.writeObject(getColumnBorder(), dos);
    }

	@Override
    protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		setColumnWidth(dis.readInt());
		setHorzMerge(dis.readInt());
		setVertMerge(dis.readInt());
		// A stored object that is not a ColumnBorder leaves the border null rather than failing
		// the read.
		BBSerializableIfc cb = DocX_Util.readObject(dis);
		if (cb instanceof ColumnBorder) {
			setColumnBorder((ColumnBorder)cb);
		}
    }

	@Override
    protected int calculateSize() {
		// Covers the same four fields as the writer, so the size matches the bytes written.
		return DocX_Util.sizeOf(getColumnWidth())
		    + DocX_Util.sizeOf(getHorzMerge())
		    + DocX_Util.sizeOf(getVertMerge())
		    + DocX_Util.sizeOf(getColumnBorder());
    }
}
