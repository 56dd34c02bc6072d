/*
 * Declares how an object tracks the span of document character positions it covers, marks draw
 * specs over a sub-range of them, and finds the SubLine that covers a given start and end
 * position.
 */
package j2me.docx.bb.core;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.SubLine;

public interface CharPositionIfc {
	public int getStartCharPosition();

	public void setStartCharPosition(int startCharPosition);

	public int getEndCharPosition();

	public void setEndCharPosition(int endCharPosition);

	public void setDrawSpec(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument);

	public void clearDrawSpec();

	public void initCharPosition(int[] charPositionHolderA);

	public SubLine findSubLine(int startCharPosition, int endCharPosition);

	public void setDrawSpecForDocumentStat(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument);

}
