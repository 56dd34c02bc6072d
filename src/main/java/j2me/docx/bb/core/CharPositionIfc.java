package j2me.docx.bb.core;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.SubLine;

public interface CharPositionIfc {
	public int getStartCharPosition();

	public void setStartCharPosition(int startCharPosition);

	public int getEndCharPosition();

	public void setEndCharPosition(int endCharPosition);

	public void setDrawSpec(int charPosition, int x, int y, DocxDocument docxDocument);

	public void clearDrawSpec();

	public void initCharPosition(int lastStartedCharPosition[]);

	public SubLine findSubLine(int x, int y);

	public void setDrawSpecForDocumentStat(int charPosition, int x, int y, DocxDocument docxDocument);

}
