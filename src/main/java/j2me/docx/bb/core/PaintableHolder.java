/*
 * Keeps an optional array of child Paintables and paints only those children whose bounds meet the
 * visible rectangle, handing each one to DocxDocument.callPaintDocx. Adding or removing a child
 * rebuilds the array one slot larger or smaller. Through addPaintableChild the array never holds
 * the same object twice, and it becomes null, not empty, when the last child is removed.
 */
package j2me.docx.bb.core;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

/**
 * This may hold a list of child which will get drawn on the screen if required.
 * 
 */
public abstract class PaintableHolder extends PaintableImpl {

	private Paintable[] paintableChildA_ = null;

	public Paintable[] getPaintableChildA() {
		return paintableChildA_;
	}

	public void setPaintableChildA(Paintable[] paintableChildA) {
		paintableChildA_ = paintableChildA;
	}

	/**
	 * Duplicates are found by reference identity, so adding a child that is already present leaves
	 * the array unchanged.
	 */
	public void addPaintableChild(Paintable paintableChild) {
		if (paintableChild != null) {
			if (paintableChildA_ != null) {
				boolean arrayContains = false;
				for (int i = 0; i < paintableChildA_.length; i++) {
					if (paintableChildA_[i] != null && paintableChildA_[i] == paintableChild) {
						arrayContains = true;
						break;
					}
				}

				if (arrayContains) {
					// Nothing needs to be done.
					return;
				} else {
					Paintable newArray[] = new Paintable[paintableChildA_.length + 1];
					for (int i = 0; i < paintableChildA_.length; i++) {
						newArray[i] = paintableChildA_[i];
					}
					newArray[newArray.length - 1] = paintableChild;

					paintableChildA_ = newArray;
				}

			} else {
				paintableChildA_ = new Paintable[1];
				paintableChildA_[0] = paintableChild;
			}
		}
	}

	public void removePaintableChild(Paintable paintableChild) {
		if (paintableChild != null && paintableChildA_ != null) {
			int index = -1;
			for (int i = 0; i < paintableChildA_.length; i++) {
				if (paintableChildA_[i] != null && paintableChildA_[i] == paintableChild) {
					index = i;
					break;
				}
			}

			if (index >= 0) {
				if (paintableChildA_.length == 1) {
					paintableChildA_ = null;
				} else {
					// Copies the entries on either side of the removed slot, so removing index 1
					// from [a, b, c] gives [a, c].
					Paintable newArray[] = new Paintable[paintableChildA_.length - 1];
					for (int i = 0; i < index; i++) {
						newArray[i] = paintableChildA_[i];
					}
					for (int i = index + 1; i < paintableChildA_.length; i++) {
						newArray[i - 1] = paintableChildA_[i];
					}
					paintableChildA_ = newArray;
				}
			}
		}
	}

	public void paintDocx(DocxRectangle visibleRectangle, DocxDocument docxDocument) {
		// If this holder's own bounds miss the visible rectangle, no child is visited at all; the
		// holder itself draws nothing here.
		if (docxDocument.containsOrIntersectsRectangle(this, visibleRectangle) && DocX_Util.isValidArray(getPaintableChildA())) {
			for (int i = 0; i < getPaintableChildA().length; i++) {
				if (docxDocument.containsOrIntersectsRectangle(getPaintableChildA()[i], visibleRectangle)) {
					docxDocument.callPaintDocx(getPaintableChildA()[i], visibleRectangle);
				}
			}
		}
	}

}
