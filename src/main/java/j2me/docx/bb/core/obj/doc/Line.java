/*
 * A Line holds paintable children, some of which may be SubLine objects, and records the range of
 * character positions they cover. initCharPosition assigns those positions by walking the children
 * with a shared counter. The range-based calls setDrawSpec, setDrawSpecForDocumentStat and
 * findSubLine then use each child's range to decide which children to forward to. Painting skips
 * the whole line, and then each child, unless it intersects or lies within the visible rectangle.
 * After layout, alignment shifts SubLine children sideways, and the bullet-skipping lookups walk
 * sublines by position from either end of the line.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.CharPositionIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.style.ParagraphProperties;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Line extends PaintableHolder implements CharPositionIfc {

	private int startCharPosition_ = 0;
	private int endCharPosition_ = 0;

	public int getStartCharPosition() {
		return startCharPosition_;
	}

	public void setStartCharPosition(int startCharPosition) {
		startCharPosition_ = startCharPosition;
	}

	public int getEndCharPosition() {
		return endCharPosition_;
	}

	public void setEndCharPosition(int endCharPosition) {
		endCharPosition_ = endCharPosition;
	}

	protected void writeInstanceMembers(DataOutput dataOutput)
			throws IOException {
	}

	protected void initialiseInstanceMembers(DataInput dataInput)
			throws IOException {
	}

	public void initPaintableElements(int currentX, int minimumX,
			int maximumX, int[] holderForXYA, DocxDocument docxDocument,
			Paintable[] paintableA) {
	}

	public void paintDocx(DocxRectangle visibleRectangle,
			DocxDocument docxDocument) {
		// The line-level check skips the whole line at once, and the per-child check below then
		// skips individual children of a visible line.
		if (docxDocument.containsOrIntersectsRectangle(this, visibleRectangle)
				&& DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (docxDocument.containsOrIntersectsRectangle(
						getPaintableChildA()[i], visibleRectangle)) {
					getPaintableChildA()[i].paintDocx(visibleRectangle,
							docxDocument);
				}
			}
		}
	}

	/**
	 * Height only ever grows: calls with 12, 18, then 14 leave the line at 18.
	 */
	public void fixMaxHeight(int height) {
		if (height > getHeight()) {
			setHeight(height);
		}
	}

	public void adjustYPositionForSubLine() {
	}

	/**
	 * Only SubLine children add to the used width and get moved, and all other children stay where
	 * they are.
	 */
	public void adjustXPositionForAligment(ParagraphProperties paraProperties) {
		if (paraProperties != null && !paraProperties.isDefaultAlignment()
				&& DocX_Util.isValidArray(getPaintableChildA())) {
			int widthForLine = 0;
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (getPaintableChildA()[i] instanceof SubLine) {
					widthForLine += ((SubLine)getPaintableChildA()[i]).getWidth();
				}
			}
			// Example: a line width of 200 and sublines totalling 120 give an offset of 40 when
			// centred. Any other non-default alignment gives 80, the full spare space.
			int offset = 0;
			if (paraProperties.isCenterAligment()) {
				offset = (getWidth() - widthForLine) / 2;
			} else {
				offset = getWidth() - widthForLine;
			}
			// A zero or negative offset means the sublines already fill or overflow the line
			// width, so nothing moves.
			if (offset > 0) {
				for (int i = 0; i < getPaintableChildA().length; i++) {
					if (getPaintableChildA()[i] instanceof SubLine) {
						SubLine sl = (SubLine)getPaintableChildA()[i];
						sl.setX(sl.getX() + offset);
					}
				}
			}
		}
	}

	/**
	 * The start is read before the children advance the shared counter, and the end is read after.
	 * This makes the line's range exactly what its children consumed, and reordering these steps
	 * would give a wrong range.
	 */
	public void initCharPosition(int[] charPositionHolderA) {
		setStartCharPosition(DocX_Util.getCurrentCharPosition(charPositionHolderA));
		if (DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (getPaintableChildA()[i] instanceof CharPositionIfc) {
					((CharPositionIfc) getPaintableChildA()[i]).initCharPosition(charPositionHolderA);
				}
			}
		}
		setEndCharPosition(DocX_Util.getCurrentCharPosition(charPositionHolderA));
	}

	public void setDrawSpec(int startingPosition, int endingPosition,
			int drawSpecEnum, DocxDocument docxDocument) {
		if (DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (getPaintableChildA()[i] instanceof CharPositionIfc) {
					CharPositionIfc cpi = (CharPositionIfc)getPaintableChildA()[i];
					if (DocxDocument.containsStartingAndEndingCharPosition(cpi, startingPosition, endingPosition)) {
						cpi.setDrawSpec(startingPosition, endingPosition, drawSpecEnum, docxDocument);
					}
				}
			}
		}
	}

	public void setDrawSpecForDocumentStat(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument) {
		if (DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (getPaintableChildA()[i] instanceof CharPositionIfc) {
					CharPositionIfc cpi = (CharPositionIfc)getPaintableChildA()[i];
					if (DocxDocument.betweenStartingAndEndingCharPosition(cpi,startingPosition,endingPosition)) {
						cpi.setDrawSpecForDocumentStat(startingPosition,endingPosition,drawSpecEnum,docxDocument);
					}
				}
			}
		}
	}

	public void clearDrawSpec() {
		if (DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (getPaintableChildA()[i] instanceof CharPositionIfc) {
					((CharPositionIfc)getPaintableChildA()[i]).clearDrawSpec();
				}
			}
		}
	}

	public SubLine findSubLine(int startCharPosition, int endCharPosition) {
		// The line's own range check avoids searching the children for a range the line cannot
		// hold, and the first child that returns a subline wins.
		if (DocxDocument.containsStartingAndEndingCharPosition(this, startCharPosition, endCharPosition)  &&
				DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (getPaintableChildA()[i] instanceof CharPositionIfc) {
					SubLine sl = ((CharPositionIfc)getPaintableChildA()[i]).findSubLine(startCharPosition, endCharPosition);
					if (sl != null)
						return sl;
				}
			}
		}
		return null;
	}

	/**
	 * Probes the one-character range starting at charPosition. If the subline found there is a
	 * bullet or numbering, it retries from that subline's end position, so leading bullets are
	 * skipped. It returns null once the position leaves the line or no subline covers it.
	 */
	private SubLine findFirstSubLine_NotABulletNumbering(int charPosition) {
		if (DocxDocument.containsCharPosition(this, charPosition)) {
			SubLine subline = findSubLine(charPosition,charPosition+1);
			if (subline != null) {
				if (subline.isBulletNumbering()) {
					return findFirstSubLine_NotABulletNumbering(subline.getEndCharPosition());
				} else {
					return subline;
				}
			}
		}
		return null;
	}

	public SubLine getFirstSubLine_NotABulletNumbering() {
		return findFirstSubLine_NotABulletNumbering(getStartCharPosition());
	}
		
	/**
	 * Works like the forward search in reverse: it probes the character just before charPosition
	 * and, on a bullet or numbering, retries from that subline's start.
	 */
	private SubLine getLastSubLine_NotABulletNumbering(int charPosition) {
		if (DocxDocument.containsCharPosition(this, charPosition)) {
			SubLine subline = findSubLine(charPosition-1,charPosition);
			if (subline != null) {
				if (subline.isBulletNumbering()) {
					return getLastSubLine_NotABulletNumbering(subline.getStartCharPosition());
				} else {
					return subline;
				}
			}
		}
		return null;
	}

	public SubLine getLastSubLine_NotABulletNumbering() {
		return getLastSubLine_NotABulletNumbering(getEndCharPosition());
	}

}
