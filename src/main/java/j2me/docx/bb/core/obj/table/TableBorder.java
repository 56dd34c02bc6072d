/*
 * Groups a table's six borders: top, left, bottom, right, and the inside horizontal and vertical
 * lines. Each one is serialized as a nested object. Write, read and size all walk them in the same
 * order: bottom, insideHorz, insideVert, left, right, top. Subclasses reuse getBorder to read
 * further borders after these six.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TableBorder extends BBSerializableImpl {

	private Border _top = null;
	private Border _left = null;
	private Border _bottom = null;
	private Border _right = null;
	private Border _insideHorz = null;
	private Border _insideVert = null;

	public Border getTop() {
    	return _top;
    }

	public void setTop(Border top) {
		_top = top;
	}

	public Border getLeft() {
		return _left;
	}

	public void setLeft(Border left) {
		_left = left;
	}

	public Border getRight() {
    	return _right;
    }

	public void setRight(Border right) {
		_right = right;
	}

    public Border getBottom() {
    	return _bottom;
    }

	public void setBottom(Border bottom) {
		_bottom = bottom;
	}

	public Border getInsideHorz() {
    	return _insideHorz;
    }

	public void setInsideHorz(Border insideHorz) {
		_insideHorz = insideHorz;
	}

	public Border getInsideVert() {
		return _insideVert;
	}

	public void setInsideVert(Border insideVert) {
		_insideVert = insideVert;
	}

	@Override
    protected void writeInstanceMembers(DataOutput dos) throws IOException {
		// This sequence differs from the declaration order, and the reader and calculateSize rely
		// on it.
		DocX_Util.writeObject(getBottom(), dos);
		DocX_Util.writeObject(getInsideHorz(), dos);
		DocX_Util.writeObject(getInsideVert(), dos);
		DocX_Util.writeObject(getLeft(), dos);
		DocX_Util.writeObject(getRight(), dos);
		DocX_Util.writeObject(getTop(), dos);
    }

	@Override
    protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		setBottom(getBorder(dis));
		setInsideHorz(getBorder(dis));
		setInsideVert(getBorder(dis));
		setLeft(getBorder(dis));
		setRight(getBorder(dis));
		setTop(getBorder(dis));
    }

	@Override
    protected int calculateSize() {
	    // Sums the same six borders as the writer, so the size matches the bytes written.
	    return DocX_Util.sizeOf(getBottom())
	    	+ DocX_Util.sizeOf(getInsideHorz())
			+ DocX_Util.sizeOf(getInsideVert())
			+ DocX_Util.sizeOf(getLeft())
			+ DocX_Util.sizeOf(getRight())
			+ DocX_Util.sizeOf(getTop());
    }

	/**
	 * Reads the next nested object and keeps it only if it is a Border. Anything else yields null,
	 * so an absent border stays null without stopping the read.
	 */
	protected Border getBorder(DataInput dis) throws IOException {
		BBSerializableIfc border = DocX_Util.readObject(dis);
		if (border instanceof Border) {
			return ((Border) border);
		}
		return null;
	}
}
