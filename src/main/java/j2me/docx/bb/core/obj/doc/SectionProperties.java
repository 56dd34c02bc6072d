/*
 * Stores nine integer page measurements: page size, four margins, header, footer and gutter. It
 * serializes them as nine consecutive ints in one fixed order, and its size is the sum of those
 * nine.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SectionProperties extends BBSerializableImpl {
	
	/**
	 * All nine fields default to 0 until set or read; the code applies no range checks.
	 */
	private int pageWidth_ = 0;
	private int pageHeight_ = 0;
	private int topMargin_ = 0;
	private int bottomMargin_ = 0;
	private int leftMargin_ = 0;
	private int rightMargin_ = 0;
	private int header_ = 0;
	private int footer_ = 0;
	private int gutter_ = 0;
	
	public SectionProperties() {
		super();
	}
	
	public int getPageWidth() {
		return pageWidth_;
	}

	public void setPageWidth(int pageWidth) {
		pageWidth_ = pageWidth;
	}

	public int getPageHeight() {
		return pageHeight_;
	}

	public void setPageHeight(int pageHeight) {
		pageHeight_ = pageHeight;
	}

	public int getTopMargin() {
		return topMargin_;
	}

	public void setTopMargin(int topMargin) {
		topMargin_ = topMargin;
	}

	public int getBottomMargin() {
		return bottomMargin_;
	}

	public void setBottomMargin(int bottomMargin) {
		bottomMargin_ = bottomMargin;
	}

	public int getLeftMargin() {
		return leftMargin_;
	}

	public void setLeftMargin(int leftMargin) {
		leftMargin_ = leftMargin;
	}

	public int getRightMargin() {
		return rightMargin_;
	}

	public void setRightMargin(int rightMargin) {
		rightMargin_ = rightMargin;
	}

	public int getHeader() {
		return header_;
	}

	public void setHeader(int header) {
		header_ = header;
	}

	public int getFooter() {
		return footer_;
	}

	public void setFooter(int footer) {
		footer_ = footer;
	}

	public int getGutter() {
		return gutter_;
	}

	public void setGutter(int gutter) {
		gutter_ = gutter;
	}

	/**
	 * This order is the stream format; `initialiseInstanceMembers` must read the same nine ints in
	 * exactly this sequence.
	 */
	protected void writeInstanceMembers(DataOutput dataOutput)
			throws IOException {
		dataOutput.writeInt(getPageWidth());
		dataOutput.writeInt(getPageHeight());
		dataOutput.writeInt(getTopMargin());
		dataOutput.writeInt(getBottomMargin());
		dataOutput.writeInt(getLeftMargin());
		dataOutput.writeInt(getRightMargin());
		dataOutput.writeInt(getHeader());
		dataOutput.writeInt(getFooter());
		dataOutput.writeInt(getGutter());
	}

	/**
	 * Mirrors the write order; swapping any two reads would silently exchange those values, since
	 * all nine are plain ints.
	 */
	protected void initialiseInstanceMembers(DataInput dataInput)
			throws IOException {
		setPageWidth(dataInput.readInt());
		setPageHeight(dataInput.readInt());
		setTopMargin(dataInput.readInt());
		setBottomMargin(dataInput.readInt());
		setLeftMargin(dataInput.readInt());
		setRightMargin(dataInput.readInt());
		setHeader(dataInput.readInt());
		setFooter(dataInput.readInt());
		setGutter(dataInput.readInt());
	}
	
	/**
	 * Must stay in step with `writeInstanceMembers`: one term per int written, nine in total.
	 */
	protected int calculateSize() {
		return DocX_Util.sizeOf(getPageWidth()) +
				DocX_Util.sizeOf(getPageHeight()) +
				DocX_Util.sizeOf(getTopMargin()) +
				DocX_Util.sizeOf(getBottomMargin()) +
				DocX_Util.sizeOf(getLeftMargin()) +
				DocX_Util.sizeOf(getRightMargin()) +
				DocX_Util.sizeOf(getHeader()) + 
				DocX_Util.sizeOf(getFooter()) + 
				DocX_Util.sizeOf(getGutter());
	}	
}
