/*
 * Stores a floating table's distances from surrounding text, its vertical and horizontal anchors,
 * the two position specs and the X/Y offsets. It serializes them as six ints followed by four
 * strings. The writer and the reader use the same field order, which is alphabetical by name
 * within each group rather than declaration order. calculateSize sums the same ten fields.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PositionProperties extends BBSerializableImpl {

	private int leftFromText_;
	private int rightFromText_;
	private int topFromText_;
	private int bottomFromText_;

	private String vertAnchor_;
	private String horzAnchor_;

	private String tblpXSpec_;
	private String tblpYSpec_;

	/**
	 * Of these fields, only tblpX_ is read by the shown layout code: Table.initPaintableElements
	 * shifts the table's left edge by this amount.
	 */
	private int tblpX_;
	private int tblpY_;

	public int getLeftFromText() {
    	return leftFromText_;
    }

	public void setLeftFromText(int leftFromText) {
		leftFromText_ = leftFromText;
	}

	public int getRightFromText() {
		return rightFromText_;
	}
    
	public void setRightFromText(int rightFromText) {
	    rightFromText_ = rightFromText;
    }

	public int getTopFromText() {
    	return topFromText_;
    }

	public void setTopFromText(int topFromText) {
		topFromText_ = topFromText;
	}

	public int getBottomFromText() {
		return bottomFromText_;
	}

	public void setBottomFromText(int bottomFromText) {
	    bottomFromText_ = bottomFromText;
    }

	public String getVertAnchor() {
		return vertAnchor_;
	}

	public void setVertAnchor(String vertAnchor) {
		vertAnchor_ = vertAnchor;
	}

	public String getHorzAnchor() {
    	return horzAnchor_;
    }

	public void setHorzAnchor(String horzAnchor) {
		horzAnchor_ = horzAnchor;
	}

	public String getTblpXSpec() {
		return tblpXSpec_;
	}

	public void setTblpXSpec(String tblpXSpec) {
		tblpXSpec_ = tblpXSpec;
	}

	public String getTblpYSpec() {
    	return tblpYSpec_;
    }
	
	public void setTblpYSpec(String tblpYSpec) {
		tblpYSpec_ = tblpYSpec;
	}

	public int getTblpX() {
		return tblpX_;
	}

	public void setTblpX(int tblpX) {
		tblpX_ = tblpX;
	}

	public int getTblpY() {
		return tblpY_;
	}

	public void setTblpY(int tblpY) {
		tblpY_ = tblpY;
	}

	@Override
    protected void writeInstanceMembers(DataOutput dos) throws IOException {
		// Ints come first, then strings. The reader below must consume them in this exact
		// sequence, since nothing in the stream names the fields.
		dos.writeInt(getBottomFromText());
		dos.writeInt(getLeftFromText());
		dos.writeInt(getRightFromText());
		dos.writeInt(getTblpX());
		dos.writeInt(getTblpY());
		dos.writeInt(getTopFromText());
		DocX_Util.writeString(getHorzAnchor(), dos);
		DocX_Util.writeString(getTblpXSpec(), dos);
		DocX_Util.writeString(getTblpYSpec(), dos);
		DocX_Util.writeString(getVertAnchor(), dos);
    }

	@Override
    protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		// Mirrors the write order: bottom, left, right, tblpX, tblpY and top, then horzAnchor,
		// tblpXSpec, tblpYSpec and vertAnchor.
		setBottomFromText(dis.readInt());
		setLeftFromText(dis.readInt());
		setRightFromText(dis.readInt());
		setTblpX(dis.readInt());
		setTblpY(dis.readInt());
		setTopFromText(dis.readInt());
		setHorzAnchor(DocX_Util.readString(dis));
		setTblpXSpec(DocX_Util.readString(dis));
		setTblpYSpec(DocX_Util.readString(dis));
		setVertAnchor(DocX_Util.readString(dis));
    }

	@Override
    protected int calculateSize() {
	    // Must list the same fields as the writer so the size matches the bytes written.
	    return DocX_Util.sizeOf(getBottomFromText())
			+ DocX_Util.sizeOf(getLeftFromText())
			+ DocX_Util.sizeOf(getRightFromText())
			+ DocX_Util.sizeOf(getTblpX())
			+ DocX_Util.sizeOf(getTblpY())
			+ DocX_Util.sizeOf(getTopFromText())
			+ DocX_Util.sizeOf(getHorzAnchor())
			+ DocX_Util.sizeOf(getTblpXSpec())
			+ DocX_Util.sizeOf(getTblpYSpec())
			+ DocX_Util.sizeOf(getVertAnchor());	    
    }
}
