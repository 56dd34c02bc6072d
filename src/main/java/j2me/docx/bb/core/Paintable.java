package j2me.docx.bb.core;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.util.DocxRectangle;

public interface Paintable {

	public int getX();

	public void setX(int x);

	public int getY();

	public void setY(int y);

	public int getWidth();

	public void setWidth(int width);

	public int getHeight();

	public void setHeight(int height);

	public void setProperty(int x, int y, int height, int width);

	public boolean isValidPaintable();

	public void initPaintableElements(int currentX, int minimumX, int maximumX,
			int[] holderForXYA, DocxDocument docxDocument, Paintable[] paintableA);

	public DocxRectangle createDocxRectangle();

	/**
	 * Important: Child (if present) must be painted after the parent. Also the visibleRectangle has to be relative to same locations as this
	 * Paintable element is given in the documents.
	 */
	public void paintDocx(DocxRectangle visibleRectangle, DocxDocument docxDocument);

	public boolean isXYPointingMe(int x, int y);

	public SubLine getSubLineOfXY(int x, int y);

}
