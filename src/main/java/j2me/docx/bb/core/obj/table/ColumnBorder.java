/*
 * Extends the six table borders with the two diagonal borders a cell can carry. The diagonals are
 * appended after the inherited fields in write, read and size, so the superclass data always comes
 * first on the stream. They are read through the inherited getBorder, so a stored object of
 * another type leaves a diagonal null.
 */
package j2me.docx.bb.core.obj.table;

import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ColumnBorder extends TableBorder {

	private Border _topLeftToBottomRightDiagonal = null;
	private Border _topRightToBottomLeftDiagonal = null;

	public Border getTopLeftToBottomRightDiagonal() {
    	return _topLeftToBottomRightDiagonal;
    }

	public void setTopLeftToBottomRightDiagonal(Border topLeftToBottomRightDiagonal) {
		_topLeftToBottomRightDiagonal = topLeftToBottomRightDiagonal;
	}

	public Border getTopRightToBottomLeftDiagonal() {
		return _topRightToBottomLeftDiagonal;
	}

	public void setTopRightToBottomLeftDiagonal(Border topRightToBottomLeftDiagonal) {
		_topRightToBottomLeftDiagonal = topRightToBottomLeftDiagonal;
	}

	@Override
    protected void writeInstanceMembers(DataOutput dos) throws IOException {
		// The superclass fields must be written first, because initialiseInstanceMembers calls
		// super before reading the diagonals.
		super.writeInstanceMembers(dos);
		DocX_Util.writeObject(getTopLeftToBottomRightDiagonal(), dos);
		DocX_Util.writeObject(getTopRightToBottomLeftDiagonal(), dos);
    }

	@Override
    protected void initialiseInstanceMembers(DataInput dis) throws IOException {
		super.initialiseInstanceMembers(dis);
		// The top-left to bottom-right diagonal is read before the top-right to bottom-left one,
		// matching the write order.
		setTopLeftToBottomRightDiagonal(getBorder(dis));
		setTopRightToBottomLeftDiagonal(getBorder(dis));
    }

	@Override
    protected int calculateSize() {
	    // The inherited size is added first, so the total covers all eight borders.
	    return super.calculateSize()
			+ DocX_Util.sizeOf(getTopLeftToBottomRightDiagonal())
			+ DocX_Util.sizeOf(getTopRightToBottomLeftDiagonal());
    }
}
