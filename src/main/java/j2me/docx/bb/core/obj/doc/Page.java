/*
 * A Page is a paintable holder that adds a page number, which it writes and reads as a single int.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Page extends PaintableHolder {
	public int pageNumber_ = 0;

	public Page() {
	}
	
	public void setPageNumber(int pageNumber) {
		pageNumber_ = pageNumber;
	}

	public int getPageNumber() {
		return pageNumber_;
	}

	protected void writeInstanceMembers(DataOutput dataOutput)
			throws IOException {
		dataOutput.writeInt(getPageNumber());
	}

	protected void initialiseInstanceMembers(DataInput dataInput)
			throws IOException {
		setPageNumber(dataInput.readInt());
	}

	/**
	 * Adds the page number's size to the size of the inherited holder state, matching the int
	 * written in writeInstanceMembers.
	 */
	protected int calculateSize() {
		return super.calculateSize() + 
				DocX_Util.sizeOf(getPageNumber());
	}

	public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, DocxDocument docxDocument, Paintable[] paintableA) {
	}
}
