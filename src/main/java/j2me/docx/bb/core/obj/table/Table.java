/*
 * Represents a table as a grid of column widths, its properties and an array of rows, serialized
 * in that order. After deserialization, doAfterInitalisation points each row back at this table.
 * initPaintableElements first places the left edge and asks the document where the table breaks
 * across pages. It then lets each row lay itself out and advance the shared Y in holderForXYA, and
 * sets its own height from how far Y moved. The width, column and height queries return 0 when the
 * grid or the rows are absent.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Table extends PaintableHolder {

	private TableProperties tableProperties_ = null;
	private TableGrid tableGrid_ = null;
	private TableRow[] tableRowA_ = null;

	/**
	 * Filled by initPaintableElements from the document's split computation; it is not part of the
	 * serialized data.
	 */
	private Object[] splitedTablePositionA_ = null;
	
	public TableRow[] getTableRowA() {
		return tableRowA_;
	}

	public void setTableRowA(TableRow[] tableRowA) {
		tableRowA_ = tableRowA;
	}

	public TableGrid getTableGrid() {
		return tableGrid_;
	}

	public void setTableGrid(TableGrid tableGrid) {
		tableGrid_ = tableGrid;
	}

	public TableProperties getTableProperties() {
		return tableProperties_;
	}

	public void setTableProperties(TableProperties tableProperties) {
		tableProperties_ = tableProperties;
	}

	public Object[] getSplitedTablePositionA() {
    	return splitedTablePositionA_;
    }

	public void setSplitedTablePositionA(Object[] splitedTablePositionA) {
    	splitedTablePositionA_ = splitedTablePositionA;
    }
	
	@Override
	protected void writeInstanceMembers(DataOutput dos) throws IOException {
		DocX_Util.writeObject(getTableGrid(), dos);
		DocX_Util.writeObject(getTableProperties(), dos);
		DocX_Util.writeObjectArray(getTableRowA(), dos);
	}
	
	@Override
	protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		// A stored object of another type leaves the grid unset instead of failing the read; the
		// same applies to the properties below.
		BBSerializableIfc tg = DocX_Util.readObject(dis);
		if (tg instanceof TableGrid) {
			setTableGrid((TableGrid)tg);
		}
		BBSerializableIfc tp = DocX_Util.readObject(dis);
		if (tp instanceof TableProperties) {
			setTableProperties((TableProperties)tp);
		}
		setTableRowA(DocX_Util.readTableRowA(dis));
	}
	
	@Override
    protected void doAfterInitalisation() {
		// Rows come back from the stream without a link to their table, so this loop restores the
		// back-reference for each non-null row.
		if (DocX_Util.isValidArray(getTableRowA())) {
			for ( int i = 0 ; i < getTableRowA().length ; i ++) {
				if (getTableRowA()[i] != null) {					
					getTableRowA()[i].setTable(this);
				}
			}
		}
	}	

	@Override
	protected int calculateSize() {
		return super.calculateSize()
			+ DocX_Util.sizeOf(getTableGrid())
			+ DocX_Util.sizeOf(getTableProperties())
			+ DocX_Util.sizeOf(getTableRowA());
	}

    public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, DocxDocument docxDocument, Paintable[] paintableA) {
		int x = 0;
		int y = DocX_Util.getYFromArray(holderForXYA);	// y is taken as absolute
		
		int nonUpdatedY = y;
		
		// A floating position shifts the table right; for example, minimumX 10 with tblpX 50 puts
		// x at 60.
		if ( (getTableProperties() != null) && (getTableProperties().getPositionProperties() != null) ){
			minimumX += getTableProperties().getPositionProperties().getTblpX();			
		}
		
		x = minimumX;
		int tableWidth = getTableWidth();
				
		// maximumX is recomputed from the grid width, replacing the caller's value, so rows lay
		// out within x to x plus tableWidth.
		maximumX = x + tableWidth;
		setProperty(x,y,0,tableWidth);
		
		// Positions at which the table is split across pages
		splitedTablePositionA_ = docxDocument.getSplitedTableHeightsA(this, y);

		//Paint all rows.
		if ( DocX_Util.isValidArray(getTableRowA()) ) {
			// The page counter is zeroed so the rows count only their own pages, and the saved
			// count is added back afterwards; for example, 3 pages before plus 2 used by the rows
			// gives 5.
			int numberPagesSoFor = holderForXYA[DocX_Util.PAGE_INDEX];	// Page count 
			holderForXYA[DocX_Util.PAGE_INDEX] = 0;					// Count pages used by the rows only
			// Rows start below the table's top by two thirds of the default line height,
			// truncated; a 30 pixel line gives an offset of 20.
			int offset = (int)(docxDocument.getDefaultLineHeightFromStyleDocument()/1.5);
			y += offset;
			DocX_Util.updateYPosition(holderForXYA, y);
			for ( int i = 0 ; i < getTableRowA().length ; i ++) {
				if (getTableRowA()[i] != null) {					
					getTableRowA()[i].initPaintableElements(x,minimumX,maximumX,holderForXYA,docxDocument, paintableA);
					// Each row reads and advances the shared Y in holderForXYA, so the rows stack
					// in array order.
					addPaintableChild(getTableRowA()[i]);
				}
			}
			holderForXYA[DocX_Util.PAGE_INDEX] = numberPagesSoFor + holderForXYA[DocX_Util.PAGE_INDEX];
		}

		// The height is the distance Y moved since entry, including the offset. With no valid rows
		// the holder is untouched, so the height is 0.
		y = DocX_Util.getYFromArray(holderForXYA);
		// holderForXY is absolute 
		setHeight(y - nonUpdatedY);
    }
    
	public int getTableWidth() {
		if (getTableGrid() == null) {
			return 0;
		}
		
		return getTableGrid().getTableWidth();
	}

	/**
	 * An index outside the grid returns 0 here, so the grid's default column width is never
	 * reached through this method.
	 */
	public int getColumnWidth(int columnIndex) {
		int noOfCols = getTotalNoOfColumns();
		if (
				noOfCols > 0 &&
				(getTableGrid() != null) &&
				(columnIndex >= 0) &&
				(columnIndex < noOfCols)
		) {
			return getTableGrid().getCoulmnWidth(columnIndex);
		}
		
		return 0;
	}

	public int getTotalNoOfColumns() {
		if (getTableGrid() == null) {
			return 0;
		}
		return getTableGrid().getNumberOfColumns();
	}

	public int getTotalNoOfRows() {
		if (DocX_Util.isValidArray(getTableRowA())) {
			return getTableRowA().length;
		}
		return 0;
	}

	public int getRowHeight(int rowIndex, DocxDocument docxDocument) {
		if (
				DocX_Util.isValidArray(getTableRowA()) &&
				(rowIndex >= 0) &&
				(rowIndex < getTableRowA().length) &&
				(getTableRowA()[rowIndex] != null)
		) {
			return getTableRowA()[rowIndex].getRowHeight(getTableGrid(), docxDocument);
		}
		return 0;
	}
	
	/**
	 * Sums the height of each non-null row, computed against the grid; it excludes the row offset
	 * that initPaintableElements adds.
	 */
	public int getTableHeight(DocxDocument docxDocument) {
		if (DocX_Util.isValidArray(getTableRowA())) {
			int tableHeight = 0;			
			for (int i = 0 ; i < getTableRowA().length ; i ++) {
				if (getTableRowA()[i] != null) {
					tableHeight += getTableRowA()[i].getRowHeight(getTableGrid(), docxDocument);
				}
			}
			return tableHeight;
		}
		return 0;
	}
}
