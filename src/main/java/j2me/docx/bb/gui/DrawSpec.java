/*
 * Plain value object describing one highlight or mark drawn over text. It holds a character range,
 * an on-screen X range, a drawing kind and two colour codes, and it is what
 * UtilProviderIfc.createDrawSpec returns.
 */
package j2me.docx.bb.gui;

public class DrawSpec
{
	//drawEnum
	public static final int BLACK_RECT = 1;
	/**
	 * Drawing kinds are numbered from 1, so the zero default of drawEnum_ matches none of them.
	 */
	public static final int YELLOW_RECT = 2;
	public static final int BLUE_RECT =3;
	public static final int RED_RECT = 4;
	public static final int PINK_RECT = 5;
	public static final int GREEN_RECT = 6;
	public static final int DRAW_X = 7;
	public static final int INSERTION_RECT = 8;
	public static final int DELECTION_RECT = 9;
	public static final int MODIFICATION_RECT = 10;
	public static final int MOVE_RECT = 11;
	
	/**
	 * The character positions bound the marked text, and startX_ and endX_ hold the matching pixel
	 * range; nothing here keeps the two pairs consistent or ordered.
	 */
	private int startCharPosition_=0;
	private int endCharPosition_=0;
	private int drawEnum_=0;
	
	private int startX_= 0;
	private int endX_=0;
	
	private int foregroundColorEnum_=0;
	private int backgroundColorEnum_=0;
	
	public int getStartCharPosition()
	{
		return startCharPosition_;
	}
	public void setStartCharPosition(int startCharPosition)
	{
		startCharPosition_ = startCharPosition;
	}
	
	public int getEndCharPosition()
	{
		return endCharPosition_;
	}
	public void setEndCharPosition(int endCharPosition)
	{
		endCharPosition_ = endCharPosition;
	}
	
	public int getDrawEnum()
	{
		return drawEnum_;
	}
	public void setDrawEnum(int  drawEnum)
	{
		drawEnum_ = drawEnum;
	}
	
	public int getStartX()
	{
		return startX_;
	}
	public void setStartX(int startX)
	{
		startX_ = startX;
	}
	
	public int getEndX()
	{
		return endX_;
	}
	public void setEndX(int endX)
	{
		endX_ = endX;
	}
	
	public int getForegroundColorEnum()
	{
		return foregroundColorEnum_;
	}
	public void setForegroundColorEnum(int foregroundColorEnum)
	{
		foregroundColorEnum_ = foregroundColorEnum;
	}
	
	public int getBackgroundColorEnum()
	{
		return backgroundColorEnum_;
	}
	public void setBackgroundColorEnum(int bacgroundColorEnum)
	{
		backgroundColorEnum_ = bacgroundColorEnum;
	}
}
