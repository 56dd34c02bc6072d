/*
 * Holds an x, y, width and height that are set together by setSize and read one at a time; all
 * four are zero until setSize is called.
 */
package j2me.docx.bb.util;

/**
 * A plain rectangle of the document's coordinates.
 */
public class DocxRectangle {

	private int x_;
	private int y_;
	private int width_;
	private int height_;

	public void setSize(int x, int y, int width, int height) {
		x_ = x;
		y_ = y;
		width_ = width;
		height_ = height;
	}

	public int getX() {
		return x_;
	}

	public int getY() {
		return y_;
	}

	public int getWidth() {
		return width_;
	}

	public int getHeight() {
		return height_;
	}

}
