/*
 * Lays out one table row. Its columns are placed side by side from minimumX, each starting at the
 * row's top Y, widened to at least the table grid's width for its index, and registered as a
 * paintable child. The shared holderForXYA array carries the start position into each column and
 * returns where that column ended and how many pages it took. getRowHeight supplies the tallest
 * column height, which is used to extend the row below its last column.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TableRow extends PaintableHolder {

	/**
	 * Excluded from serialization, so after reading it must be set again before
	 * initPaintableElements runs, since that method calls getTable().
	 */
	private Table table_=null; //not serializable
	private TableColumn[] tableColumnA_ = null; //list of table columns contained by this row
	
	public void setTable(Table table)
	{
		table_ = table;
	}
	public Table getTable()
	{
		return table_;
	}
	public void setTableColumnA(TableColumn[] tableColumnA)
	{
		tableColumnA_=tableColumnA;
	}
	public TableColumn[] getTableColumnA()
	{
		return tableColumnA_;
	}
	
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException
	{
		DocX_Util.writeObjectArray(getTableColumnA(), dataOutput);
	}
	
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException
	{
		setTableColumnA(DocX_Util.readTableColumnA(dataInput));
	} //initialiseInstanceMembers
	
	protected int calculateSize()
	{
		return super.calculateSize() + DocX_Util.sizeOf(getTableColumnA());
	}
	
	public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, DocxDocument docxDocument, Paintable[] paintableA)
	{
		int x=minimumX;
		int y=DocX_Util.getYFromArray(holderForXYA);
		
		int nonUpdatedY = y; // store the value of y before updating.
		
		setProperty(x, y, 0, (maximumX - minimumX));
		
		int lastColumnWhiteGap = 0;
		
		if (DocX_Util.isValidArray(getTableColumnA())) // if TableCoulmnAs are not null
		{
			int columnCount = 0;
			int columnWidth = 0;
			
			int noOfPages = holderForXYA[DocX_Util.PAGE_INDEX];
			int maxColumnPages = 0;
			
			for (int i=0;i<getTableColumnA().length;i++)
			{
				// The page counter is zeroed for each column so it reports only the pages that
				// column adds; the largest of these is added to the original count afterwards. For
				// example, a start of 2 with columns adding 0 and 1 pages leaves 3.
				holderForXYA[DocX_Util.PAGE_INDEX] = 0;
				
				columnWidth = getTable().getColumnWidth(columnCount);
				
				TableColumn tc = getTableColumnA()[i];
				
				if (columnWidth<tc.getColumnWidth())
				{
					columnWidth = tc.getColumnWidth();
				}
				
				DocX_Util.updateXPosition(holderForXYA, x);
				// Every column restarts at the row's top Y, not where the previous column
				// finished.
				DocX_Util.updateYPosition(holderForXYA, nonUpdatedY);
				
				getTableColumnA()[i].initPaintableElements(x, x, x+columnWidth, holderForXYA, docxDocument, paintableA);
				
				addPaintableChild(tc);
				
				columnCount++;
				x = x+columnWidth;
				
				if (holderForXYA[DocX_Util.PAGE_INDEX]>maxColumnPages)
				{
					maxColumnPages = holderForXYA[DocX_Util.PAGE_INDEX]; // keep the largest page count among the columns
				}
			}
			
			if (getTableColumnA()[columnCount-1]!=null)
			{
				// The holder's Y now sits wherever the last column finished. Adding the gap
				// between the tallest column and the last column moves it to the row's bottom;
				// heights of 120 and 80 give a gap of 40.
				int lastColumnHeight = getTableColumnA()[columnCount-1].calculateHeight(getTable().getTableGrid(),columnCount-1,docxDocument);
				lastColumnWhiteGap = getRowHeight(getTable().getTableGrid(),docxDocument)-lastColumnHeight;
			}
			holderForXYA[DocX_Util.PAGE_INDEX] = noOfPages+maxColumnPages; 
		}
		
		y=DocX_Util.getYFromArray(holderForXYA);
		
		y = y + lastColumnWhiteGap;
		DocX_Util.updateYPosition(holderForXYA, y);
		 
		setHeight(y-nonUpdatedY);
	}
	/**
	 * Returns the largest calculateHeight among the non-null columns, passing each its index for
	 * the grid lookup, or 0 when there are no columns.
	 */
	public int getRowHeight(TableGrid tableGrid, DocxDocument docxDocument)
	{
		int columnHeight=0;
		
		if (DocX_Util.isValidArray(getTableColumnA())) // if TableCoulmnAs are not null
		{
			for (int i=0;i<getTableColumnA().length;i++)
			{
				if (getTableColumnA()[i]!=null)
				{
					int height= getTableColumnA()[i].calculateHeight(tableGrid,i,docxDocument);
					if (columnHeight<height)
					{
						columnHeight = height;
					}
				}
			}
		}
		return columnHeight; //In case the TableColumnAs is null thenColumnHeight=0;
	}
}
