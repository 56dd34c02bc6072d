/*
 * Holds one border's type, size, spacing and colour bytes. It writes them as three ints followed
 * by the colour byte array and reads them back in the same order. calculateSize adds up the same
 * four fields, so the size it reports covers exactly what is written.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Border extends BBSerializableImpl {

	public static final byte DEFAULT_BORDER = 0;
	public static final byte SINGLE_LINE_BORDER = 1;

	private int borderType_;
	private byte[] colorByteA_ = null;
	private int borderSize_;
	private int space_;

	public int getBorderType() {
		return borderType_;
	}

	public void setBorderType(int type) {
		borderType_ = type;
	}

	public byte[] getColorByteA() {
    	return colorByteA_;
    }

	public void setColorByteA(byte[] colorByteA) {
		colorByteA_ = colorByteA;
	}

	public int getBorderSize() {
		return borderSize_;
	}

	public void setBorderSize(int borderSize) {
		borderSize_ = borderSize;
	}

	public int getSpace() {
		return space_;
	}

	public void setSpace(int space) {
		space_ = space;
	}

	@Override
    protected void writeInstanceMembers(DataOutput dos) throws IOException {
		// The stream order is size, type, space, then colour. initialiseInstanceMembers reads in
		// exactly this order, so reordering either side shifts every later field.
		dos.writeInt(getBorderSize());
		dos.writeInt(getBorderType());
		dos.writeInt(getSpace());
		DocX_Util.writeByteA(getColorByteA(), dos);
    }

	@Override
    protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		// Mirrors the write order above; the stream carries no field tags, so only the position
		// identifies each value.
		setBorderSize(dis.readInt());
		setBorderType(dis.readInt());
		setSpace(dis.readInt());
		setColorByteA(DocX_Util.readByteA(dis));
    }

	@Override
    protected int calculateSize() {
	    // Lists the same four fields as the writer, so the precomputed size matches the bytes
	    // produced.
	    return DocX_Util.sizeOf(getBorderSize())
			+ DocX_Util.sizeOf(getBorderType())
			+ DocX_Util.sizeOf(getSpace())
			+ DocX_Util.sizeOf(getColorByteA());
    }
}
