/*
 * A table cell holding optional cell properties and an array of paragraphs, serialized as
 * properties then paragraphs. initPaintableElements stacks the paragraphs downward from the
 * current Y in the shared holderForXYA array, then records its height as the Y distance covered.
 * calculateHeight measures the same paragraphs without laying them out. It uses a width taken from
 * the cell properties, the grid, or a default.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.Paragraph;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TableColumn extends PaintableHolder {

	/**
	 * Used as the width when no grid is given; TableGrid also returns it for a column index
	 * outside its array.
	 */
	public static final byte DEFAULT_COLUMN_WIDTH = 100;
	
	private TableColumnProperties columnProperties_ = null;
	private Paragraph[] paragraphA_ = null;

	public void setTableColumnProperties(TableColumnProperties columnProperties) {
		columnProperties_ = columnProperties;
	}

	public TableColumnProperties getTableColumnProperties() {
		return columnProperties_;
	}

	public void setParagraphA(Paragraph[] paragraphA) {
		paragraphA_ = paragraphA;
	}

	public Paragraph[] getParagraphA() {
		return paragraphA_;
	}


	@Override
	protected void writeInstanceMembers(DataOutput dos) throws IOException {
		DocX_Util.writeObject(getTableColumnProperties(), dos);
		DocX_Util.writeObjectArray(getParagraphA(), dos);
	}

	@Override
	protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		BBSerializableIfc tcp = DocX_Util.readObject(dis);
		if (tcp instanceof TableColumnProperties) {
			setTableColumnProperties((TableColumnProperties)tcp);
		}
		setParagraphA(DocX_Util.readParagraphA(dis));
	}

	@Override
	protected int calculateSize() {
		return super.calculateSize()
			+ DocX_Util.sizeOf(getTableColumnProperties())
			+ DocX_Util.sizeOf(getParagraphA());
	}

    public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, DocxDocument docxDocument, Paintable[] paintableA) {
		int x = currentX ;
		int y = DocX_Util.getYFromArray(holderForXYA);
		
		int nonUpdatedY = y;

    	// The width recorded is the full span the caller passes, maximumX minus minimumX, rather
    	// than this cell's own width.
    	setProperty(x,y,0,maximumX-minimumX);

    	//Paint all Paragraphs
    	if ( DocX_Util.isValidArray(getParagraphA()) ) {
			for (int i = 0 ; i < getParagraphA().length ; i ++) {
				// X is reset before each paragraph, so each one starts at the cell's left edge
				// whatever X the previous paragraph left in the shared array.
				DocX_Util.updateXPosition(holderForXYA,x);
				if (getParagraphA()[i] != null) {					
					getParagraphA()[i].initPaintableElements(x,minimumX, maximumX, holderForXYA,docxDocument, paintableA);
					addPaintableChild(getParagraphA()[i]);
				}
			}
    	}
		
		// The height is how far the paragraphs moved the shared Y; with no paragraphs it is 0.
		y = DocX_Util.getYFromArray(holderForXYA);
		// holderForXY is absolute 
		setHeight(y - nonUpdatedY);
    }
    
	public int getColumnWidth() {
		if (getTableColumnProperties() == null) {
			return 0;
		}
		return getTableColumnProperties().getColumnWidth();
	}

	public int calculateHeight(TableGrid tableGrid, int columnIndex, DocxDocument docxDocument) {
		// Width precedence: a positive width in the cell properties wins, then the grid's width
		// for this column, then DEFAULT_COLUMN_WIDTH; for example, no grid and a width of 0 in the
		// properties gives 100.
		int columnWidth = DEFAULT_COLUMN_WIDTH;
		if (tableGrid != null) {
			columnWidth = tableGrid.getCoulmnWidth(columnIndex);
		}
		
		if ((getTableColumnProperties() != null) && (getTableColumnProperties().getColumnWidth() > 0)) {
			columnWidth = getTableColumnProperties().getColumnWidth();
		}
		
		int height = 0;
		if (DocX_Util.isValidArray(getParagraphA())) {
			for ( int i = 0 ; i < getParagraphA().length ; i ++) {
				if (getParagraphA()[i] != null) {
					// Each non-null paragraph is measured at the chosen column width, and the
					// results are summed.
					height += getParagraphA()[i].updateHeight(0, columnWidth, 0, docxDocument);
				}
			}
		}
		return height;
	}
}
