/*
 * Holds the table's column widths as an int array in twips, serialized through DocX_Util, and
 * converts them to pixels when asked. Table relies on it for the overall width, the width of each
 * column and the column count.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TableGrid extends BBSerializableImpl {

	private int[] gridColumnWidthA_ = null;

	public void setGridColumnWidthA(int[] gridColumnWidthA) {
		gridColumnWidthA_ = gridColumnWidthA;
	}

	public int[] getGridColumnWidthA() {
		return gridColumnWidthA_;
	}
		
	@Override
    protected void writeInstanceMembers(DataOutput dos) throws IOException {
		DocX_Util.writeIntA(getGridColumnWidthA(), dos);
    }

	@Override
    protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		setGridColumnWidthA(DocX_Util.readIntA(dis));
    }

	@Override
    protected int calculateSize() {
	    return DocX_Util.sizeOf(getGridColumnWidthA());
    }
	
	/**
	 * Sums the raw twips first and converts once, so the total is rounded a single time rather
	 * than once per column; an empty grid gives the conversion of 0.
	 */
	public int getTableWidth() {
		int width = 0;
		if (DocX_Util.isValidArray(getGridColumnWidthA())) {
			for (int i = 0 ; i < getGridColumnWidthA().length ; i ++) {
				width += getGridColumnWidthA()[i];
			}
		}
		
		return (DocX_Util.twipsToPixel(width));
	}

	/**
	 * An index outside the array, or an empty grid, returns TableColumn.DEFAULT_COLUMN_WIDTH,
	 * which is not passed through twipsToPixel.
	 */
	public int getCoulmnWidth(int columnIndex) {
		if (
				DocX_Util.isValidArray(getGridColumnWidthA()) &&
				(columnIndex >= 0) &&
				(columnIndex < getGridColumnWidthA().length)
		) {
			return (DocX_Util.twipsToPixel(getGridColumnWidthA()[columnIndex]));
		}
		return TableColumn.DEFAULT_COLUMN_WIDTH;
	}

	/**
	 * The count is the length of the width array; a grid without widths reports 0 columns.
	 */
	public int getNumberOfColumns() {
		if (DocX_Util.isValidArray(getGridColumnWidthA())) {
			return getGridColumnWidthA().length;
		}
		return 0;
	}
}
