/*
 * Stores a rectangle as x, y, width and height, and offers hit testing, conversion to a
 * DocxRectangle and recursive walks over PaintableHolder children. getSubLineOfXY, printChild and
 * fillupTextFromSubLine all descend depth-first in child-array order. printChild and
 * fillupTextFromSubLine cast each child to PaintableImpl.
 */
package j2me.docx.bb.core;

import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

public abstract class PaintableImpl extends BBSerializableImpl implements Paintable {

	private int x_ = 0;

	private int y_ = 0;

	private int height_ = 0;

	private int width_ = 0;

	public int getX() {
		return x_;
	}

	public void setX(int x) {
		x_ = x;
	}

	public int getY() {
		return y_;
	}

	public void setY(int y) {
		y_ = y;
	}

	public int getWidth() {
		return width_;
	}

	public void setWidth(int width) {
		width_ = width;
	}

	public int getHeight() {
		return height_;
	}

	public void setHeight(int height) {
		height_ = height;
	}

	public void setProperty(int x, int y, int height, int width) {
		setX(x);
		setY(y);
		setHeight(height);
		setWidth(width);
	}

	/**
	 * Sums the serialized sizes of the four geometry fields.
	 */
	protected int calculateSize() {
		return (DocX_Util.sizeOf(getX()) + DocX_Util.sizeOf(getY()) + DocX_Util.sizeOf(getWidth()) + DocX_Util.sizeOf(getHeight()));
	}

	/**
	 * A rectangle with all four values zero is treated as unset; any single nonzero value, even
	 * width alone, makes it valid.
	 */
	public boolean isValidPaintable() {
		if (getX() == 0 && getY() == 0 && getWidth() == 0 && getHeight() == 0) {
			return false;
		} else {
			return true;
		}
	}

	public DocxRectangle createDocxRectangle() {
		DocxRectangle rect = new DocxRectangle();
		rect.setSize(getX(), getY(), getWidth(), getHeight());
		return rect;
	}

	/**
	 * Both edges are inclusive: with x 10 and width 5, points at x 10 through 15 match and 16 does
	 * not, and the same holds vertically.
	 */
	public boolean isXYPointingMe(int x, int y) {
		if (y < getY() || x < getX()) {
			return false;
		} else {
			if (y > (getY() + getHeight()) || x > (getX() + getWidth())) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * A holder does not check its own bounds; it scans its children in order. At the first child
	 * containing the point it returns itself if it is a SubLine; otherwise it recurses into that
	 * child and moves on to the next containing child when that yields null. A non-holder returns
	 * itself only if it is a SubLine that contains the point.
	 */
	public SubLine getSubLineOfXY(int x, int y) {
		if (this instanceof PaintableHolder) {
			PaintableHolder ph = (PaintableHolder) this;
			if (DocX_Util.isValidArray(ph.getPaintableChildA())) {
				for (int i = 0; i < ph.getPaintableChildA().length; i++) {
					if (ph.getPaintableChildA()[i] != null && ph.getPaintableChildA()[i].isXYPointingMe(x, y)) {
						if (this instanceof SubLine) {
							return (SubLine) this;
						}
						// Descend into each child containing the point till one holds a SubLine
						SubLine subLine = ph.getPaintableChildA()[i].getSubLineOfXY(x, y);
						if (subLine != null)
							return subLine;
					}
				}
			}
		} else if (isXYPointingMe(x, y)) {
			if (this instanceof SubLine) {
				return (SubLine) this;
			}
		}
		return null;
	}

	public void printChild() {
		if (this instanceof CharPositionIfc) {
			CharPositionIfc ci = (CharPositionIfc) this;
			System.out.println(ci.getStartCharPosition() + " - " + ci.getEndCharPosition() + " : " + createDocxRectangle() + " : " + this);

		} else {
			System.out.println(createDocxRectangle() + " : " + this);
		}
		if (this instanceof PaintableHolder) {
			PaintableHolder ph = (PaintableHolder) this;
			if (DocX_Util.isValidArray(ph.getPaintableChildA())) {
				for (int i = 0; i < ph.getPaintableChildA().length; i++) {
					if (ph.getPaintableChildA()[i] != null) {
						((PaintableImpl) ph.getPaintableChildA()[i]).printChild();
					}
				}
			}
		}
	}

	/**
	 * Appends SubLine text in pre-order, a node's own text before its children's, and does nothing
	 * when the buffer is null.
	 */
	public void fillupTextFromSubLine(StringBuffer sb) {
		if (sb != null) {
			if (this instanceof SubLine) {
				SubLine subLine = (SubLine) this;
				if (subLine.getText() != null) {
					sb.append(subLine.getText());
				}
			}

			if (this instanceof PaintableHolder) {
				PaintableHolder ph = (PaintableHolder) this;
				if (DocX_Util.isValidArray(ph.getPaintableChildA())) {
					for (int i = 0; i < ph.getPaintableChildA().length; i++) {
						if (ph.getPaintableChildA()[i] != null) {
							((PaintableImpl) ph.getPaintableChildA()[i]).fillupTextFromSubLine(sb);
						}
					}
				}
			}
		}
	}
}
